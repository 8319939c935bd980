// Stand-in for the GDT (com.qq.e) ad SDK, which cannot be had here.
package com.qq.e.ads.banner2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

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
        addView(StandIn.adView(context, COLOUR, 20), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadAD() {
        // Fill depends only on StandIn.loadError, not on any server, and the answer always comes
        // after StandIn.LOAD_MS.
        final AdError error = StandIn.loadError(posId);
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
        }, StandIn.LOAD_MS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
