/*
 * Robolectric tests of the ads config path. A launch asks the test server for a config, stores the
 * body in adsConfig.txt, and runs a splash whose counts land in adsData.txt. A cached config is
 * applied at once, while a fetched one only replaces the file, and bad or missing responses still
 * end in SplashComplete. Other tests check the play-count limit, the request's query parameters
 * and how AdsSetting.parse shares weights among sponsors that are on. Launches within one test
 * share the files, the static AdsManager.playedCount and the server's lastQuery.
 */
package com.mellero.unity.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.mellero.unity.configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest extends AdsTestBase {

    /**
     * Clears the events and the last query first, so checks after a repeated launch see only that
     * launch.
     */
    private void launchAndAwait(boolean testMode, int orientation) throws Exception {
        events.clear();
        server.lastQuery = null;
        // Marks the privacy dialog as shown; ProtocolTest shows that a launch with these
        // preferences cleared stops at that dialog.
        context().getSharedPreferences("papo_privacy", Context.MODE_PRIVATE).edit().putBoolean("showed", true).commit();
        launch(testMode, orientation);
        awaitStart();
    }

    @Test
    public void configFromTheServerStartsTheAdsAndIsCached() throws Exception {
        String served = config(0, String.format(GDT, ""));
        serve(served);
        launchAgreed();
        assertTrue(loadingShown());
        awaitStart();
        // The body is cached verbatim, so a later launch can start from it without waiting for the
        // server.
        assertEquals(served, read("adsConfig.txt"));
        assertTrue(read("adsData.txt").contains("\"gdt\""));
        // The splash ad is on screen 300 ms after start and gone by 3300 ms, when SplashComplete
        // is the first event.
        advance(300);
        assertNotNull(adView());
        advance(3000);
        assertNull(adView());
        assertEquals("SplashComplete", events.get(0));
        assertFalse(loadingShown());
    }

    @Test
    public void aCachedConfigIsUsedAtOnceAndTheServerOnlyRewritesIt() throws Exception {
        // Seeds the cache with a CSJ config while the server serves a GDT one, so the sponsor that
        // appears tells which config ran.
        try (FileOutputStream out = context().openFileOutput("adsConfig.txt", Context.MODE_PRIVATE)) {
            out.write(config(0, String.format(CSJ, "")).getBytes(StandardCharsets.UTF_8));
        }
        String served = config(0, String.format(GDT, ""));
        serve(served);
        launchAgreed();
        assertTrue(read("adsData.txt").contains("\"csj\""));
        await(() -> served.equals(read("adsConfig.txt")));
        Thread.sleep(300); // time for a wrongly applied remote config to start its splash
        advance(4000);
        String data = read("adsData.txt");
        // Exactly one splash, all of it csj: the fetched GDT config replaced the file but started
        // nothing in this session.
        assertTrue(data, data.contains("\"splash\":1,") && data.contains("\"csj\"") && !data.contains("gdt"));
        assertTrue(events.contains("SplashComplete"));
    }

    @Test
    public void anInvalidConfigA404OrNoServerCompletesTheSplash() throws Exception {
        serve("<html>no config</html>");
        launchAndAwait(false, 1);
        assertEquals("SplashComplete", events.get(0));
        assertFalse(loadingShown());
        assertNull(read("adsConfig.txt"));

        // Deleting the package's JSON file from the served folder gives the 404 case; the HTML
        // body above was the invalid one and was not cached.
        assertTrue(new File(folder.getRoot(), "com.mellero.unity.ads.json").delete());
        launchAndAwait(false, 1);
        assertEquals("SplashComplete", events.get(0));
        assertFalse(loadingShown());

        server.stop();
        launchAndAwait(false, 1);
        assertEquals("SplashComplete", events.get(0));
        assertFalse(loadingShown());
        // With nothing cached by the earlier cases and no server, no ads data is written and no ad
        // view appears.
        assertNull(read("adsData.txt"));
        assertNull(adView());
    }

    @Test
    public void adsStayOffWhileLimitsReachThePlayCount() throws Exception {
        serve(config(2, String.format(GDT, "")));
        // Granting the permissions up front keeps each launch from pausing on a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // With a limit of 2, launches one and two leave playedCount at 1 and 2, so ads stay off
        // and the splash completes with no adsData.txt.
        for (int launch = 1; launch <= 2; ++launch) {
            launchAndAwait(false, 1);
            assertEquals(launch, AdsManager.playedCount);
            assertEquals("SplashComplete", events.get(0));
            assertNull(read("adsData.txt"));
        }
        // The third launch raises playedCount to 3, past the limit, so the splash ad runs and no
        // event has come yet.
        launchAndAwait(false, 1);
        assertEquals(3, AdsManager.playedCount);
        assertTrue(events.isEmpty());
        assertNotNull(read("adsData.txt"));
        advance(300);
        assertNotNull(adView());
    }

    @Test
    public void theRequestNamesTheAppTheSdkAndInTestModeTheOrientation() throws Exception {
        launchAndAwait(false, 1);
        Map<String, String> query = ConfigServer.parseQuery(server.lastQuery);
        assertEquals("com.mellero.unity.ads", query.get("package"));
        assertEquals("1.0.0", query.get("version"));
        assertEquals("1.0.0", query.get("sdk"));
        assertFalse(query.containsKey("test") || query.containsKey("orientation"));

        // Test mode adds test=true and an orientation; 2 maps to portrait and 3 to landscape.
        launchAndAwait(true, 2);
        query = ConfigServer.parseQuery(server.lastQuery);
        assertEquals("true", query.get("test"));
        assertEquals("portrait", query.get("orientation"));
        assertEquals("com.mellero.unity.ads", query.get("package"));

        launchAndAwait(true, 3);
        assertEquals("landscape", ConfigServer.parseQuery(server.lastQuery).get("orientation"));
    }

    @Test
    public void weightsAreSharedAmongTheSponsorsThatAreOn() throws Exception {
        AdsManager.playedCount = 1;
        AdsSetting setting = AdsSetting.parse(config(0, String.format(GDT, ",\"weight\":3"),
                String.format(CSJ, ",\"splashWeight\":5"), "\"other\":{\"status\":\"off\",\"weight\":4}"));
        assertTrue(setting.valid);
        Field dict = AdsSetting.class.getDeclaredField("dict");
        dict.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, AdsSetting.AdSponsor> sponsors = (Map<String, AdsSetting.AdSponsor>) dict.get(setting);
        AdsSetting.AdSponsor gdt = sponsors.get("gdt"), csj = sponsors.get("csj"), other = sponsors.get("other");
        // The numbers fit gdt's 3 against a weight of 1 for csj: 3/4 = 0.75 and 1/4 = 0.25, and
        // the unset banner and video weights take the same shares.
        assertEquals(0.75, gdt.weight, 1e-9);
        assertEquals(0.25, csj.weight, 1e-9);
        assertEquals(0.75, gdt.bannerWeight, 1e-9);
        assertEquals(0.25, csj.videoWeight, 1e-9);
        // csj's splashWeight 5 is set and gdt falls back to 3, so the splash shares are 3/8 =
        // 0.375 and 5/8 = 0.625.
        assertEquals(0.375, gdt.splashWeight, 1e-9);
        assertEquals(0.625, csj.splashWeight, 1e-9);
        // The off sponsor is invalid, has every weight at 0 and adds nothing to the sums above.
        assertFalse(other.valid);
        assertEquals(0, other.weight + other.splashWeight + other.bannerWeight, 0);
    }
}
