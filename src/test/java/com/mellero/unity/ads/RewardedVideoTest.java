/*
 * Robolectric tests of rewarded video for the gdt and csj sponsors. After the splash, cacheAds
 * loads a video, showing it gives the rewarded events in order, and a new video loads after each
 * close. The weights test reads the video count of each sponsor from adsData.txt.
 */
package com.mellero.unity.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest extends AdsTestBase {

    /** Starts with the given sponsors, lets the splash end, then caches ads as a game does. */
    private void startAndCache(String... sponsors) throws Exception {
        start(sponsors);
        advance(4000);
        assertTrue(events.contains("SplashComplete"));
        ads.cacheAds();
        // The video becomes ready between 2000 and 2200 ms after cacheAds.
        advance(2000);
        assertFalse(ads.isRewardVideoReady());
        advance(200);
        assertTrue(ads.isRewardVideoReady());
    }

    private void showsAVideoThatRewardsAndLoadsAgain(String sponsor) throws Exception {
        startAndCache(sponsor);
        events.clear();
        ads.showRewardVideo();
        idle();
        assertNotNull(adView());
        advance(3000);
        assertNull(adView());
        // Only the Rewarded events are compared, in the order show, reward, close.
        assertEquals(Arrays.asList("RewardedShow", "Rewarded", "RewardedClosed"),
                events.stream().filter(e -> e.startsWith("Rewarded")).collect(Collectors.toList()));
        // Not ready at the close; the next video is ready 200 ms later.
        assertFalse(ads.isRewardVideoReady());
        advance(200);
        assertTrue(ads.isRewardVideoReady());
    }

    @Test
    public void gdtVideoShowsRewardsClosesAndLoadsAgain() throws Exception {
        showsAVideoThatRewardsAndLoadsAgain(String.format(GDT, ""));
    }

    @Test
    public void csjVideoShowsRewardsClosesAndLoadsAgain() throws Exception {
        showsAVideoThatRewardsAndLoadsAgain(String.format(CSJ, ""));
    }

    @Test
    public void videosAreSharedByVideoWeight() throws Exception {
        startAndCache(String.format(GDT, ",\"videoWeight\":1"), String.format(CSJ, ",\"videoWeight\":3"));
        for (int i = 0; i < 4; ++i) {
            // The 200 ms lets the reload after the previous video finish before the next show.
            advance(200);
            ads.showRewardVideo();
            advance(3000);
        }
        JSONObject data = new JSONObject(read("adsData.txt"));
        assertEquals(4, data.getInt("video"));
        JSONArray items = data.getJSONArray("items");
        assertEquals("gdt", items.getJSONObject(0).getString("name"));
        // Index 2 of each sponsor's data counts its videos: weights 1 and 3 over four shows must
        // give exactly 1 and 3.
        assertEquals(1, items.getJSONObject(0).getJSONArray("data").getInt(2));
        assertEquals("csj", items.getJSONObject(1).getString("name"));
        assertEquals(3, items.getJSONObject(1).getJSONArray("data").getInt(2));
    }
}
