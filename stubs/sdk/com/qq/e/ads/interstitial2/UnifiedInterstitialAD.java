// Stand-in for the GDT (com.qq.e) ad SDK, which cannot be had here.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class UnifiedInterstitialAD {
    private static final int POPUP_COLOUR = 0xFFE65100;
    private static final int FULL_SCREEN_COLOUR = 0xFF6A1B9A;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    /**
     * These video settings are stored but never read in this stub; the real SDK uses them to
     * choose and play video ads.
     */
    private int videoPlayPolicy;
    private int minVideoDuration;
    private int maxVideoDuration;
    private boolean loaded;
    private TextView shownView;

    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            if (mediaListener != null) {
                mediaListener.onVideoComplete();
            }
            close();
        }
    };

    public UnifiedInterstitialAD(Context context, String posId, UnifiedInterstitialADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setVideoPlayPolicy(int videoPlayPolicy) {
        this.videoPlayPolicy = videoPlayPolicy;
    }

    public void setMinVideoDuration(int minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
    }

    public void setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    // 1: a plain image ad (2 would be a video ad)
    public int getAdPatternType() {
        return 1;
    }

    public void loadAD() {
        load(false);
    }

    public void loadFullScreenAD() {
        load(true);
    }

    public void showAsPopupWindow() {
        show((Activity) context, POPUP_COLOUR);
    }

    public void showFullScreenAD(Activity activity) {
        show(activity, FULL_SCREEN_COLOUR);
    }

    public void close() {
        if (shownView == null) {
            return;
        }
        handler.removeCallbacks(finish);
        removeView();
        listener.onADClosed();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        loaded = false;
        if (shownView != null) {
            removeView();
        }
    }

    private void load(final boolean fullScreen) {
        final AdError error = StandIn.loadError(posId);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    loaded = false;
                    listener.onNoAD(error);
                    return;
                }
                loaded = true;
                listener.onADReceive();
                if (fullScreen) {
                    listener.onVideoCached();
                }
            }
        }, StandIn.LOAD_MS);
    }

    private void show(Activity activity, int colour) {
        if (!loaded) {
            return;
        }
        loaded = false;
        shownView = StandIn.adView(activity, colour, 48);
        activity.addContentView(shownView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
        // This stub ends the ad by itself after StandIn.SHOW_MS through finish, which calls
        // onVideoComplete and then close; the real ad stays until the user closes it or the app
        // calls close.
        handler.postDelayed(finish, StandIn.SHOW_MS);
    }

    private void removeView() {
        ((ViewGroup) shownView.getParent()).removeView(shownView);
        shownView = null;
    }
}
