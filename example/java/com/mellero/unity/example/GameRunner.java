/*
 * Replays a script of game calls against the plug-in inside Robolectric and prints each call with
 * what follows it. main hands the script and config paths through system properties to the single
 * test, play, which starts a config server on the config folder, reads the script line by line and
 * passes each line's words to call. call either drives the activity, dialogs and permission
 * answers or calls AdsManager on the current activity, then drains the main looper. report prints
 * a showing dialog's title and a finishing activity after each line, and the controller field
 * carries the live activity from line to line.
 */
package com.mellero.unity.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.mellero.unity.ads.AdsManager;
import com.mellero.unity.ads.R;
import com.mellero.unity.configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * Does Unity's part under Robolectric: serves the configs of a folder with the config server
 * stand-in, then plays the game's calls from a file, one a line, and prints what comes back.
 * Usage: GameRunner CALLS_FILE [CONFIG_DIR]
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner {

    public static void main(String[] args) {
        // JUnitCore builds the test class itself, so the paths reach play only through system
        // properties; with one argument the config folder defaults to stubs/config.
        System.setProperty("example.calls", args[0]);
        System.setProperty("example.config", args.length > 1 ? args[1] : "stubs/config");
        Result result = new JUnitCore().run(GameRunner.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit status is 0 when play passed and 1 otherwise, after each failure's stack trace has
        // been printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Null until the first launch line, so lines that talk to the plug-in or answer permissions
     * need a launch earlier in the script.
     */
    private ActivityController<GameActivity> controller;

    @Test
    public void play() throws Exception {
        ConfigServer server = new ConfigServer(0, new File(System.getProperty("example.config")));
        try {
            for (String line : Files.readAllLines(new File(System.getProperty("example.calls")).toPath())) {
                // Splitting a blank line gives one empty word, so blank lines and lines starting
                // with # are both skipped; "  showBanner 1 0.5 " gives showBanner, 1 and 0.5.
                String[] w = line.trim().split("\\s+");
                if (w[0].isEmpty() || w[0].startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line.trim());
                if (!call(w, server.getUrl())) {
                    System.out.println("unknown line, skipped: " + line.trim());
                }
                report();
            }
        } finally {
            // Stopped in finally so the server goes down even when a line throws, for example on a
            // missing argument.
            server.stop();
        }
    }

    private boolean call(String[] w, String url) {
        AdsManager ads = controller == null ? null : controller.get().ads;
        switch (w[0]) {
            case "launch":
                if (controller != null) {
                    // The earlier activity is taken down first, so each launch starts the plug-in
                    // on a fresh activity with the current server URL.
                    controller.pause().stop().destroy();
                }
                // Example: "launch true 1" sets test to true and orientation to 1.
                Intent intent = new Intent().putExtra("test", Boolean.parseBoolean(w[1]))
                        .putExtra("orientation", Integer.parseInt(w[2])).putExtra("url", url);
                controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
                break;
            case "wait":
                // Looper time moves in steps of at most 100 ms with a short real sleep before
                // each, so answers from other threads can land between steps; "wait 250" idles
                // 100, 100 and then 50 ms.
                for (long left = Long.parseLong(w[1]); left > 0; left -= 100) {
                    // OkHttp answers on its own thread, in real time.
                    sleep(5);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
                }
                break;
            case "agree":
            case "cancel":
                // Clicks the confirm or cancel view of the most recent dialog, as a user's tap
                // would.
                ShadowDialog.getLatestDialog().findViewById(w[0].equals("agree") ? R.id.confirm_tv : R.id.cancel_tv).performClick();
                break;
            case "back":
                // The back key cancels the dialog rather than clicking one of its buttons.
                ShadowDialog.getLatestDialog().onBackPressed();
                break;
            case "grant":
            case "deny":
                answerPermissions(w[0].equals("grant"));
                break;
            case "ShowProtocol": ads.ShowProtocol(); break;
            case "cacheAds": ads.cacheAds(); break;
            case "isInterstitialReady": System.out.println(ads.isInterstitialReady()); break;
            case "showInterstitial": ads.showInterstitial(); break;
            case "isRewardVideoReady": System.out.println(ads.isRewardVideoReady()); break;
            case "showRewardVideo": ads.showRewardVideo(); break;
            case "showBanner": ads.showBanner(Integer.parseInt(w[1]), Float.parseFloat(w[2])); break;
            case "hideBanner": ads.hideBanner(Boolean.parseBoolean(w[1])); break;
            case "setBannerPosition": ads.setBannerPosition(Integer.parseInt(w[1])); break;
            case "removeBanner": ads.removeBanner(); break;
            case "removeAds": ads.removeAds(); break;
            case "isAppBackground": System.out.println(ads.isAppBackground()); break;
            case "requestScreenOrientation":
                AdsManager.requestScreenOrientation(Integer.parseInt(w[1]), new AdsManager.IScreenOrientationChanged() {
                    @Override
                    public void onOrientationChanged() {
                        System.out.println("OnOrientationChanged");
                    }
                });
                break;
            case "requestPermissions":
                // Every word after the command is a permission name.
                AdsManager.requestPermissions(Arrays.copyOfRange(w, 1, w.length), new AdsManager.IPermissionRequestResult() {
                    @Override
                    public void onPermissionResults(String[] permissions, int[] results) {
                        for (int i = 0; i < permissions.length; ++i) {
                            System.out.println("OnPermissionResult " + permissions[i] + " "
                                    + (results[i] == PackageManager.PERMISSION_GRANTED ? "granted" : "denied"));
                        }
                    }
                });
                break;
            default:
                return false;
        }
        // Runs whatever the command posted to the main thread before report looks at the screen;
        // unknown lines return before this.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Answers the pending permission request as the user would. */
    private void answerPermissions(boolean grant) {
        ShadowActivity shadow = shadowOf(controller.get());
        // A permission request shows up under Robolectric as an activity started for result,
        // carrying the requested names.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null) {
            System.out.println("no permission request");
            return;
        }
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every requested name gets the same answer.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // Granting also marks the permissions granted for the application, so later permission
            // checks agree with the delivered result.
            shadowOf(controller.get().getApplication()).grantPermissions(names);
        }
        // The answer goes back to the activity as the system's permission result, with names and
        // results in matching order.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    private void report() {
        // Only a dialog still showing is reported, so a dismissed one is not printed again.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(R.id.uniform_dialog_title)).getText());
        }
        Activity activity = controller == null ? null : controller.get();
        if (activity != null && activity.isFinishing()) {
            System.out.println("activity is finishing");
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }
}
