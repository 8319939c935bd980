/*
 * Robolectric tests of runtime permission requests. A launch asks for the permissions it lacks and
 * runs its splash once the user answers, whatever the answer. AdsManager.requestPermissions hands
 * the user's answer to a game callback. The helper answer plays the user by completing the request
 * that Robolectric recorded as an activity started for result.
 */
package com.mellero.unity.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest extends AdsTestBase {

    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    /** Answers the pending permission request as the user would; returns the names asked for. */
    private String[] answer(int... results) {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the request off Robolectric's queue, so each call answers one pending request;
        // with none pending, request is null and the next line throws.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        // Runs the main looper so the code handling the answer has finished before the caller
        // checks.
        idle();
        return names;
    }

    private static int splashes() throws Exception {
        String data = read("adsData.txt");
        // Splash count from adsData.txt, 0 before the file exists; it adds up over launches.
        return data == null ? 0 : new JSONObject(data).getInt("splash");
    }

    @Test
    public void initAsksForMissingPermissionsAndShowsTheSplashWhateverTheAnswer() throws Exception {
        serve(config(0, String.format(GDT, "")));
        context().getSharedPreferences("papo_privacy", Context.MODE_PRIVATE).edit().putBoolean("showed", true).commit();
        // Only WRITE_EXTERNAL_STORAGE is held, so the request names the other two, and no splash
        // runs until they are answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launch(false, 1);
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(0, splashes());
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION},
                answer(DENIED, DENIED));
        // Both were denied, and the splash still runs.
        assertEquals(1, splashes());

        // All three held: no request, the splash comes at once (from the cached config).
        launchAgreed();
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        // The splash count has added up across both launches.
        assertEquals(2, splashes());
    }

    @Test
    public void requestPermissionsHandsTheAnswerToTheGameAndRemovesTheFragment() throws Exception {
        launchAgreed();
        awaitStart();
        // One-element arrays let the lambda store its arguments, since captured locals must be
        // effectively final.
        final String[][] heard = new String[1][];
        final int[][] results = new int[1][];
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        AdsManager.requestPermissions(asked, (names, answers) -> {
            heard[0] = names;
            results[0] = answers;
        });
        idle();
        // The request is carried by a fragment added to the activity, and answering it removes
        // that fragment.
        assertEquals(1, activity.getFragmentManager().getFragments().size());

        assertArrayEquals(asked, answer(GRANTED, DENIED));
        assertArrayEquals(asked, heard[0]);
        assertArrayEquals(new int[]{GRANTED, DENIED}, results[0]);
        assertTrue(activity.getFragmentManager().getFragments().isEmpty());
    }
}
