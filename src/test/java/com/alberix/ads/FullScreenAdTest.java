/*
 * Robolectric tests of the full-screen ads: the popup button in ManAct, the adFull and adExit
 * settings that turn each ad off or pick AdMob or StartApp, and the exit dialog that the back key
 * opens. Ads appear as placeholder dialogs that are found by their text and closed with their
 * Close button. The main looper is run after each action, because ad loads are reported on posted
 * tasks.
 */
package com.alberix.ads;

import static com.alberix.ads.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.alberix.act.ManAct;
import com.alberix.interstitial.AdInterstitial;
import com.pelrorel.PmaxManager;
import com.pellatra.life2048.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {

    @After
    public void gateActiveAgain() {
        // backOpensTheExitDialog turns the gate's flag off, so it is restored here for the tests
        // that follow.
        PmaxManager.activeFlag = "active_true";
    }

    private static AlertDialog back(ManAct screen) {
        // The dialog appears only after posted tasks run, so the looper is idled before the latest
        // alert dialog is read.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void popupButtonShowsTheAdOnceItHasLoaded() {
        settings("TestApp").putString("adFull", "1").commit();
        ManAct screen = Robolectric.setupActivity(ManAct.class);
        screen.findViewById(R.id.adjust_width).performClick();
        // Just after the click nothing is shown yet, because the load result is still queued. The
        // popup shows itself once the looper runs.
        assertTrue(inDialog("AdMob interstitial").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, inDialog("AdMob interstitial").size());
        closeAd();
        assertTrue(inDialog("AdMob interstitial").isEmpty());
    }

    /** Which ad placeholder is on screen; it is closed. */
    private static String adOnScreen() {
        // The first placeholder found is closed, so the next case starts with none on screen.
        for (String ad : new String[] { "AdMob interstitial", "StartApp interstitial" }) {
            if (!inDialog(ad).isEmpty()) {
                closeAd();
                return ad;
            }
        }
        return null;
    }

    @Test
    public void settingsTurnFullAndExitAdsOffOrPickTheirNetwork() {
        String[] values = { "0", "1", "9" };
        String[] ads = { null, "AdMob interstitial", "StartApp interstitial" };
        for (int full = 0; full < 3; full++) {
            // (full + 1) % 3 pairs each full value with a different exit value: 0 with 1, 1 with
            // 2, and 2 with 0. This way all three values are tried for both ads in three passes.
            int exit = (full + 1) % 3;
            settings("TestApp").putString("adFull", values[full]).putString("adExit", values[exit]).commit();
            ManAct screen = Robolectric.setupActivity(ManAct.class);
            assertEquals(full != 0, AdInterstitial.isStartAdEnabled());
            assertEquals(full != 0, AdInterstitial.isPopupEnabled());
            assertEquals(exit != 0, AdInterstitial.isExitAdEnabled());
            assertEquals(exit != 0, AdInterstitial.isInterstitialEnabled());

            screen.findViewById(R.id.adjust_width).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ads[full], adOnScreen());

            AdInterstitial exitAd = new AdInterstitial(screen, true);
            shadowOf(Looper.getMainLooper()).idle();
            // The exit ad built here is loaded for either network. It is not loaded for "0", where
            // no ad object exists and show puts up nothing.
            assertEquals(exit != 0, exitAd.isLoaded());
            exitAd.show();
            assertEquals(ads[exit], adOnScreen());
        }
    }

    /** The interstitial throttle is process-wide, so every exit dialog case runs here, in order. */
    @Test
    public void backOpensTheExitDialog() {
        // The flag is switched off before ManAct starts.
        PmaxManager.activeFlag = "active_false";
        settings("TestApp").putString("adExit", "1").commit();
        ManAct screen = Robolectric.setupActivity(ManAct.class);
        // The exit interstitial is already loaded once ManAct is set up, so it can show together
        // with the dialog.
        assertTrue(AdManager.interstitial.isLoaded());

        AlertDialog dialog = back(screen);
        assertEquals("Exit App?", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you really want to exit?", shadowOf(dialog).getMessage().toString());
        // The first back press shows the exit ad along with the dialog.
        assertEquals(1, inDialog("AdMob interstitial").size());
        closeAd();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        dialog = back(screen);
        assertTrue(dialog.isShowing());
        // A second back press in the same process shows the dialog without an ad.
        assertTrue(inDialog("AdMob interstitial").isEmpty());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Confirming the dialog finishes ManAct.
        assertTrue(screen.isFinishing());

        // An exitStatus of 1 with a message turns the dialog into a download offer. Declining it
        // still finishes the screen.
        settings("TestApp").putInt("exitStatus", 1).putString("exitMsg", "Try our new game").commit();
        screen = Robolectric.setupActivity(ManAct.class);
        dialog = back(screen);
        assertEquals("Download a new app?", shadowOf(dialog).getTitle().toString());
        assertEquals("Try our new game", shadowOf(dialog).getMessage().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.isFinishing());
    }
}
