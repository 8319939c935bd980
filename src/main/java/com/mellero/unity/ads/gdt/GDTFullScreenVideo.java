/*
 * Wraps one full-screen interstitial slot that keeps reloading itself and reports readiness to
 * GDTInstance. loadAD builds a new UnifiedInterstitialAD each time. The wrapper enters
 * GDTInstance's loaded list only when its video is cached, and its failed list on onNoAD. After a
 * close it loads again, so the same wrapper returns to the loaded list once the next video is
 * cached.
 */
package com.mellero.unity.ads.gdt;

import android.util.Log;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

class GDTFullScreenVideo implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    private UnifiedInterstitialAD iad;
    private String posId;
    public GDTFullScreenVideo(String posId){
        this.posId = posId;
        loadAD();
    }

    private  void loadAD(){
        // Each load builds a fresh object rather than reusing iad, so the previous one is closed
        // and destroyed before it is replaced.
        if(null != iad){
            iad.close();
            iad.destroy();
        }
        Log.d("GDT", "cache fullscreen");
        iad = new UnifiedInterstitialAD(AdsManager.unityActivity, posId, this);
        VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(true).build();
        iad.setVideoOption(videoOption);
        // Only videos with durations from 15 to 45 are requested.
        iad.setMinVideoDuration(15);
        iad.setMaxVideoDuration(45);
        iad.loadFullScreenAD();
    }

    public void show() {
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iad.showFullScreenAD(AdsManager.unityActivity);
            }
        });
    }

    public void reload() {
        loadAD();
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADReceive() {
        // The media listener is attached only once an ad is received, so video callbacks come from
        // that ad.
        iad.setMediaListener(this);
        Log.d("GDT", "fullscreen ad received");
    }

    @Override
    public void onVideoCached() {
        Log.d("GDT", "fullscreen ad cached");
        // Registration waits for the cached video rather than onADReceive, so GDTInstance only
        // counts wrappers whose video is already cached.
        GDTInstance.getInstance().onFullAdLoaded(this);
    }

    @Override
    public void onNoAD(AdError adError) {
        AdsManager.adsHandler.handleError("Interstitial "+ adError.getErrorMsg());
        // The wrapper stays idle in the failed list until GDTInstance's readiness check calls
        // reload().
        GDTInstance.getInstance().onFullAdFailed(this);
    }

    @Override
    public void onADOpened() {
        AdsManager.adsHandler.handleAction("InterstitialShow");
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClosed() {
        AdsManager.adsHandler.handleAction("InterstitialClosed");
        // GDTInstance removed this wrapper from its loaded list when it showed it; reloading here
        // puts it back once onVideoCached fires.
        loadAD();
    }

    @Override
    public void onADLeftApplication() {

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
        Log.d("GDT", "fullscreen ad video page closed");
    }
}
