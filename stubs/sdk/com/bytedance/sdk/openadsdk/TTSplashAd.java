// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private static final int COLOR = 0xFFE65100;
    private static final int INTERACTION_TYPE = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;

    TTSplashAd(Context context) {
        view = AdViews.create(context, COLOR, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(view, INTERACTION_TYPE);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This stub always ends with onAdTimeOver after AdViews.SHOW_MS; it never calls
                // onAdSkip or onAdClicked, which the real SDK calls on a skip or tap.
                listener.onAdTimeOver();
                AdViews.remove(view);
            }
        }, AdViews.SHOW_MS);
    }
}
