package com.mellero.unity.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends AdsTestBase {

    private void startBoth(String gdt, String csj) throws Exception {
        // The extra fields go where each template has %s; empty strings keep the defaults.
        start(String.format(GDT, gdt), String.format(CSJ, csj));
    }

    /** The count at index i (splash, interstitial, video, banner) of sponsor n in adsData.txt. */
    private static int count(int n, int i) throws Exception {
        // Reads the stored file afresh on each call, so it includes counts from earlier launches;
        // count(1, 0) is the second sponsor's splash count.
        return new JSONObject(read("adsData.txt")).getJSONArray("items").getJSONObject(n).getJSONArray("data").getInt(i);
    }

    private static long logs(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(start)).count();
    }

    private void cache() {
        ads.cacheAds();
        // 2200 ms gets past the two-second delay that the cacheAds test pins between 1999 and 2200
        // ms.
        advance(2200);
    }

    private int times(String event) {
        return Collections.frequency(events, event);
    }

    @Test
    public void splashGoesBySplashWeightAcrossLaunchesAndEndsWithSplashComplete() throws Exception {
        startBoth("", "");
        assertTrue(loadingShown());
        advance(300);
        assertNotNull(adView());
        assertEquals(1, count(0, 0));
        advance(3000);
        assertNull(adView());
        assertFalse(loadingShown());
        assertEquals(Arrays.asList("SplashComplete"), events);

        events.clear();
        // A second launch keeps the stored counts, so the splash moves to the other sponsor and
        // the splash total reaches 2.
        launch(false, 1);
        advance(300);
        assertNotNull(adView());
        assertEquals(1, count(1, 0));
        assertEquals(2, new JSONObject(read("adsData.txt")).getInt("splash"));
        assertTrue(loadingShown());
        advance(3000);
        assertNull(adView());
        assertFalse(loadingShown());
        assertEquals(Arrays.asList("SplashComplete"), events);
    }

    @Test
    public void splashEndsOnAFailedLoadAndAtOnceWithoutAnId() throws Exception {
        // One sponsor's splash id x fails to load and the other's is empty; the second launch
        // reports SplashComplete before any looper time passes.
        startBoth(",\"splashId\":\"x\"", ",\"splashId\":\"\"");
        advance(300);
        assertEquals(Arrays.asList("SplashComplete"), events);
        assertFalse(loadingShown());

        events.clear();
        launch(false, 1);
        assertEquals(Arrays.asList("SplashComplete"), events);
        assertFalse(loadingShown());
        assertEquals(1, count(1, 0));
    }

    @Test
    public void cacheAdsLoadsTheConfiguredNumbersTwoSecondsLater() throws Exception {
        startBoth(",\"cachedInterstitials\":2,\"fullscreen\":\"2005\",\"cachedFullscreens\":1",
                ",\"cachedVideos\":2,\"fullscreen\":\"9005\",\"cachedFullscreens\":3");
        advance(4000);
        events.clear();
        ads.cacheAds();
        // Nothing has loaded at 1999 ms; the remaining 201 ms crosses the two-second mark.
        advance(1999);
        assertEquals(0, logs("GDT", "cache"));
        advance(201);
        // The counts follow the config: GDT's two cached interstitials give two AdLoaded
        // Interstitial, and CSJ logs one interstitial, two videos and three full-screen ads.
        assertEquals(Arrays.asList("AdLoaded Interstitial", "AdLoaded Interstitial", "AdLoaded RewardedVideo"), events);
        assertEquals(1, logs("GDT", "fullscreen ad cached"));
        assertEquals(1, logs("CSJ", "interstitial loaded"));
        assertEquals(2, logs("CSJ", "rewarded video loaded"));
        assertEquals(3, logs("CSJ", "fullscreenvideo loaded"));
    }

    @Test
    public void interstitialGoesToTheSponsorBelowItsShareAndLoadsAgain() throws Exception {
        startBoth("", "");
        advance(4000);
        cache();
        events.clear();
        assertTrue(ads.isInterstitialReady());
        ads.showInterstitial();
        idle();
        assertNotNull(adView());
        assertEquals(Arrays.asList("InterstitialShow"), events);
        advance(3500);
        assertNull(adView());
        // Closing the shown interstitial loads a replacement, heard as AdLoaded Interstitial.
        assertEquals(Arrays.asList("InterstitialShow", "InterstitialClosed", "AdLoaded Interstitial"), events);

        ads.showInterstitial();
        idle();
        assertNotNull(adView());
        advance(3500);
        assertEquals(2, times("InterstitialShow"));
        assertEquals(2, times("InterstitialClosed"));
        // Two shows split one to each sponsor.
        assertEquals(1, count(0, 1));
        assertEquals(1, count(1, 1));
        assertEquals(2, logs("CSJ", "interstitial loaded"));
    }

    @Test
    public void interstitialThatFailsToRenderEndsAsClosedAndLoadsAgain() throws Exception {
        // With this factor the interstitial fails to render: it counts as closed without a show,
        // and the ad stays ready.
        start(String.format(CSJ, ",\"interstitial_factor\":\"0:3\""));
        advance(4000);
        cache();
        events.clear();
        assertTrue(ads.isInterstitialReady());
        ads.showInterstitial();
        advance(300);
        assertNull(adView());
        assertEquals(Arrays.asList("InterstitialClosed"), events);
        assertTrue(ads.isInterstitialReady());
    }

    @Test
    public void failedInterstitialLoadsAreReportedAndRetriedAtTheNextReadyCheck() throws Exception {
        startBoth(",\"unifiedInterstitial\":\"x\"", ",\"interstitial\":\"y\"");
        advance(4000);
        cache();
        // Each load failure is reported once; the ready check after another 1000 ms retries both
        // sponsors, and 200 ms later the second failures have arrived.
        assertEquals(1, times("Error Interstitial no ad for id x"));
        assertEquals(1, logs("CSJ", "interstitial failed to load"));
        advance(1000);
        assertFalse(ads.isInterstitialReady());
        advance(200);
        assertEquals(2, times("Error Interstitial no ad for id x"));
        assertEquals(2, logs("CSJ", "interstitial failed to load"));
    }

    @Test
    public void fullScreenAdsStandInAndAnyReadySponsorIsTakenAboveItsShare() throws Exception {
        // GDT caches no interstitials and CSJ has no interstitial id and a weight of 0, so only
        // the full-screen ads can serve interstitial calls.
        startBoth(",\"cachedInterstitials\":0,\"fullscreen\":\"2005\",\"cachedFullscreens\":1",
                ",\"interstitial\":\"\",\"fullscreen\":\"9005\",\"cachedFullscreens\":1,\"interstitialWeight\":0");
        advance(4000);
        cache();
        events.clear();
        assertTrue(ads.isInterstitialReady());
        ads.showInterstitial();
        idle();
        assertNotNull(adView());
        advance(3000);
        assertNull(adView());
        assertEquals(Arrays.asList("InterstitialShow", "InterstitialClosed"), events);

        ads.showInterstitial();
        idle();
        assertNotNull(adView());
        // The second show is counted for sponsor 1, since the other sponsor already holds its
        // share.
        assertEquals(1, count(1, 1));
        advance(3000);
        assertEquals(2, times("InterstitialShow"));
        assertEquals(2, times("InterstitialClosed"));
        advance(200);
        // Full-screen ads come back without an AdLoaded Interstitial event, yet the interstitial
        // stays ready.
        assertEquals(0, times("AdLoaded Interstitial"));
        assertTrue(ads.isInterstitialReady());
    }
}
