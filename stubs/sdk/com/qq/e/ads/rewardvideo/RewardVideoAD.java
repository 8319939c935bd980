// Stand-in for the GDT (com.qq.e) ad SDK, which cannot be had here.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandIn;

public class RewardVideoAD {
    private static final int COLOUR = 0xFF2E7D32;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        final AdError error = StandIn.loadError(posId);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    loaded = false;
                    listener.onError(error);
                    return;
                }
                loaded = true;
                listener.onADLoad();
                listener.onVideoCached();
            }
        }, StandIn.LOAD_MS);
    }

    public void showAD() {
        // the game calls this from its own thread; views are only touched on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    showAD();
                }
            });
            return;
        }
        if (!loaded) {
            return;
        }
        loaded = false;
        final TextView view = StandIn.adView(context, COLOUR, 48);
        ((Activity) context).addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADShow();
        listener.onADExpose();
        // This stub always ends after StandIn.SHOW_MS with a reward and removes the view itself;
        // the real SDK plays a video and rewards only when the viewing conditions are met.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
                listener.onReward();
                ((ViewGroup) view.getParent()).removeView(view);
                listener.onADClose();
            }
        }, StandIn.SHOW_MS);
    }
}
