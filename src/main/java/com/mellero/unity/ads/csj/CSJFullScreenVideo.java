/*
 * Wraps one full-screen video ad loaded through the shared ad native. The constructor builds a
 * slot for the current screen orientation and starts a load. When the video is cached, the object
 * adds itself to CSJInstance's loaded list; a load error adds it to the failed list so a later
 * readiness check can retry it. The game hears "InterstitialShow" and "InterstitialClosed" through
 * the ads handler, and closing a shown ad starts a new load.
 */
package com.mellero.unity.ads.csj;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.mellero.unity.ads.AdsManager;

public class CSJFullScreenVideo implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
    private AdSlot adSlot;
    /**
     * Set only in onFullScreenVideoAdLoad; show() reads it, so show must follow a successful load.
     */
    private TTFullScreenVideoAd ad;

    public CSJFullScreenVideo(String unitId) {
        int orientation = AdsManager.unityActivity.getResources().getConfiguration().orientation;

        this.adSlot = new AdSlot.Builder()
                .setCodeId(unitId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .build();

        loadAd();
    }

    private void loadAd(){
        CSJInstance.getInstance().adNative.loadFullScreenVideoAd(this.adSlot,this);
    }

    public void reload(){
        loadAd();
    }

    public void show(){
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.showFullScreenVideoAd(AdsManager.unityActivity);
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        Log.d("CSJ","fullscreenvideo error "+message);
        CSJInstance.getInstance().onFullScreenVideoFailed(this);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Loading alone is not reported; CSJInstance hears only once the video is cached.
        this.ad = ttFullScreenVideoAd;
        this.ad.setFullScreenVideoAdInteractionListener(this);
    }

    @Override
    public void onFullScreenVideoCached() {
        Log.d("CSJ","fullscreenvideo loaded");
        CSJInstance.getInstance().onFullScreenVideoLoaded(this);
    }

    @Override
    public void onAdShow() {
        AdsManager.adsHandler.handleAction("InterstitialShow");
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {
        AdsManager.adsHandler.handleAction("InterstitialClosed");
        // CSJInstance removed this object from its loaded list when showing it, so this load lets
        // it re-add itself once cached.
        loadAd();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onSkippedVideo() {

    }
}
