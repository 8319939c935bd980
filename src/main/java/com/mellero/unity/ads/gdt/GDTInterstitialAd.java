/*
 * Wraps one pop-up interstitial ad slot that loads on construction, reports to GDTInstance and
 * reloads itself after each close. onADReceive puts the wrapper on GDTInstance's loaded list and
 * tells AdsManager's handler. onNoAD puts it on the failed list, and GDTInstance later calls
 * reload() or show(). The video options are set again before every load.
 */
package com.mellero.unity.ads.gdt;

import android.text.TextUtils;
import android.util.Log;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class GDTInterstitialAd implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    private UnifiedInterstitialAD ad;
    private int state;
    public GDTInterstitialAd(String posId)
    {
        Log.d("GDT", "cache interstitial "+posId);
        // An empty id leaves ad null with no callbacks, so the wrapper never joins either list.
        if(TextUtils.isEmpty(posId)) return;
        ad = new UnifiedInterstitialAD(AdsManager.unityActivity, posId, this);
        setVideoOption();
        ad.loadAD();
    }

    public void destroy(){ad.destroy();}

    private void setVideoOption() {
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(0)
                .build();
        ad.setVideoOption(videoOption);
        ad.setVideoPlayPolicy(1);
    }

    /**
     * Reapplies the video options to the same ad object before loading again; the ad is not
     * rebuilt.
     */
    public void reload() {
        setVideoOption();
        ad.loadAD();
    }

    public void show(){
        // Posted to the UI thread, where the popup window is opened.
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ad.showAsPopupWindow();
            }
        });
    }

    @Override
    public void onADReceive() {
        // video ads get media callbacks
        if(ad.getAdPatternType()== 2){
            ad.setMediaListener(this);
        }
        // Registration happens when the ad is received, not when a video is cached, unlike the
        // full-screen wrapper, which waits for onVideoCached.
        GDTInstance.getInstance().onInterstitialLoaded(this);
        AdsManager.adsHandler.onAdLoaded("Interstitial");
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        AdsManager.adsHandler.handleError("Interstitial "+ adError.getErrorMsg());
        // Stays in the failed list until GDTInstance's next readiness check reloads it.
        GDTInstance.getInstance().onInterstitialFailed(this);
    }

    @Override
    public void onADOpened() {
        AdsManager.adsHandler.handleAction("InterstitialShow");
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
        // Reloading before reporting the close starts the next load at once; the wrapper reappears
        // in the loaded list on its next onADReceive.
        reload();
        AdsManager.adsHandler.handleAction("InterstitialClosed");
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long videoDuration) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }
}
