/*
 * Requests one splash ad and places its view full-screen over the Unity activity. finish() removes
 * the view and sends "SplashComplete" to the game when the load errors, times out, or the ad is
 * skipped or its time runs out. The isFinished flag keeps a load that arrives after finish from
 * being shown.
 */
package com.mellero.unity.ads.csj;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.mellero.unity.ads.AdsManager;

public class CSJSplash implements TTAdNative.SplashAdListener,TTSplashAd.AdInteractionListener {

    private FrameLayout container;
    private boolean isFinished = false;

    public CSJSplash(String codeId){
        // The requested image size is 1080 by 1920.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(1080,1920)
                .setAdCount(1)
                .setSupportDeepLink(true)
                .build();

        CSJInstance.getInstance().adNative.loadSplashAd(slot,this,10000);
    }

    /**
     * Clearing container after detaching it means a later call skips view removal and only reports
     * completion.
     */
    private void finish(){
        isFinished=true;
        if(container != null){
            ViewGroup parent = (ViewGroup) container.getParent();
            parent.removeView(container);
            container = null;
        }
        AdsManager.adsHandler.handleAction("SplashComplete");
    }

    @Override
    public void onError(int code, String message) {
        Log.d("CSJ","loadSplashError CODE "+code+" message "+message);
        finish();
    }

    @Override
    public void onTimeout() {
        Log.d("CSJ","loadSplashError timeout");
        finish();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A load that arrives after an error or timeout is dropped, so the game, already told the
        // splash finished, is not covered again.
        if (isFinished) {
            return;
        }

        if (container == null) {
            container = new FrameLayout(AdsManager.unityActivity);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT on both sides makes the container cover the whole game view.
        AdsManager.unityActivity.addContentView(container, layoutParams);

        // Registering this object routes skip and time-over events to finish(), which takes the
        // view down.
        ad.setSplashInteractionListener(this);
        container.addView(ad.getSplashView());
    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onAdSkip() {
        finish();
    }

    @Override
    public void onAdTimeOver() {
        finish();
    }
}
