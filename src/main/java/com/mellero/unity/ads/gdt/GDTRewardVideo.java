/*
 * Wraps one rewarded video slot that loads on construction and reloads after each close. It
 * reports load and failure to GDTInstance's lists and forwards show, reward and close events to
 * AdsManager's handler.
 */
package com.mellero.unity.ads.gdt;

import android.text.TextUtils;
import android.util.Log;

import com.mellero.unity.ads.AdsManager;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

public class GDTRewardVideo implements RewardVideoADListener {
    private RewardVideoAD ad;
    public GDTRewardVideo(String posId){
        Log.d("GDT", "cache video");
        // An empty id leaves ad null, so the wrapper never joins GDTInstance's lists.
        if(TextUtils.isEmpty(posId)) return;
        ad = new RewardVideoAD(AdsManager.unityActivity, posId, this);
        ad.loadAD();
    }

    /**
     * Unlike the interstitial wrappers, this call is not posted to the UI thread.
     */
    public void show() {ad.showAD();}

    public void reload() {ad.loadAD();}

    public void destroy(){}

    @Override
    public void onADLoad() {
        GDTInstance.getInstance().onVideoLoaded(this);
        AdsManager.adsHandler.onAdLoaded("RewardedVideo");
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {
        AdsManager.adsHandler.handleAction("VideoShow");
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {
        AdsManager.adsHandler.handleAction("Reward");
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {
        AdsManager.adsHandler.handleAction("VideoClosed");
        // The close is reported first; the reload returns the wrapper to the loaded list through
        // onADLoad.
        reload();
    }

    @Override
    public void onError(AdError e) {
        AdsManager.adsHandler.handleError("Video "+ e.getErrorMsg());
        GDTInstance.getInstance().onVideoFailed(this);
    }
}
