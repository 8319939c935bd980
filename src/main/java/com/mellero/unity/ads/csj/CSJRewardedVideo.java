/*
 * Loads a rewarded video through CSJInstance's shared loader with a slot fixed at construction,
 * stores the delivered ad and reports caching or failure to CSJInstance. Display events go on to
 * AdsManager.adsHandler as the actions VideoShow, VideoClosed and Reward.
 */
package com.mellero.unity.ads.csj;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.mellero.unity.ads.AdsManager;

/**
 * Owns one cached rewarded video. It reports cache success or failure to CSJInstance and reloads
 * itself after each close.
 */
public class CSJRewardedVideo implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    private AdSlot adSlot;
    private TTRewardVideoAd ad;

    public CSJRewardedVideo(String unitId) {
        // Read once from AdsManager.unityActivity, which must be set before construction; every
        // later reload keeps this orientation.
        int orientation = AdsManager.unityActivity.getResources().getConfiguration().orientation;

        this.adSlot = new AdSlot.Builder()
                .setCodeId(unitId)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .build();

        // Constructing starts the first load.
        loadAd();
    }

    private void loadAd(){
        CSJInstance.getInstance().adNative.loadRewardVideoAd(this.adSlot, this);
    }

    public void reload(){
        loadAd();
    }

    public void show(){
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // ad is set only by onRewardVideoAdLoad, so show belongs after a load has
                // answered.
                ad.showRewardVideoAd(AdsManager.unityActivity);
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        Log.d("CSJ","rewarded video error "+message);
        CSJInstance.getInstance().onRewardedVideoFailed(this);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // Holds the ad and listens to its playback, but readiness is reported only once the video
        // is cached.
        this.ad = ttRewardVideoAd;
        this.ad.setRewardAdInteractionListener(this);
    }

    @Override
    public void onRewardVideoCached() {
        Log.d("CSJ","rewarded video loaded");
        CSJInstance.getInstance().onRewardedVideoLoaded(this);
    }

    @Override
    public void onAdShow() {
        AdsManager.adsHandler.handleAction("VideoShow");
    }

    @Override
    public void onAdVideoBarClick() {

    }

    @Override
    public void onAdClose() {
        AdsManager.adsHandler.handleAction("VideoClosed");
        // A closed ad is spent, so the next one starts loading at once.
        loadAd();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        // The reward goes out only when verified; the amount and name are not used.
        if (rewardVerify) {
            AdsManager.adsHandler.handleAction("Reward");
        }
    }

    @Override
    public void onSkippedVideo() {

    }
}
