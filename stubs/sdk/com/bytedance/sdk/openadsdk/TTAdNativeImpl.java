// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here.
// Every load answers 200 ms later on the main looper: a code id of digits only fills, any other fails.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

final class TTAdNativeImpl implements TTAdNative {

    private static final long LOAD_DELAY_MS = 200;
    private static final int ERROR_NOT_INITIALIZED = 1;
    private static final int ERROR_NO_AD = 2;

    private final Context context;
    private final boolean initialized;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNativeImpl(Context context) {
        this.context = context;
        this.initialized = TTAdSdk.config != null;
    }

    /** Decides whether the slot fills, then calls fill or fail. */
    private abstract class Answer implements Runnable {

        private final AdSlot adSlot;

        Answer(AdSlot adSlot) {
            this.adSlot = adSlot;
        }

        @Override
        public final void run() {
            if (!initialized) {
                fail(ERROR_NOT_INITIALIZED, "SDK not initialized");
            } else if (adSlot.codeId == null || !adSlot.codeId.matches("[0-9]+")) {
                fail(ERROR_NO_AD, "no ad for code id " + adSlot.codeId);
            } else {
                fill();
            }
        }

        abstract void fill();

        abstract void fail(int code, String message);
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAd(adSlot, listener);
    }

    private void loadExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        handler.postDelayed(new Answer(adSlot) {
            @Override
            void fill() {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, adSlot)));
            }

            @Override
            void fail(int code, String message) {
                listener.onError(code, message);
            }
        }, LOAD_DELAY_MS);
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeout) {
        // Unlike the real SDK, which fetches the splash over the network, a timeout under the
        // fixed 200 ms delay here always gives onTimeout and never tries the slot.
        if (timeout < LOAD_DELAY_MS) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onTimeout();
                }
            }, timeout);
            return;
        }
        handler.postDelayed(new Answer(adSlot) {
            @Override
            void fill() {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }

            @Override
            void fail(int code, String message) {
                listener.onError(code, message);
            }
        }, LOAD_DELAY_MS);
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        handler.postDelayed(new Answer(adSlot) {
            @Override
            void fill() {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                // Cached follows load at once here; the real SDK calls it only after the video
                // file has been downloaded.
                listener.onFullScreenVideoCached();
            }

            @Override
            void fail(int code, String message) {
                listener.onError(code, message);
            }
        }, LOAD_DELAY_MS);
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        handler.postDelayed(new Answer(adSlot) {
            @Override
            void fill() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd());
                listener.onRewardVideoCached();
            }

            @Override
            void fail(int code, String message) {
                listener.onError(code, message);
            }
        }, LOAD_DELAY_MS);
    }
}
