/*
 * Shows a single banner ad in a RelativeLayout laid over the Unity activity's content, sized from
 * the screen and anchored to the top or bottom. The constructor posts all view work to the UI
 * thread; hide, remove and setPosition then act on that layout, and each returns early once layout
 * is null. The adShow flag carries a hide request made before the layout exists into the
 * constructor's runnable. The listener methods are empty, so no banner event is reported.
 */
package com.mellero.unity.ads.gdt;

import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class GDTBanner implements UnifiedBannerADListener {
    private UnifiedBannerView ad;
    private RelativeLayout layout;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Starts true; hide() updates it even while layout is null, so the last requested state
     * survives until the layout is built.
     */
    private boolean adShow = true;

    public GDTBanner(String posId, int position, float widthPercent) {
        Log.d("GDT", "position " +position);
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                layout = new RelativeLayout(AdsManager.unityActivity);
                Point size = new Point();
                AdsManager.unityActivity.getWindowManager().getDefaultDisplay().getSize(size);
                // Height keeps a 6.4:1 ratio to width; for example, a 1920-pixel-wide landscape
                // screen with widthPercent 0.5 gives 960 by 150.
                int bw = Math.round(size.x * widthPercent);
                int bh = Math.round(bw / 6.4f);
                // in portrait the banner spans the full screen width
                if(size.x <= size.y) {
                    // A 1080 by 1920 portrait screen ignores widthPercent and gives 1080 by 169.
                    bw = size.x;
                    bh =  Math.round(bw / 6.4f);
                }
                layoutParams = new FrameLayout.LayoutParams(bw, bh);
                // Position 0 anchors to the top and any other value anchors to the bottom,
                // centered horizontally either way.
                layoutParams.gravity = ((position == 0? Gravity.TOP:Gravity.BOTTOM ) | Gravity.CENTER_HORIZONTAL);
                AdsManager.unityActivity.addContentView(layout, layoutParams);
                ad = new UnifiedBannerView(AdsManager.unityActivity, posId, GDTBanner.this);
                layout.addView(ad);
                ad.loadAD();
                // Applies any hide() made before this runnable ran; with no such call adShow is
                // still true and the layout is made visible.
                hide(!adShow);
            }
        });
    }

    public void remove(){
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked here, after the constructor's runnable has made the layout.
                if(null == layout)return;
                ViewGroup parent = (ViewGroup)layout.getParent();
                parent.removeView(layout);
                ad.destroy();
                // Clearing layout makes later hide() and setPosition() calls return without
                // touching the removed views.
                layout = null;
            }
        });
    }

    public void hide(final boolean hidden){
        // Recorded before the null check so the constructor's runnable can apply it later.
        adShow = !hidden;
        if(null == layout)return;
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A remove() queued before this runnable has cleared layout.
                if(null == layout)return;
                layout.setVisibility(hidden?View.GONE:View.VISIBLE);
            }
        });
    }

    /**
     * Before the layout exists, or after remove(), the call is dropped.
     */
    public void setPosition(int position){
        if(null == layout)return;
        layoutParams.gravity = ((position == 0? Gravity.TOP:Gravity.BOTTOM ) | Gravity.CENTER_HORIZONTAL);
        // The container holds this same LayoutParams instance, so a new layout pass applies it.
        layout.requestLayout();
    }

    public void destroy(){ad.destroy();}
    @Override
    public void onADReceive() {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    public void onADClicked() {

    }
}
