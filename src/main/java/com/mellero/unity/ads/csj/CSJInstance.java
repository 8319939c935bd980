/*
 * A single shared object reads the CSJ configuration JSON, starts the SDK on the UI thread and
 * keeps pools of interstitial, full-screen video and rewarded video objects. cacheAds creates the
 * configured count of each, and each object reports back through the onXLoaded and onXFailed
 * methods into a loaded or failed list. A readiness check reloads every failed object and reports
 * whether any loaded one exists, and a show takes the first loaded object out of its list; that
 * object adds itself back after its next load. When interstitials are not configured but
 * full-screen videos are, interstitial calls go to the full-screen pool. Banner calls are
 * forwarded to a single CSJBanner.
 */
package com.mellero.unity.ads.csj;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mellero.unity.ads.AdsManager;
import com.mellero.unity.ads.AdsSetting;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CSJInstance implements AdsSetting.IAdInstance{

    /**
     * Created on the first getInstance call; every ad class reaches the shared state through it.
     */
    private static CSJInstance instance;

    private String appId, appName, splashId,interstitialId,videoId,bannerId;
    private String bannerFactor;
    private String interstitialFactor;
    private int cachedInterstitials, cachedVideos;
    /**
     * Stays null until the UI-thread task queued in init runs; every ad class loads through it.
     */
    public TTAdNative adNative;

    private CSJBanner banner;
    private String fullScreenId;
    private int srcOrientation;
    private boolean isScreenOrientationChanged;
    private boolean useFullScreenAd;
    private int cachedFullScreens;


    /**
     * Each ad kind has two lists: loaded holds objects ready to show, failed holds objects waiting
     * to be retried at the next readiness check.
     */
    private List<CSJInterstitial> loadedInterstitials = new ArrayList<>();
    private List<CSJInterstitial> failedInterstitials = new ArrayList<>();

    private List<CSJFullScreenVideo> loadedFullScreens = new ArrayList<>();
    private List<CSJFullScreenVideo> failedFullScreens = new ArrayList<>();

    private List<CSJRewardedVideo> loadedRewardedVideos = new ArrayList<>();
    private List<CSJRewardedVideo> failedRewardedVideos = new ArrayList<>();

    public static CSJInstance getInstance(){
        if(instance==null){
            instance = new CSJInstance();
        }
        return instance;
    }

    CSJInstance(){}


    @Override
    public boolean init(String config) {
        try {
            JSONObject jsonObject = new JSONObject(config);
            appId = jsonObject.getString("appId");
            appName = jsonObject.getString("appName");
            interstitialId = jsonObject.getString("interstitial");
            splashId = jsonObject.getString("splashId");
            videoId = jsonObject.getString("videoId");
            bannerId = jsonObject.getString("banner");
            cachedInterstitials=0;
            interstitialFactor = jsonObject.getString("interstitial_factor");
            bannerFactor = jsonObject.getString("banner_factor");
            cachedInterstitials = jsonObject.getInt("cachedInterstitials");
            // The full-screen keys are optional. When they are absent, the fields keep their prior
            // values, which are null and 0 on a first init.
            if(jsonObject.has("fullscreen")){
                fullScreenId = jsonObject.getString("fullscreen");
                cachedFullScreens = jsonObject.getInt("cachedFullscreens");
            }
            cachedVideos=0;
            cachedVideos = jsonObject.getInt("cachedVideos");
            // For example, an empty interstitial id or cachedInterstitials of 0, together with a
            // full-screen id and cachedFullscreens of 2, sets the flag. Once set, it stays true
            // for this object's lifetime.
            if((TextUtils.isEmpty(interstitialId) || cachedInterstitials==0) && !TextUtils.isEmpty(fullScreenId) && cachedFullScreens > 0){
                useFullScreenAd = true;
            }
            // true is returned as soon as SDK setup is queued, before it runs, and an empty appId
            // gives false. A missing key throws JSONException, which is caught and also gives
            // false.
            if(!TextUtils.isEmpty(appId)){
                AdsManager.unityActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("AdsUnity","init csj in thread "+Thread.currentThread().getId()+",");
                        TTAdSdk.init(AdsManager.unityActivity,new TTAdConfig.Builder()
                                .appId(CSJInstance.this.appId)
                                .appName(CSJInstance.this.appName)
                                .debug(false)
                                .useTextureView(false)
                                .allowShowNotify(true)
                                .allowShowPageWhenScreenLock(true)
                                .directDownloadNetworkType(4, 5)
                                .supportMultiProcess(false)
                                .build());

                        adNative = TTAdSdk.getAdManager().createAdNative(AdsManager.unityActivity);
                    }
                });
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void initSplash() {
        Log.d("CSJ","init splash");
        // With no splash id, the game is told at once that the splash has finished.
        if(TextUtils.isEmpty(splashId)){
            AdsManager.adsHandler.handleAction("SplashComplete");
        }else {
            loadSplash();
        }
    }

    private void loadSplash(){
        // The splash object drives itself through its own callbacks, so no reference is kept.
        new CSJSplash(splashId);
    }

    public void onInterstitialLoaded(CSJInterstitial interstitial) {
        loadedInterstitials.add(interstitial);
    }

    public void onInterstitialFailed(CSJInterstitial interstitial) {
        failedInterstitials.add(interstitial);
    }

    @Override
    public void cacheAds() {
        if(!TextUtils.isEmpty(interstitialId)){
            // interstitialFactor has the form "w:h"; for example, "2:3" gives intW 2 and intH 3.
            String[] split = TextUtils.split(interstitialFactor, ":");
            int intW = Integer.valueOf(split[0]);
            int intH = Integer.valueOf(split[1]);
            // Each constructor starts its own load, so the loop starts cachedInterstitials
            // parallel loads.
            for (int i = 0; i < cachedInterstitials; i++) {
                new CSJInterstitial(interstitialId,intW,intH);
            }
        }
        if(!TextUtils.isEmpty(videoId)){
            for (int i = 0; i < cachedVideos; i++) {
                new CSJRewardedVideo(videoId);
            }
        }

        if(!TextUtils.isEmpty(fullScreenId)){
            for (int i = 0; i < cachedFullScreens; i++) {
                new CSJFullScreenVideo(fullScreenId);
            }
        }
    }

    @Override
    public boolean isInterstitialReady() {
        if(useFullScreenAd){
            return isFullScreenAdReady();
        }
        // Copying and then clearing lets a failure reported during reload() go into
        // failedInterstitials without changing the list being looped over.
        List<CSJInterstitial> reload = new ArrayList<>();
        for(CSJInterstitial s:failedInterstitials){
            reload.add(s);
        }
        failedInterstitials.clear();
        for(CSJInterstitial s:reload){
            s.reload();
        }
        // Only ads already loaded count; the retries just started do not count until they succeed.
        return loadedInterstitials.size()>0;
    }


    @Override
    public void showInterstitial() {
        if(useFullScreenAd){
            showFullScreenAd();
            return;
        }
        Log.d("CSJ","csj show interstitial "+loadedInterstitials.size());
        if(loadedInterstitials.size()>0){
            // The oldest loaded ad is shown first. Removing it beforehand stops a second call from
            // showing it again.
            CSJInterstitial interstitial = loadedInterstitials.get(0);
            loadedInterstitials.remove(0);
            interstitial.show();
        }
    }

    public void onRewardedVideoFailed(CSJRewardedVideo video){
        failedRewardedVideos.add(video);
    }

    public void onRewardedVideoLoaded(CSJRewardedVideo video) {
        loadedRewardedVideos.add(video);
    }

    @Override
    public boolean isVideoReady() {
        // Failed videos are retried in the same copy-clear-reload order as interstitials.
        List<CSJRewardedVideo> reload = new ArrayList<>();
        for (CSJRewardedVideo rewardedVideo : failedRewardedVideos) {
            reload.add(rewardedVideo);
        }
        failedRewardedVideos.clear();
        for(CSJRewardedVideo rewardedVideo:reload){
            rewardedVideo.reload();
        }

        return loadedRewardedVideos.size()>0;
    }

    @Override
    public void showVideo() {
        // An empty pool makes this a no-op, so callers should check isVideoReady first.
        if(loadedRewardedVideos.size()>0){
            CSJRewardedVideo video = loadedRewardedVideos.get(0);
            loadedRewardedVideos.remove(0);
            video.show();
        }
    }


    public void onFullScreenVideoLoaded(CSJFullScreenVideo video) {
        loadedFullScreens.add(video);
    }
    public void onFullScreenVideoFailed(CSJFullScreenVideo video) {
        failedFullScreens.add(video);
    }
    private boolean isFullScreenAdReady(){
        // Works like isInterstitialReady, but for the full-screen pool that replaces
        // interstitials.
        List<CSJFullScreenVideo> reload = new ArrayList<>();
        for (CSJFullScreenVideo v : failedFullScreens) {
            reload.add(v);
        }
        failedFullScreens.clear();

        for(CSJFullScreenVideo v: reload){
            v.reload();
        }

        return loadedFullScreens.size()>0;
    }

    private void showFullScreenAd(){
        if(loadedFullScreens.size()>0){
            CSJFullScreenVideo video = loadedFullScreens.get(0);
            loadedFullScreens.remove(0);
            video.show();
        }
    }

    @Override
    public void showBanner(int position,float widthPercent) {
        // This only replaces the stored reference; an earlier banner is not removed by this call.
        banner = new CSJBanner(bannerId,bannerFactor,position,widthPercent);
    }

    @Override
    public void hideBanner(boolean hide) {
        if(banner != null){
            banner.hideBanner(hide);
        }

    }

    @Override
    public void removeBanner() {
        if(banner != null){
            banner.remove();
            // Dropping the reference turns later hide and position calls into no-ops until
            // showBanner runs again.
            banner = null;
        }
    }

    @Override
    public void setBannerPosition(int position) {
        if(banner != null){
            banner.setPosition(position);
        }
    }


}
