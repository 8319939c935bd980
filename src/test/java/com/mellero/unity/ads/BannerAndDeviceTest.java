package com.mellero.unity.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAndDeviceTest extends AdsTestBase {

    /** The shown banner's own view on the activity's content, or null. */
    private View banner() {
        View view = adView();
        // Climbs until the parent is the activity's content frame, so the result is the view the
        // plug-in added there.
        while (view != null && ((View) view.getParent()).getId() != android.R.id.content) {
            view = (View) view.getParent();
        }
        return view;
    }

    private int edge() {
        // Masks out the horizontal bits, leaving TOP or BOTTOM.
        return ((FrameLayout.LayoutParams) banner().getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
    }

    private void bannerJob(String sponsor) throws Exception {
        start(sponsor);
        advance(4000);
        assertNull(adView());
        // Position 0 puts the banner at the top, and setBannerPosition(1) below moves it to the
        // bottom.
        ads.showBanner(0, 1f);
        advance(300);
        assertEquals(Gravity.TOP, edge());
        // hideBanner(true) hides the banner, and hideBanner(false) shows the same one again.
        ads.hideBanner(true);
        idle();
        assertNull(adView());
        ads.hideBanner(false);
        idle();
        assertNotNull(adView());
        ads.setBannerPosition(1);
        advance(20);
        assertEquals(Gravity.BOTTOM, edge());
        // A bottom banner laid out in the content frame starts below its top edge.
        assertTrue(banner().getTop() > 0);
        View shown = banner();
        ads.removeBanner();
        idle();
        // Removal detaches the banner's view from the content frame.
        assertNull(shown.getParent());

        ads.showBanner(1, 1f);
        advance(300);
        assertEquals(Gravity.BOTTOM, edge());
        shown = banner();
        // removeAds takes the banner down as removeBanner does.
        ads.removeAds();
        idle();
        assertNull(shown.getParent());
        // a removed banner stays off: no refresh brings it back
        advance(16000);
        assertNull(adView());
    }

    @Test
    public void gdtBannerShowsHidesMovesAndGoes() throws Exception {
        bannerJob(String.format(GDT, ""));
    }

    @Test
    public void csjBannerShowsHidesMovesAndGoesAndKeepsAnEarlyHideOrRemove() throws Exception {
        bannerJob(String.format(CSJ, ""));
        // hidden before its render: it comes up hidden
        ads.showBanner(0, 1f);
        // The hide comes before the banner renders, yet it still applies once rendering finishes.
        ads.hideBanner(true);
        advance(300);
        assertNull(adView());
        ads.hideBanner(false);
        idle();
        assertNotNull(banner());
        ads.removeBanner();
        idle();
        // removed before its load answers: it never comes up
        ads.showBanner(0, 1f);
        // Removed straight after the request, so neither the load answer nor 16 seconds of
        // refreshes bring it up.
        ads.removeBanner();
        advance(16000);
        assertNull(adView());
    }

    @Test
    public void bannerSponsorIsTheFirstBelowItsShareOfStoredBanners() throws Exception {
        start(String.format(GDT, ""), String.format(CSJ, ""));
        advance(4000);
        ads.showBanner(0, 1f);
        advance(300);
        // With no stored banners, the first sponsor in the config, GDT, gets the banner.
        assertNotNull(find(root(), UnifiedBannerView.class, null));

        // gdt now has 1 of 1 banners, above its share of 1/2
        launchAgreed();
        advance(4000);
        ads.showBanner(0, 1f);
        advance(300);
        assertNotNull(banner());
        // The relaunch keeps the stored count, so the banner now comes from CSJ instead.
        assertNull(find(root(), UnifiedBannerView.class, null));
    }

    @Test
    public void screenOrientationIsRequestedAndReportedOneSecondLater() {
        launch(false, 1);
        List<String> heard = new ArrayList<>();
        AdsManager.requestScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, () -> heard.add("changed"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The callback waits exactly 1000 ms of looper time: none at 999, one call at 1000.
        advance(999);
        assertTrue(heard.isEmpty());
        advance(1);
        assertEquals(Collections.singletonList("changed"), heard);
    }

    private static RunningAppProcessInfo process(String name, int importance) {
        // Builds a process entry with pid 1 and a null package list, then sets its importance.
        RunningAppProcessInfo info = new RunningAppProcessInfo(name, 1, null);
        info.importance = importance;
        return info;
    }

    @Test
    public void appIsInBackgroundUnlessItsOwnProcessIsInForeground() {
        launch(false, 1);
        String own = activity.getPackageName();
        ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(Arrays.asList(
                process("other.game", RunningAppProcessInfo.IMPORTANCE_FOREGROUND),
                process(own, RunningAppProcessInfo.IMPORTANCE_FOREGROUND)));
        // Another process in the foreground doesn't count; only the entry named after the app's
        // own package decides.
        assertFalse(ads.isAppBackground());
        shadowOf(manager).setProcesses(Arrays.asList(
                process("other.game", RunningAppProcessInfo.IMPORTANCE_FOREGROUND),
                process(own, RunningAppProcessInfo.IMPORTANCE_CACHED)));
        assertTrue(ads.isAppBackground());
        shadowOf(manager).setProcesses(Collections.emptyList()); // the list comes back null
        assertTrue(ads.isAppBackground());
    }

    @Test
    public void orientationListenersHearEachRotationChangeOnceUntilRemoved() {
        SensorManager sensors = (SensorManager) context().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before launch, so it exists by the time the plug-in starts.
        shadowOf(sensors).addSensor(accelerometer);
        launch(false, 1);

        List<String> heard = new ArrayList<>();
        OrientationDetector.Listener once = new OrientationDetector.Listener() {
            @Override
            public void onOrientationChanged(int orientation) {
                heard.add("once " + orientation);
                OrientationDetector.getInstance().removeListener(this);
            }
        };
        OrientationDetector.Listener listener = new OrientationDetector.Listener() {
            @Override
            public void onOrientationChanged(int orientation) {
                heard.add("listener " + orientation);
            }
        };
        OrientationDetector.getInstance().addListener(once);
        OrientationDetector.getInstance().addListener(listener);
        // Adding the same listener twice still yields one report per change, as the expected list
        // shows.
        OrientationDetector.getInstance().addListener(listener);

        float[] left = {9.8f, 0, 0};
        float[] right = {-9.8f, 0, 0};
        // left, left, right: the first left reports 270, the repeated left is no change, and right
        // reports 90 only to listener, since once removed itself on its first call.
        for (float[] values : new float[][]{left, left, right}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, values).build());
        }
        OrientationDetector.getInstance().removeListener(listener);
        // With listener removed nobody is left, so this left event reports nothing.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, left).build());

        assertEquals(Arrays.asList("listener 270", "once 270", "listener 90"), heard);

        // the game's activity is made anew: stop() then ends every rotation report
        launch(false, 1);
        OrientationDetector.getInstance().addListener(listener);
        OrientationDetector.getInstance().stop();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, right).build());
        // heard stays at three entries, so the right event after stop reached no listener.
        assertEquals(3, heard.size());
    }
}
