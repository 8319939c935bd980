/*
 * Loads one express banner ad through the shared ad native in CSJInstance and shows it in a frame
 * pinned to the top or bottom of the Unity activity. The ad is sized from a width:height ratio
 * string and a fraction of the screen width. A load leads to a render, and a successful render
 * places the view on the UI thread and schedules another load 15 seconds later, so the banner
 * refreshes itself in a loop. remove() sets a flag that ends this loop and discards late loads.
 * showStatus carries the hide/show state across refreshes, so each new ad keeps the visibility the
 * game last asked for.
 */
package com.mellero.unity.ads.csj;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mellero.unity.ads.AdsManager;

import java.util.List;

public class CSJBanner implements TTAdNative.NativeExpressAdListener,TTNativeExpressAd.ExpressAdInteractionListener {

    private AdSlot adSlot;
    private TTNativeExpressAd ad;
    private FrameLayout adContainer;
    private FrameLayout.LayoutParams layoutParams;

    /**
     * Starts true so the first render is visible; hideBanner changes it and every render applies
     * it.
     */
    private boolean showStatus=true;
    private boolean removed;
    /**
     * A value of 0 pins the banner to the top; any other value pins it to the bottom.
     */
    private int position;

    public CSJBanner(String codeId, String sizeRatio, int position, float widthPercent) {
        WindowManager wm = (WindowManager) AdsManager.unityActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics display = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(display);
        this.position = position;
        int screenWidth = display.widthPixels;
        float density = display.density;
        // sizeRatio must be two integers joined by a colon, such as "600:90". Without a colon the
        // array has one element and strings[1] throws; non-numeric parts make Integer.valueOf
        // throw NumberFormatException.
        String[] strings = TextUtils.split(sizeRatio, ":");
        float bannerRatio=(float)Integer.valueOf(strings[0])/Integer.valueOf(strings[1]);
        // This is the width in dp: screen pixels times widthPercent, divided by density.
        // For example, 1080 px × 1.0 / 3.0 gives 360 dp, and with 600:90 the height is 54 dp.
        float width = screenWidth * widthPercent / density;
        float height = width / bannerRatio;

        Log.d("CSJ","banner size w="+width+",h="+height);
        adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize((int) width, (int) height)
                .setAdCount(1)
                .setSupportDeepLink(true).build();

        // Loading starts in the constructor. It relies on adNative already having been created by
        // the UI-thread task that CSJInstance.init queues.
        CSJInstance.getInstance().adNative.loadBannerExpressAd(adSlot, this);
    }

    @Override
    public void onError(int code, String message) {
        Log.d("CSJ","failed to load banner code="+code+",reason="+message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        Log.d("CSJ","banner loaded");
        // A null or empty list leaves the current ad in place and schedules no refresh.
        if(list != null && list.size() > 0){
            // A load that answers after remove() is dropped, so the banner stays removed.
            if(removed){
                list.get(0).destroy();
                return;
            }
            // The ad shown until now is released once its replacement arrives.
            if(this.ad != null){
                this.ad.destroy();
            }
            this.ad = list.get(0);
            // This object receives the render callbacks, so onRenderSuccess drives the display and
            // the next refresh.
            bindListener();
            this.ad.render();
        }
    }

    private void bindListener() {
        this.ad.setExpressInteractionListener(this);
    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d("CSJ","banner show ");
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        Log.d("CSJ","banner render failed msg="+message+",code="+code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Log.d("CSJ","banner render success w="+width+",h="+height);
        showAd(view);
    }

    /**
     * The refresh cycle continues only while renders succeed and the banner is not removed. A
     * load error or render failure schedules no further load.
     */
    private void showAd(final View view){
        // The container is created once, on the first successful render, and reused by later
        // refreshes. Its gravity comes from the position at that moment.
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adContainer==null){
                    adContainer = new FrameLayout(AdsManager.unityActivity);
                    layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = (position==0?Gravity.TOP:Gravity.BOTTOM)|Gravity.CENTER_HORIZONTAL;
                    AdsManager.unityActivity.addContentView(adContainer, layoutParams);
                }
                // Clearing first keeps only the newest ad view in the container.
                adContainer.removeAllViews();
                adContainer.addView(view);
                adContainer.setVisibility(showStatus?View.VISIBLE:View.GONE);
            }
        });
        // load a fresh banner after 15 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refetch();
            }
        },15000L);
    }

    private void refetch(){
        // A banner removed since its last render is not loaded again.
        if(removed){
            return;
        }
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same adSlot is reused, so each refresh requests the same size. Its result
                // returns to onNativeExpressAdLoad.
                CSJInstance.getInstance().adNative.loadBannerExpressAd(adSlot, CSJBanner.this);
            }
        });
    }

    public void hideBanner(boolean hide){
        // The flag is stored even before the container exists, so the first render already honours
        // an earlier hide.
        this.showStatus = !hide;
        if(this.adContainer==null){
            return;
        }
        if(hide){
            if(this.adContainer.getVisibility() == View.VISIBLE){
                this.adContainer.setVisibility(View.GONE);
            }
        }else{
            if(this.adContainer.getVisibility()!=View.VISIBLE){
                this.adContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    public void remove(){
        removed = true;
        if(this.ad!=null){
            this.ad.destroy();
            this.ad = null;
        }
        if(this.adContainer != null){
            // The parent is the content view that addContentView attached the container to.
            ViewGroup parent = (ViewGroup) this.adContainer.getParent();
            parent.removeView(this.adContainer);
            this.adContainer = null;
        }
    }

    public void setPosition(int position) {
        // Before the first render no container exists, and the new position is not stored, so the
        // first render uses the constructor's position.
        if(this.adContainer == null){
            return;
        }
        this.position = position;
        // layoutParams is the object passed to addContentView, so changing its gravity and
        // requesting a layout moves the banner on screen.
        layoutParams.gravity=(position==0?Gravity.TOP:Gravity.BOTTOM)|Gravity.CENTER_HORIZONTAL;
        adContainer.requestLayout();
    }
}
