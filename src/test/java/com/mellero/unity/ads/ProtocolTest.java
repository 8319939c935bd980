/*
 * Robolectric tests of the protocol dialog shown on a first launch and of the agreement stored by
 * SharedInfoService. The play count in papo_ads_playcount rises on every launch, whether or not
 * the user has agreed. Confirming records the agreement and starts the config load 2 s later,
 * while cancel or the back key closes the activity. After the game has started, confirming the
 * dialog opened by ShowProtocol only reports PrivacyClosed.
 */
package com.mellero.unity.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellero.unity.ads.util.SharedInfoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ProtocolTest extends AdsTestBase {

    private static int playCount() {
        // 0 when the preference has never been written.
        return context().getSharedPreferences("papo_ads_playcount", Context.MODE_PRIVATE).getInt("count", 0);
    }

    @Test
    public void firstLaunchShowsTheDialogAndLaterLaunchesLoadTheConfig() throws Exception {
        launch(false, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(context().getString(R.string.protocol_title),
                ((TextView) dialog.findViewById(R.id.uniform_dialog_title)).getText().toString());
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.content_ll)).getChildCount());
        // The launch is counted even while the dialog waits, and no config has been requested.
        assertEquals(1, playCount());
        assertNull(server.lastQuery);
        // asked before any config: nothing is ready and nothing shows
        assertFalse(ads.isInterstitialReady());
        // Passes as long as showBanner with no config does not throw.
        ads.showBanner(0, 1f);

        launch(false, 1);
        // A second launch opens no new dialog and requests the config without any click.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(2, playCount());
        await(() -> server.lastQuery != null);
    }

    @Test
    public void confirmRecordsTheAgreementAndLoadsTheConfigTwoSecondsLater() throws Exception {
        serve(config(0, String.format(GDT, "")));
        launch(false, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(SharedInfoService.getInstance(context()).getIsAgreeProtocol());
        // The delay is exactly 2000 ms: loading is not up at 1900 ms but is at 2000.
        advance(1900);
        assertFalse(loadingShown());
        advance(100);
        assertTrue(loadingShown());
        await(() -> server.lastQuery != null);
    }

    @Test
    public void cancelAndTheBackKeyCloseTheGame() {
        launch(false, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_tv).performClick();
        idle();
        assertTrue(activity.isFinishing());

        // The first launch set the privacy preferences, so they are cleared for the dialog to show
        // again.
        context().getSharedPreferences("papo_privacy", Context.MODE_PRIVATE).edit().clear().commit();
        launch(false, 1);
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showProtocolAfterStartOnlyReportsPrivacyClosed() throws Exception {
        start(String.format(GDT, ""));
        advance(4000);
        assertTrue(events.contains("SplashComplete"));
        // Reset so the null check below sees only requests made after ShowProtocol.
        server.lastQuery = null;
        events.clear();

        ads.ShowProtocol();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_tv).performClick();
        idle();
        assertEquals("PrivacyClosed", events.get(0));
        // This runs past the 2000 ms that a first-launch confirm waits, with a real sleep for any
        // background work, and still there is no request or loading view.
        advance(2500);
        Thread.sleep(300);
        idle();
        assertNull(server.lastQuery);
        assertFalse(loadingShown());
    }

    @Test
    public void agreementLastsPastARestartOnlyWhenForever() throws Exception {
        Field instance = SharedInfoService.class.getDeclaredField("instance");
        instance.setAccessible(true);

        SharedInfoService.getInstance(context()).setIsAgreeProtocol(true, false);
        // Clearing the static singleton acts as a restart; the next getInstance builds a new
        // service from what was stored.
        instance.set(null, null);
        // Agreed but not forever: the new instance reads no agreement.
        assertFalse(SharedInfoService.getInstance(context()).getIsAgreeProtocol());

        SharedInfoService.getInstance(context()).setIsAgreeProtocol(true, true);
        instance.set(null, null);
        assertTrue(SharedInfoService.getInstance(context()).getIsAgreeProtocol());
        assertNotNull(instance.get(null));
    }
}
