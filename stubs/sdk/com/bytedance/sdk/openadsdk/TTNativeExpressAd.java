// Stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk), which cannot be had here.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private static final int COLOR = 0xFF1565C0;
    private static final int INTERACTION_TYPE = 0;
    private static final int ERROR_RENDER = 107;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float width;
    private final float height;
    private final int widthPx;
    private final int heightPx;
    private final View view;
    private ExpressAdInteractionListener listener;
    private boolean shown;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        float density = context.getResources().getDisplayMetrics().density;
        width = adSlot.expressViewWidth;
        height = adSlot.expressViewHeight;
        widthPx = Math.round(width * density);
        heightPx = Math.round(height * density);
        view = AdViews.create(context, COLOR, widthPx, heightPx);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Reports the view and its size in dp; a view with no area fails to render. */
    public void render() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (widthPx <= 0 || heightPx <= 0) {
                    listener.onRenderFail(view, "express view has no area", ERROR_RENDER);
                } else {
                    listener.onRenderSuccess(view, width, height);
                }
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        activity.addContentView(view, new FrameLayout.LayoutParams(widthPx, heightPx, Gravity.CENTER));
        if (listener != null) {
            listener.onAdShow(view, INTERACTION_TYPE);
        }
        // This stub removes the ad by itself after AdViews.SHOW_MS and then calls onAdDismiss; the
        // real SDK dismisses it when the user closes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AdViews.remove(view);
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            }
        }, AdViews.SHOW_MS);
    }

    /**
     * Always 0 in this stub; the real SDK returns the interaction type of the loaded ad.
     */
    public int getInteractionType() {
        return INTERACTION_TYPE;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
