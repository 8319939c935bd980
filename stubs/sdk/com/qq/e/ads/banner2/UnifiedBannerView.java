// Stand-in for the GDT (com.qq.e) ad SDK, which cannot be had here.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private static final int COLOUR = 0xFF455A64;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Context context, String posId, UnifiedBannerADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
        // fills whatever the banner is added to
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(COLOUR);
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(20);
        text.setGravity(Gravity.CENTER);
        text.setText("AD");
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadAD() {
        final AdError error = loadError(posId);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onNoAD(error);
                    return;
                }
                listener.onADReceive();
                listener.onADExposure();
            }
        }, 200);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private static AdError loadError(String posId) {
        if (!GDTADManager.getInstance().isInitialized()) {
            return new AdError(1, "SDK not initialized");
        }
        if (!posId.matches("\\d+")) {
            return new AdError(2, "no ad for id " + posId);
        }
        return null;
    }
}
