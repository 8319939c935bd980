/*
 * Picks which ad network serves each splash, interstitial, video and banner, so that each
 * network's share of shows follows a configured weight. The static parse turns the remote JSON
 * config into sponsors whose weights are normalized per ad type. init then binds each valid
 * sponsor to its network singleton on the UI thread, reloads saved show counts from a private
 * file, chooses the banner sponsor and, after any needed runtime permissions, shows a splash.
 * Every show raises a per-sponsor count and a per-type total, and saveData writes both back so the
 * shares carry across launches.
 */
package com.mellero.unity.ads;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.mellero.unity.ads.csj.CSJInstance;
import com.mellero.unity.ads.gdt.GDTInstance;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdsSetting implements AdsManager.IPermissionRequestResult
{
    /**
     * One ad network's entry: its target share per ad type, its persisted show counts, and the
     * current share per type, which the update methods compute as count divided by that type's
     * total.
     */
    public static class AdSponsor
    {
        public String name;
        public boolean valid;
        /**
         * Default share for any ad type whose own weight is missing; after the outer parse it is
         * this sponsor's fraction of the summed weights of valid sponsors.
         */
        public double weight;
        public double bannerWeight;
        public double interstitialWeight;
        public double splashWeight;
        public double videoWeight;

        public int splashCount;
        public int interstitialCount;
        public int videoCount;
        public int bannerCount;

        /**
         * Current shares, each a count over its type total; they stay 0 until an update method
         * runs, so a sponsor with a positive target is due until then.
         */
        private double realWeight;
        private double realBannerWeight;
        private double realInterstitialWeight;
        private double realSplashWeight;
        private double realVideoWeight;
        public IAdInstance instance;
        public String config;

        public AdSponsor(){

        }

        /**
         * True while the current splash share is below its target, or exactly on it with a
         * positive target. Example: a target of 0.5 with 1 of 3 splashes gives 0.333, so the
         * sponsor is due. A target of 0 with a share of 0 is not due.
         */
        public boolean needSplashToShow(){
            if (realSplashWeight < splashWeight
                || (splashWeight > 0 && realSplashWeight == splashWeight)) {
                return true;
            }
            return false;
        }

        /**
         * Same rule as needSplashToShow, applied to the interstitial share and target.
         */
        public boolean needInterstitialToShow(){
            if (realInterstitialWeight < interstitialWeight
                || (interstitialWeight > 0 && realInterstitialWeight == interstitialWeight)) {
                return true;
            }
            return false;
        }

        /**
         * Same rule as needSplashToShow, applied to the video share and target.
         */
        public boolean needVideoToShow(){
            if (realVideoWeight < videoWeight
                || (videoWeight > 0 && realVideoWeight == videoWeight)) {
                return true;
            }
            return false;
        }

        /**
         * Same rule as needSplashToShow, applied to the banner share and target.
         */
        public boolean needBannerToShow(){
            if (realBannerWeight < bannerWeight
                || (bannerWeight > 0 && realBannerWeight == bannerWeight)) {
                return true;
            }
            return false;
        }

        /**
         * Recomputes the splash share from this sponsor's count and the splash total passed in; a
         * total of 0 gives a share of 0 instead of dividing by zero. Example: a count of 2 and a
         * total of 5 give 0.4.
         */
        public void updateSplashCount(int totCount){
            if (totCount == 0) {
                realSplashWeight = 0;
                return;
            }
            realSplashWeight = this.splashCount*1.0 / totCount;
        }

        /**
         * Same as updateSplashCount, for interstitials.
         */
        public void updateInterstitialCount(int totCount){
            if (totCount == 0) {
                realInterstitialWeight = 0;
                return;
            }
            realInterstitialWeight = this.interstitialCount*1.0 / totCount;
        }

        /**
         * Same as updateSplashCount, for videos.
         */
        public void updateVideoCount(int totCount){
            if (totCount == 0) {
                realVideoWeight = 0;
                return;
            }
            realVideoWeight = this.videoCount*1.0 / totCount;
        }

        /**
         * Same as updateSplashCount, for banners.
         */
        public void updateBannerCount(int totCount){
            if (totCount == 0) {
                realBannerWeight = 0;
                return;
            }
            realBannerWeight = this.bannerCount*1.0 / totCount;
        }

        /**
         * Reads one sponsor's JSON. A status other than "on" marks the sponsor invalid with all
         * weights 0; otherwise weight defaults to 1 and each per-type weight defaults to weight.
         * If the text is not a JSON object, valid stays false; a bad value read later leaves the
         * sponsor valid with only the weights read so far.
         */
        private void parse(String sponsorName, String config){
            this.config = config;
            this.name = sponsorName;
            try {
                JSONObject jsonObject = new JSONObject(config);
                this.valid = true;

                if (jsonObject.has("status")) {
                    this.valid = jsonObject.getString("status").equals("on");
                }

                // Weights are zeroed before the status check, so a sponsor that is off carries no
                // weight.
                this.splashWeight = 0;
                this.videoWeight = 0;
                this.interstitialWeight = 0;
                this.bannerWeight = 0;
                this.weight = 0;
                if (!this.valid) {
                    return;
                }

                if (jsonObject.has("weight")) {
                    this.weight = jsonObject.getDouble("weight");
                } else {
                    this.weight = 1;
                }

                if (jsonObject.has("bannerWeight")) {
                    this.bannerWeight = jsonObject.getDouble("bannerWeight");
                } else {
                    this.bannerWeight = this.weight;
                }

                if (jsonObject.has("interstitialWeight")) {
                    this.interstitialWeight = jsonObject.getDouble("interstitialWeight");
                } else {
                    this.interstitialWeight = this.weight;
                }

                if (jsonObject.has("videoWeight")) {
                    this.videoWeight = jsonObject.getDouble("videoWeight");
                } else {
                    this.videoWeight = this.weight;
                }

                if (jsonObject.has("splashWeight")) {
                    this.splashWeight = jsonObject.getDouble("splashWeight");
                } else {
                    this.splashWeight = this.weight;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Whether ads run at all; set by parse and checked by init and cacheAds.
     */
    public boolean valid;
    /**
     * Count that AdsManager.playedCount must exceed before ads are enabled; see the end of parse.
     */
    public int limits;
    /**
     * Sponsors in the order the config's ads keys were iterated; every selection loop picks the
     * first match in this order.
     */
    private List<AdSponsor> sponsors;
    /**
     * The same sponsors keyed by name, used to match saved counts to entries in the config.
     */
    private Map<String, AdSponsor> dict;
    /**
     * Per-type totals of shows across all sponsors, the denominators of every current share;
     * loaded by fetchLocalData and raised on each show.
     */
    private int splashCounts;
    private int videoCounts;
    private int interstitialCounts;
    private int bannerCounts;

    /**
     * Version written into the saved counts file; a file with another version is ignored and all
     * counts start at 0.
     */
    private final static int DATA_VERSION = 1;

    /**
     * Sponsor chosen once by initBannerSponsor; it is null when no valid sponsor is due, and then
     * every banner call does nothing.
     */
    private AdSponsor bannerSponsor;

    /**
     * Contract each ad network singleton fulfils; init receives the sponsor's raw JSON, and a
     * false return marks the sponsor invalid.
     */
    public interface IAdInstance {
        boolean init(String config);
        void initSplash();
        void showInterstitial();
        void cacheAds();
        void showVideo();
        boolean isInterstitialReady();
        boolean isVideoReady();
        void setBannerPosition(int position);
        void showBanner(int unityBannerPosition, float widthPercent);
        void hideBanner(boolean hide);
        void removeBanner();
    }

    /**
     * Receives the permission outcome; the splash is shown on the UI thread whatever was granted,
     * so a denial does not stop startup.
     */
    @Override
    public void onPermissionResults(String[] permissions, int[] grantResults) {
        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showSplash();
            }
        });
    }

    /**
     * Builds a setting from the top-level config JSON. Without a status key the setting stays
     * invalid. With status "on" and an ads object, each sponsor is parsed and each of its weights
     * is divided by the sum over valid sponsors for the same type; for example, weights gdt 2 and
     * csj 1 become 2/3 and 1/3. Invalid sponsors stay in the list with weights of 0.
     */
    public static AdsSetting parse(String config){
        Log.d("AdsUnity", "parse config " + config);
        AdsSetting setting = new AdsSetting();
        setting.valid = false;
        setting.limits = 0;

        try {
            JSONObject jsonObject = new JSONObject(config);
            if (jsonObject.has("status")) {
                setting.valid = jsonObject.getString("status").equals("on");
                if (jsonObject.has("limits")) {
                    setting.limits = jsonObject.getInt("limits");
                }

                if (jsonObject.has("ads")) {
                    JSONObject jsonData = jsonObject.getJSONObject("ads");
                    setting.sponsors = new ArrayList<>();
                    setting.dict = new HashMap<>();

                    Iterator<String> iterator = jsonData.keys();
                    double totalWeight = 0;
                    double bannerTotalWeight = 0;
                    double interstitialTotalWeight = 0;
                    double videoTotalWeight = 0;
                    double splashTotalWeight = 0;

                    while (iterator.hasNext()) {
                        String sponsorName = iterator.next();
                        AdSponsor sponsor = new AdSponsor();
                        setting.sponsors.add(sponsor);
                        sponsor.parse(sponsorName, jsonData.getString(sponsorName));

                        setting.dict.put(sponsor.name, sponsor);
                        if (sponsor.valid) {
                            totalWeight += sponsor.weight;
                            bannerTotalWeight += sponsor.bannerWeight;
                            interstitialTotalWeight += sponsor.interstitialWeight;
                            videoTotalWeight += sponsor.videoWeight;
                            splashTotalWeight += sponsor.splashWeight;
                        }
                    }

                    for (AdSponsor sponsor : setting.sponsors) {
                        if (!sponsor.valid) {
                            continue;
                        }
                        sponsor.weight /= totalWeight;
                        sponsor.bannerWeight /= bannerTotalWeight;
                        sponsor.interstitialWeight /= interstitialTotalWeight;
                        sponsor.videoWeight /= videoTotalWeight;
                        sponsor.splashWeight /= splashTotalWeight;
                    }
                } else {
                    setting.valid = false;
                }
            }
        } catch (Exception e) {
            setting.valid = false;
        }

        // Ads stay off until the played count exceeds limits: with limits 3, a played count of 3
        // leaves the setting invalid, and 4 enables it.
        if (setting.valid
            && setting.limits >= AdsManager.playedCount) {
            setting.valid = false;
        }

        return setting;
    }

    /**
     * Loads saved show counts from the app-private file written by saveData, then recomputes every
     * sponsor's current shares. The totals are reset first, so a missing or unreadable file starts
     * from zero, and an error partway keeps whatever was read before it. Needs dict and sponsors
     * from parse.
     */
    private void fetchLocalData(){
        splashCounts = 0;
        interstitialCounts = 0;
        videoCounts = 0;
        bannerCounts = 0;
        try {
            FileInputStream fileInputStream = AdsManager.unityActivity.openFileInput("adsData.txt");
            byte[] byt = new byte[fileInputStream.available()];
            fileInputStream.read(byt);
            fileInputStream.close();

            JSONObject jsonObject = new JSONObject(new String(byt));
            Log.d("AdsSetting", new String(byt));
            if (jsonObject.getInt("version") == DATA_VERSION) {
                splashCounts = jsonObject.getInt("splash");
                bannerCounts = jsonObject.getInt("banner");
                interstitialCounts = jsonObject.getInt("interstitial");
                videoCounts = jsonObject.getInt("video");
                JSONArray jsonArray = jsonObject.getJSONArray("items");
                for (int i=0; i<jsonArray.length(); ++i){
                    JSONObject subObject = jsonArray.getJSONObject(i);
                    String sponsorName = subObject.getString("name");
                    AdSponsor sponsor = dict.get(sponsorName);
                    // A sponsor that the config no longer has is skipped.
                    if (sponsor == null) {
                        continue;
                    }
                    JSONArray data = subObject.getJSONArray("data");
                    // Saved order inside data is splash, interstitial, video, banner, matching
                    // saveData.
                    sponsor.splashCount = data.getInt(0);
                    sponsor.interstitialCount = data.getInt(1);
                    sponsor.videoCount = data.getInt(2);
                    sponsor.bannerCount = data.getInt(3);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even after a failed read, so the shares match the totals held in memory.
        for (AdSponsor sponsor : sponsors) {
            sponsor.updateBannerCount(bannerCounts);
            sponsor.updateSplashCount(splashCounts);
            sponsor.updateInterstitialCount(interstitialCounts);
            sponsor.updateVideoCount(videoCounts);
        }

    }

    /**
     * Entry point after parse. An invalid setting reports SplashComplete at once so the game does
     * not wait. Otherwise, on the UI thread, the names gdt and csj are bound to their network
     * singletons; any other name, or a network whose init returns false, makes the sponsor
     * invalid. Counts are loaded before the banner sponsor is picked, because that choice reads
     * the current shares, and the splash flow starts last.
     */
    public void init() {
        if (!valid) {
            Log.d("AdsSetting", "setting is invalid");
            AdsManager.adsHandler.handleAction("SplashComplete");
            return;
        }
        Log.d("AdsSetting", "adsetting init.....");

        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (AdSponsor sponsor : sponsors) {
                    if (!sponsor.valid) {
                        continue;
                    }

                    switch (sponsor.name) {
                        case "gdt":
                            sponsor.instance = GDTInstance.getInstance();
                            break;
                        case "csj":
                            sponsor.instance = CSJInstance.getInstance();
                            break;
                        default:
                            break;
                    }


                    if (sponsor.instance == null
                        || !sponsor.instance.init(sponsor.config)) {
                        sponsor.valid = false;
                    }
                }

                fetchLocalData();
                initBannerSponsor();
                initAds();
            }
        });
    }

    /**
     * Runtime permissions exist from Android M (API 23); below that the splash is shown directly.
     */
    private void initAds(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        } else {
            showSplash();
        }
    }

    /**
     * Picks the first valid sponsor whose banner share is due; that choice holds for the rest of
     * the session.
     */
    private void initBannerSponsor(){
        for (AdSponsor sponsor : sponsors) {
            if (!sponsor.valid) {
                continue;
            }

            if (sponsor.needBannerToShow()) {
                bannerSponsor = sponsor;
                break;
            }
        }
    }

    /**
     * Records the show before displaying it: the chosen sponsor's count and the banner total go
     * up, every share is recomputed and the counts are saved. Unlike the hide, remove and position
     * calls, this network call runs on the caller's thread.
     */
    public void showBanner(final int unityBannerPosition, final float widthPercent) {
        if (bannerSponsor == null) {
            return;
        }
        Log.d("AdsUnity", "try to show banner " + bannerSponsor.name);

        ++bannerSponsor.bannerCount;
        ++bannerCounts;
        for (AdSponsor sponsor : sponsors) {
            sponsor.updateBannerCount(bannerCounts);
        }
        saveData();

        bannerSponsor.instance.showBanner(unityBannerPosition, widthPercent);
    }

    /**
     * The hide, remove and position calls post to the UI thread and do nothing when no banner
     * sponsor was chosen.
     */
    public void hideBanner(final boolean hide) {
        if (bannerSponsor != null) {
            AdsManager.unityActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerSponsor.instance.hideBanner(hide);
                }
            });
        }
    }

    public void removeBanner() {
        if (bannerSponsor != null) {
            AdsManager.unityActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerSponsor.instance.removeBanner();
                }
            });
        }
    }

    public void setBannerPosition(final int position){
        if (bannerSponsor != null) {
            AdsManager.unityActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerSponsor.instance.setBannerPosition(position);
                }
            });
        }
    }

    /**
     * Requests only those of the three permissions not yet granted; the result arrives in
     * onPermissionResults, which shows the splash. When all three are granted, the splash is shown
     * directly.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkPermission(){
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        List<String> permissionList = new ArrayList<>();
        for (int i=0; i<permissions.length; ++i) {
            if (AdsManager.unityActivity.checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permissions[i]);
            }
        }
        if (permissionList.size() > 0) {
            String[] strArray = new String[permissionList.size()];
            permissionList.toArray(strArray);
            AdsManager.requestPermissions(strArray, this);
        } else {
            showSplash();
        }
    }

    /**
     * Chooses the first valid sponsor whose splash share is due, and falls back to the first valid
     * one with a positive splash weight. The chosen network starts its splash and the counts are
     * saved; if none qualifies, SplashComplete is reported so startup continues.
     */
    private void showSplash(){
        AdSponsor needShow = null;
        for (AdSponsor sponsor : sponsors) {
            if (!sponsor.valid) {
                continue;
            }

            if (sponsor.needSplashToShow()) {
                needShow = sponsor;
                break;
            }
        }

        if (needShow == null) {
            for (AdSponsor sponsor : sponsors) {
                if (!sponsor.valid || !(sponsor.splashWeight > 0)) {
                    continue;
                }

                needShow = sponsor;
                break;
            }
        }

        if (needShow != null) {
            Log.d("AdsUnity", needShow.name + " try to show splash");

            needShow.instance.initSplash();
            ++needShow.splashCount;
            ++splashCounts;
            saveData();
        } else {
            Log.d("AdsSetting", "no valid sponsor");
            AdsManager.adsHandler.handleAction("SplashComplete");
        }
    }

    /**
     * True if any valid sponsor has an interstitial loaded.
     */
    public boolean isInterstitialReady(){
        for (AdSponsor sponsor : sponsors) {
            if (!sponsor.valid) {
                continue;
            }
            if (sponsor.instance.isInterstitialReady()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Prefers the first valid sponsor that is both loaded and due; if none is, the first loaded
     * valid sponsor is used whatever its share. Afterwards the interstitial total is raised in
     * either branch, all shares are recomputed and the counts are saved.
     */
    public void showInterstitial(){
        List<AdSponsor> readyList = new ArrayList<>();
        for (AdSponsor sponsor : sponsors) {
            if (!sponsor.valid) {
                continue;
            }
            if (sponsor.instance.isInterstitialReady()
                && sponsor.needInterstitialToShow()) {
                readyList.add(sponsor);
            }
        }

        if (readyList.size() == 0) {
            for (AdSponsor sponsor : sponsors) {
                if (!sponsor.valid) {
                    continue;
                }
                if (sponsor.instance.isInterstitialReady()) {
                    ++sponsor.interstitialCount;
                    sponsor.instance.showInterstitial();
                    Log.d("AdsSetting", "find interstitial sponsor " + sponsor.name);
                    break;
                }
            }
        } else {
            AdSponsor sponsor = readyList.get(0);
            ++sponsor.interstitialCount;
            sponsor.instance.showInterstitial();
            Log.d("AdsSetting", "find interstitial sponsor2 " + sponsor.name);
        }

        ++interstitialCounts;
        for (AdSponsor sponsor : sponsors) {
            sponsor.updateInterstitialCount(interstitialCounts);
        }
        saveData();
    }

    /**
     * True if any valid sponsor has a video loaded.
     */
    public boolean isVideoReady(){
        for (AdSponsor sponsor : sponsors) {
            if (!sponsor.valid) {
                continue;
            }
            if (sponsor.instance.isVideoReady()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Makes the same choice as showInterstitial: the first valid sponsor that is due and loaded,
     * else the first loaded one. Then the video total rises, the shares are recomputed and the
     * counts are saved.
     */
    public void showVideo(){
        List<AdSponsor> videos = new ArrayList<>();
        for (AdSponsor sponsor : sponsors) {
            if (!sponsor.valid) {
                continue;
            }
            if (!sponsor.needVideoToShow() || !sponsor.instance.isVideoReady()) {
                continue;
            }

            videos.add(sponsor);
        }

        if (videos.size() > 0) {
            AdSponsor sponsor = videos.get(0);
            ++sponsor.videoCount;
            sponsor.instance.showVideo();
        } else {
            for (AdSponsor sponsor : sponsors) {
                if (!sponsor.valid) {
                    continue;
                }

                if (sponsor.instance.isVideoReady()) {
                    ++sponsor.videoCount;
                    sponsor.instance.showVideo();
                    break;
                }
            }
        }

        ++videoCounts;
        for (AdSponsor sponsor : sponsors) {
            sponsor.updateVideoCount(videoCounts);
        }
        saveData();
    }

    /**
     * Writes the totals and each valid sponsor's four counts as JSON to the app-private file,
     * replacing what it held. Invalid sponsors are left out, so their counts are not carried to
     * the next launch. Errors are only printed.
     */
    public void saveData(){
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("version", DATA_VERSION);
            jsonObject.put("splash", splashCounts);
            jsonObject.put("interstitial", interstitialCounts);
            jsonObject.put("video", videoCounts);
            jsonObject.put("banner", bannerCounts);
            JSONArray jsonArray = new JSONArray();
            for (AdSponsor sponsor : sponsors) {
                if (!sponsor.valid) {
                    continue;
                }
                JSONObject obj = new JSONObject();
                obj.put("name", sponsor.name);
                JSONArray array = new JSONArray();
                array.put(sponsor.splashCount);
                array.put(sponsor.interstitialCount);
                array.put(sponsor.videoCount);
                array.put(sponsor.bannerCount);
                obj.put("data", array);
                jsonArray.put(obj);
            }

            jsonObject.put("items", jsonArray);

            FileOutputStream fileOutputStream = AdsManager.unityActivity.openFileOutput("adsData.txt",Context.MODE_PRIVATE);
            Log.d("AdsUnity", "save data " + jsonObject.toString());
            fileOutputStream.write(jsonObject.toString().getBytes());
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks each valid sponsor's network to preload its ads on the UI thread; does nothing when the
     * setting is invalid.
     */
    public void cacheAds(){
        if(!valid) {
            return;
        }

        AdsManager.unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (AdSponsor sponsor : sponsors) {
                    if (!sponsor.valid) {
                        continue;
                    }
                    sponsor.instance.cacheAds();
                }
            }
        });
    }
}
