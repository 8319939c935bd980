/*
 * Loads one express interstitial through the shared ad native, sized to 70% of the screen height
 * in dp at the configured width:height factor. A successful load puts the object in CSJInstance's
 * loaded list, and an error or empty result puts it in the failed list. show() renders the ad; a
 * successful render tells the game the ad is showing and displays it. Dismissing it, or a render
 * failure, tells the game it closed and starts a new load, whose result enters the lists again.
 */
package com.mellero.unity.ads.csj;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mellero.unity.ads.AdsManager;

import java.util.List;

public class CSJInterstitial implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.AdInteractionListener {


    private AdSlot adSlot;
    private TTNativeExpressAd ad;
    private float factor;
    private String adUnit;

    public CSJInterstitial(String adUnit,int widthFactor,int heightFactor){
        this.adUnit = adUnit;
        Log.d("CSJ","cache interstitial "+adUnit+" w = "+widthFactor+",h="+heightFactor);
        // For example, factors 2 and 3 give 0.667, so the width is two thirds of the height.
        this.factor = (float) widthFactor / heightFactor;
        loadAd();
    }

    /**
     * The slot is rebuilt on every load, so its size follows the display metrics at that moment,
     * such as after a rotation.
     */
    private void createSlot(){
        WindowManager wm = (WindowManager) AdsManager.unityActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics display = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(display);
        int screenHeight = display.heightPixels;
        float density = display.density;

        // For example, 1920 px at density 3.0 gives 640 dp, times 0.7 gives 448 dp high, and with
        // factor 0.667 the width is about 298.7 dp.
        float height = screenHeight / density*0.7f;
        float width = factor * height;
        Log.d("CSJ","interstitial w ="+width+",height="+height);
        adSlot = new AdSlot.Builder()
                .setCodeId(adUnit)
                .setExpressViewAcceptedSize(width, height)
                .setSupportDeepLink(true)
                .setAdCount(1).build();
    }

    public void reload(){
        loadAd();
    }

    private void loadAd(){
        createSlot();
        CSJInstance.getInstance().adNative.loadInteractionExpressAd(adSlot, this);
    }

    public void show(){
        // ad is set only after a successful load, and CSJInstance calls show only on objects from
        // its loaded list.
        Log.d("CSJ","csj is now to show interstitial "+ad.getInteractionType());

        // The listener is attached at show time, so the render and dismiss callbacks of this
        // showing reach this object.
        ad.setExpressInteractionListener(this);
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.render();
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        Log.d("CSJ","interstitial failed to load "+message);
        CSJInstance.getInstance().onInterstitialFailed(this);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        Log.d("CSJ","interstitial loaded");
        if(list != null && list.size()>0){
            this.ad = list.get(0);
            CSJInstance.getInstance().onInterstitialLoaded(this);
        }else{
            CSJInstance.getInstance().onInterstitialFailed(this);
        }
    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onAdDismiss() {
        AdsManager.adsHandler.handleAction("InterstitialClosed");
        loadAd();
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        Log.e("CSJ","interstitial render failed "+message+",code "+code);
        // Ends the show as a dismiss does, so the game hears it closed and the slot reloads.
        onAdDismiss();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {

        // The game is told first, then the rendered ad is displayed over the activity.
        AdsManager.adsHandler.handleAction("InterstitialShow");
        ad.showInteractionExpressAd(AdsManager.unityActivity);
    }
}
