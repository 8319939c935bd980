/*
 * Coordinates the GDT ad wrappers behind the AdsSetting.IAdInstance calls. It reads ad slot ids
 * and pool sizes from a JSON config, starts pools of interstitial, full-screen and rewarded video
 * wrappers, and serves show requests from them. The wrappers report back only through their load
 * and failure callbacks, which add them to the loaded or failed lists held here. Readiness checks
 * retry every failed wrapper, and show calls take the oldest loaded wrapper off its list. init
 * must run before cacheAds, because the ids and counts it sets decide what is created.
 */
package com.mellero.unity.ads.gdt;

import android.text.TextUtils;
import android.util.Log;

import com.mellero.unity.ads.AdsManager;
import com.mellero.unity.ads.AdsSetting;
import com.qq.e.comm.managers.GDTADManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GDTInstance implements AdsSetting.IAdInstance {
    private static GDTInstance instance;
    private String splashId;
    private String interstitialId;
    private String videoId;
    private String bannerId;
    private String fullscreenId;
    public String appId;
    private int cachedInterstitials;
    private int cachedVideos;
    private int cachedFullscreens;
    private boolean useFullAd;
    /**
     * Lazily creates the shared instance that the wrappers' callbacks report to.
     */
    public static GDTInstance getInstance(){
        if(null == instance){
            instance = new GDTInstance();
        }
        return instance;
    }
    private GDTBanner bannerAd;
    GDTInstance(){}
    @Override
    public boolean init(String config) {
        // A missing required key makes getString or getInt throw, and the catch returns false. The
        // required keys are appId, unifiedInterstitial, videoId, unifiedBannerId, splashId,
        // cachedInterstitials and cachedVideos, plus cachedFullscreens when fullscreen is present.
        // Every read comes before initWith, so a failed parse never reaches SDK setup.
        try {
            JSONObject arg = new JSONObject(config);
            appId = arg.getString("appId");
            interstitialId = arg.getString("unifiedInterstitial");
            videoId = arg.getString("videoId");
            bannerId = arg.getString("unifiedBannerId");
            cachedInterstitials = 1;
            cachedVideos = 1;
            splashId = arg.getString("splashId");
            cachedInterstitials = arg.getInt("cachedInterstitials");
            if(arg.has("fullscreen")){
                fullscreenId = arg.getString("fullscreen");
                cachedFullscreens = arg.getInt("cachedFullscreens");
            }
            else{
                // With no fullscreen key the id is empty, so cacheAds creates no full-screen
                // wrappers.
                fullscreenId = "";
                cachedFullscreens = 0;
            }
            // fall back to fullscreen ads when no interstitials are configured
            useFullAd = false;
            // For example, an empty unifiedInterstitial with fullscreen set and cachedFullscreens
            // 2 turns useFullAd on. A non-empty interstitial id with a nonzero count keeps it off
            // even when fullscreen ads are configured.
            if(TextUtils.isEmpty(interstitialId) || cachedInterstitials == 0){
                if(!TextUtils.isEmpty(fullscreenId) && cachedFullscreens > 0)
                    useFullAd = true;
            }
            cachedVideos = arg.getInt("cachedVideos");
            // An empty appId skips SDK setup, yet init still returns true.
            if(!TextUtils.isEmpty(appId)) {
                GDTADManager.getInstance().initWith(AdsManager.unityActivity, appId);
            }
            return true;
        }catch(Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void cacheAds() {
        // The new wrappers are not stored here; each one enters a loaded or failed list below
        // through its own callback.
        if(!TextUtils.isEmpty(interstitialId)) {
            for (int i = 0; i < cachedInterstitials; ++i)
                new GDTInterstitialAd(interstitialId);
        }
        if(!TextUtils.isEmpty(fullscreenId)){
            for (int i = 0; i < cachedFullscreens; ++i)
                new GDTFullScreenVideo(fullscreenId);
        }
        if(!TextUtils.isEmpty(videoId)) {
            for (int i = 0; i < cachedVideos; ++i)
                new GDTRewardVideo(videoId);
        }
    }

    /**
     * Loaded lists work first in, first out: callbacks append and show calls take index 0.
     */
    private List<GDTInterstitialAd> loadedInterstitials = new ArrayList<GDTInterstitialAd>();
    private List<GDTInterstitialAd> failedInterstitials = new ArrayList<GDTInterstitialAd>();
    private List<GDTRewardVideo> loadedVideos = new ArrayList<GDTRewardVideo>();
    private List<GDTRewardVideo> failedVideos = new ArrayList<GDTRewardVideo>();
    private List<GDTFullScreenVideo> loadedFullAds = new ArrayList<GDTFullScreenVideo>();
    private List<GDTFullScreenVideo> failedFullAds = new ArrayList<GDTFullScreenVideo>();
    @Override
    public void initSplash() {
        Log.d("GDT", "init splash");
        if(TextUtils.isEmpty(splashId)){
            Log.d("GDT", "splash id is empty");
            // Reports completion at once, so a caller waiting for the splash still gets its event
            // when no splash id is configured.
            AdsManager.adsHandler.handleAction("SplashComplete");
            return;
        }
        loadSplash();
    }

    public void onInterstitialLoaded(GDTInterstitialAd ad){
        loadedInterstitials.add(ad);
    }

    public void onInterstitialFailed(GDTInterstitialAd ad){
        failedInterstitials.add(ad);
    }

    public void onVideoLoaded(GDTRewardVideo video){
        loadedVideos.add(video);
    }

    public void onVideoFailed(GDTRewardVideo video){
        failedVideos.add(video);
    }

    public void onFullAdLoaded(GDTFullScreenVideo video){
        loadedFullAds.add(video);
    }

    public void onFullAdFailed(GDTFullScreenVideo video){
        failedFullAds.add(video);
    }

    private void loadSplash(){
        Log.d("GDT", "load splash");
        new GDTSplash(splashId);
    }

    private boolean isFullAdReady(){
        Log.d("GDT", "isFullAdReady");
        // retry every ad that failed to load
        List<GDTFullScreenVideo> reload = new ArrayList<GDTFullScreenVideo>();
        // The failed list is copied and cleared before reload() runs, so a wrapper that fails
        // again is added back by its own failure callback for the next check.
        for (GDTFullScreenVideo p : failedFullAds) {
            reload.add(p);
        }
        failedFullAds.clear();
        for (GDTFullScreenVideo p : reload) {
            p.reload();
        }

        // Reloads just started don't count; the result reflects only wrappers whose onVideoCached
        // has already fired.
        return loadedFullAds.size() > 0;
    }

    @Override
    public boolean isInterstitialReady() {
        // In full-screen mode the interstitial lists are not consulted, so both readiness and show
        // follow useFullAd.
        if(useFullAd)
            return isFullAdReady();
        Log.d("GDT", "isInterstitial Ready");
        List<GDTInterstitialAd> reload = new ArrayList<GDTInterstitialAd>();
        for (GDTInterstitialAd p : failedInterstitials) {
            reload.add(p);
        }
        failedInterstitials.clear();
        for (GDTInterstitialAd p : reload) {
            p.reload();
        }
        Log.d("GDT", "loaded interstitial count " + loadedInterstitials.size());
        return loadedInterstitials.size() > 0;
    }

    @Override
    public void showInterstitial() {
        if(useFullAd)
            showFullAd();
        else {
            Log.d("GDT", "show Interstitial " + loadedInterstitials.size());
            // With an empty list the call does nothing and no event is sent.
            if (loadedInterstitials.size() > 0) {
                GDTInterstitialAd player = loadedInterstitials.get(0);
                loadedInterstitials.remove(0);
                player.show();
            }
        }
    }

    private void showFullAd(){
        Log.d("GDT", "show full ad");
        if(loadedFullAds.size() > 0){
            GDTFullScreenVideo player = loadedFullAds.get(0);
            loadedFullAds.remove(0);
            player.show();
        }
    }

    @Override
    public boolean isVideoReady() {
        List<GDTRewardVideo> reload = new ArrayList<GDTRewardVideo>();
        for (GDTRewardVideo p : failedVideos) {
            reload.add(p);
        }
        failedVideos.clear();
        for (GDTRewardVideo p : reload) {
            p.reload();
        }

        return loadedVideos.size() > 0;
    }

    @Override
    public void showVideo() {
        if(loadedVideos.size() > 0){
            GDTRewardVideo player = loadedVideos.get(0);
            loadedVideos.remove(0);
            player.show();
        }
    }

    @Override
    public void showBanner(int position, float widthPercent){
        // Each call builds a new banner from bannerId; only the latest one is reachable from
        // hideBanner, removeBanner and setBannerPosition.
        bannerAd = new GDTBanner(bannerId, position, widthPercent);
    }

    @Override
    public void hideBanner(boolean hidden){
        if(null != bannerAd) {
            bannerAd.hide(hidden);
        }
    }
    @Override
    public void removeBanner(){
        if(null != bannerAd) {
            bannerAd.remove();
            // Clearing the reference makes later hide and position calls no-ops until showBanner
            // runs again.
            bannerAd = null;
        }
    }

    @Override
    public void setBannerPosition(int position){
        if(null != bannerAd)
            bannerAd.setPosition(position);
    }
}
