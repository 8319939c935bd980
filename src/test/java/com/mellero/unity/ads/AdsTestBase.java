/*
 * Gives each test a fresh plug-in process: before each test the singletons are cleared and a
 * config server starts on a temporary folder, and after it the server stops. Tests write a config
 * with serve and launch a plain activity with a new AdsManager whose client appends each callback
 * as text to events. They then move looper time with advance, or wait in real time with await for
 * network answers. read, adView, loadingShown and find let tests inspect stored files and the
 * activity's views.
 */
package com.mellero.unity.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mellero.unity.ads.csj.CSJInstance;
import com.mellero.unity.ads.gdt.GDTInstance;
import com.mellero.unity.ads.util.SharedInfoService;
import com.mellero.unity.configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the plug-in as a game does, against the config server stand-in, and records what the
 * game's client hears.
 */
public abstract class AdsTestBase {
    /**
     * The three permissions that launchAgreed grants before launching.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Sponsor templates: %s sits just before the closing brace so tests can append fields with a
     * leading comma, and formatting with an empty string gives the defaults.
     */
    public static final String GDT = "\"gdt\":{\"appId\":\"1110\",\"unifiedInterstitial\":\"2001\",\"videoId\":\"2002\","
            + "\"unifiedBannerId\":\"2003\",\"splashId\":\"2004\",\"cachedInterstitials\":1,\"cachedVideos\":1%s}";
    public static final String CSJ = "\"csj\":{\"appId\":\"5001\",\"appName\":\"Game\",\"interstitial\":\"9001\",\"splashId\":\"9002\","
            + "\"videoId\":\"9003\",\"banner\":\"9004\",\"interstitial_factor\":\"2:3\",\"banner_factor\":\"600:90\","
            + "\"cachedInterstitials\":1,\"cachedVideos\":1%s}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public ConfigServer server;
    public final List<String> events = new ArrayList<>();
    public Activity activity;
    public AdsManager ads;

    @Before
    public void startServer() throws Exception {
        // A new process: the plug-in's singletons start empty.
        for (Class<?> type : new Class<?>[]{GDTInstance.class, CSJInstance.class, SharedInfoService.class, OrientationDetector.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // Served from the per-test temporary folder, so configs never carry over between tests.
        server = new ConfigServer(0, folder.getRoot());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A config with the given sponsors; extra fields for each are given in its %s. */
    public static String config(int limits, String... sponsors) {
        // config(0, a, b) gives {"status":"on","limits":0,"ads":{a,b}}.
        return "{\"status\":\"on\",\"limits\":" + limits + ",\"ads\":{" + String.join(",", sponsors) + "}}";
    }

    public void serve(String config) throws Exception {
        // Writes or overwrites the config file in the served folder, so serve must come before the
        // launch meant to read it.
        Files.write(new File(folder.getRoot(), "com.mellero.unity.ads.json").toPath(), config.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves a config of these sponsors and launches an agreed game until the config is handled. */
    public void start(String... sponsors) throws Exception {
        serve(config(0, sponsors));
        launchAgreed();
        awaitStart();
    }

    /** Launches as a game that has shown the privacy dialog and holds the three permissions. */
    public void launchAgreed() {
        // commit writes at once rather than in the background, so the stored flag is in place when
        // launch runs.
        context().getSharedPreferences("papo_privacy", Context.MODE_PRIVATE).edit().putBoolean("showed", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        launch(false, 1);
    }

    public void launch(boolean testMode, int orientation) {
        // Each launch builds a new plain activity and a new manager in the same process, so stored
        // files and preferences from earlier launches remain.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ads = new AdsManager();
        ads.init(activity, new AdsManager.IAdsClient() {
            public void OnPrivacyClosed() { events.add("PrivacyClosed"); }
            public void OnSplashComplete() { events.add("SplashComplete"); }
            public void OnAdLoaded(String type) { events.add("AdLoaded " + type); }
            public void OnRewarded() { events.add("Rewarded"); }
            public void OnRewardedClosed() { events.add("RewardedClosed"); }
            public void OnRewardedShow() { events.add("RewardedShow"); }
            public void OnInterstitialShow() { events.add("InterstitialShow"); }
            public void OnInterstitialClosed() { events.add("InterstitialClosed"); }
            public void OnError(String msg) { events.add("Error " + msg); }
        }, testMode, orientation, server.getUrl());
        // Drains the work init posted to the main thread before the caller checks anything.
        idle();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets looper time pass. */
    public static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Waits in real time, without moving looper time, for what OkHttp's thread hands on. */
    public static void await(Condition condition) throws Exception {
        // Gives up after ten seconds of real time with a failed assertion; between checks it
        // sleeps 10 ms and drains the looper without moving its clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            idle();
        }
    }

    /** Waits for the config answer to be handled: a splash asked for, or the splash complete. */
    public void awaitStart() throws Exception {
        // Either the splash has ended or adsData.txt exists; read returns null until that file is
        // written.
        await(() -> events.contains("SplashComplete") || read("adsData.txt") != null);
    }

    public static String read(String name) {
        try (FileInputStream in = context().openFileInput(name)) {
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as a missing file, gives null.
            return null;
        }
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    /** A stand-in ad's view on the activity, or null. */
    public View adView() {
        return find(root(), TextView.class, "AD");
    }

    public boolean loadingShown() {
        return find(root(), ProgressBar.class, null) != null;
    }

    public static View find(View view, Class<?> type, String text) {
        // Depth-first from view, returning the first shown match; when text is given, the match
        // must be a TextView with exactly that text.
        if (type.isInstance(view) && view.isShown()
                && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); ++i) {
                View found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
