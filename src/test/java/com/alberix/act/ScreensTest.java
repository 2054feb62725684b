/*
 * Robolectric tests that press buttons in ManAct, Act1 and BefAct and check which screen opens
 * next, whether the pressed screen finishes, whether the process ends, and which ads appear. One
 * helper clicks a view by id and reads the shadow's next started activity. The other blocks
 * System.exit with a temporary security manager, so an exit button can be pressed without ending
 * the test JVM.
 */
package com.alberix.act;

import static com.alberix.ads.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdView;
import com.pellatra.life2048.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Presses the button and tells whether it opened Act1. */
    private static boolean opensAct1(Activity activity, int button) {
        activity.findViewById(button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(Act1.class.getName());
    }

    /** Presses a button that ends the process, with System.exit stopped short of the test JVM. */
    @SuppressWarnings("removal")
    private static void pressQuit(Activity activity) {
        SecurityManager none = System.getSecurityManager();
        // Every permission check passes so that only the exit is refused. The old manager is put
        // back in finally even when the click does not exit.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) { }
            // Putting the status in the message lets the catch check that exit was called with 0.
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            activity.findViewById(R.id.icon_only).performClick();
            // Reached only when the click returned without calling System.exit.
            fail("the process goes on");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(none);
        }
    }

    @Test
    public void manActButtonsOpenTheDownloadScreenAndClose() {
        int[] buttons = { R.id.standard, R.id.wide, R.id.auto };
        // Example: the second button, wide, opens Act1 but leaves ManAct running, while standard
        // and auto also finish it.
        boolean[] closes = { true, false, true };
        for (int i = 0; i < buttons.length; i++) {
            // A fresh ManAct is used for each button, since a pressed one may already be
            // finishing.
            ManAct screen = Robolectric.setupActivity(ManAct.class);
            assertTrue(opensAct1(screen, buttons[i]));
            assertEquals(closes[i], screen.isFinishing());
        }

        ManAct none = Robolectric.setupActivity(ManAct.class);
        assertFalse(opensAct1(none, R.id.none));
        assertTrue(none.isFinishing());

        ManAct quit = Robolectric.setupActivity(ManAct.class);
        pressQuit(quit);
        // The refused exit throws out of the click, so the process kill checked here must come
        // before the exit call in the button's handler.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void act1ClosesAndQuits() {
        Act1 close = Robolectric.setupActivity(Act1.class);
        close.findViewById(R.id.none).performClick();
        assertTrue(close.isFinishing());

        Act1 quit = Robolectric.setupActivity(Act1.class);
        pressQuit(quit);
        assertTrue(quit.isFinishing());
        assertNotNull(find(quit.getWindow().getDecorView(), AdView.class));
    }

    @Test
    public void befActShowsItsPopupButtonAndBanner() {
        // adFull "1" selects AdMob for the full-screen ad that BefAct's button shows.
        settings("TestApp").putString("adFull", "1").commit();
        Robolectric.setupActivity(ManAct.class);
        BefAct ads = Robolectric.setupActivity(BefAct.class);
        assertNotNull(find(ads.getWindow().getDecorView(), AdView.class));
        ads.findViewById(R.id.adjust_width).performClick();
        // The ad reports its load on a posted task, so the placeholder dialog appears only after
        // the main looper runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, inDialog("AdMob interstitial").size());
    }
}
