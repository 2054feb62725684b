/*
 * Robolectric tests of the launch gate PmaxManager, opened with the package's launch intent. With
 * no ad it starts ManAct at once and finishes. With a start ad it shows the ad over a loading
 * dialog and opens ManAct once the ad closes. With an exit ad it starts ManAct for a result and
 * shows the ad when ManAct returns. Settings go to the APP_ID preferences, and offline() makes the
 * stub ad loads fail. The last test checks that ActivityStarter hands on to ManAct only while the
 * app's metadata is as declared.
 */
package com.pelrorel;

import static com.alberix.ads.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.alberix.act.ActivityStarter;
import com.alberix.act.ManAct;
import com.pellatra.life2048.RunnerApplication;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchGateTest {

    private static ActivityController<PmaxManager> launch() {
        // The gate receives the same intent that the home screen would send.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(PmaxManager.class, launch).setup();
    }

    private static void assertStarted(Class<? extends Activity> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    private static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    /** The game (ManAct) ends and the gate, which started it for a result, comes back. */
    private static void returnFromGame(ActivityController<PmaxManager> gate) {
        // ManAct's return is simulated by stopping the gate, delivering RESULT_CANCELED for the
        // intent it started, and then restarting and resuming it.
        Intent game = shadowOf(gate.get()).getNextStartedActivityForResult().intent;
        assertStarted(ManAct.class, game);
        gate.pause().stop();
        shadowOf(gate.get()).receiveResult(game, Activity.RESULT_CANCELED, null);
        gate.restart().resume();
    }

    @Test
    public void launcherOpensManActAndFinishesWithoutAds() {
        // Checks that the manifest's application class is the one in use.
        assertTrue(RuntimeEnvironment.getApplication() instanceof RunnerApplication);
        PmaxManager gate = launch().get();
        assertStarted(ManAct.class, shadowOf(gate).getNextStartedActivity());
        assertTrue(gate.isFinishing());
        // With no ad settings no dialog appears, not even the loading one.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void offlineLauncherOpensManActWithoutAds() {
        settings("APP_ID").putString("adFull", "1").commit();
        // Offline, the start ad fails to load, ManAct still opens, and no dialog is left behind.
        offline();
        PmaxManager gate = launch().get();
        assertStarted(ManAct.class, shadowOf(gate).getNextStartedActivity());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void startAdShowsOverLoadingDialogAndClosingItOpensManAct() throws Exception {
        settings("APP_ID").putString("adFull", "1").commit();
        PmaxManager gate = launch().get();
        // The loading dialog is the first one shown. The ad placeholder is shown over it while
        // ManAct has not been started yet.
        final Dialog loading = ShadowDialog.getShownDialogs().get(0);
        assertTrue(loading instanceof ProgressDialog);
        assertEquals("Loading Application...", shadowOf((ProgressDialog) loading).getMessage());
        assertEquals(1, inDialog("AdMob interstitial").size());
        assertNull(shadowOf(gate).getNextStartedActivity());
        // The loading dialog closes on its own later, so the looper is run for up to 5 seconds
        // until it is gone, and only then is the ad closed.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !loading.isShowing();
            }
        });
        closeAd();
        // Closing the ad calls onClosed, which resumes the gate's flow; the gate starts ManAct and
        // finishes.
        assertStarted(ManAct.class, shadowOf(gate).getNextStartedActivity());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void exitAdShowsWhenTheGameReturnsThenThankYou() throws Exception {
        settings("APP_ID").putString("adExit", "1").commit();
        ActivityController<PmaxManager> gate = launch();
        // The exit ad appears when ManAct returns, and the gate stays open until the ad is closed.
        returnFromGame(gate);
        assertFalse(gate.get().isFinishing());
        closeAd();
        assertEquals("Thank you!", find(gate.get().getWindow().getDecorView(), android.widget.TextView.class).getText().toString());
        assertFalse(gate.get().isFinishing());
        // The gate shows its thank-you text first and finishes only later, so the looper is run
        // until it is finishing.
        waitFor(finishing(gate.get()));
    }

    @Test
    public void withNoLoadedExitAdTheGateFinishesWhenTheGameReturns() {
        settings("APP_ID").putString("adExit", "1").commit();
        // Offline, the exit ad never loads, so the gate finishes as soon as ManAct returns and
        // shows no dialog.
        offline();
        ActivityController<PmaxManager> gate = launch();
        returnFromGame(gate);
        assertTrue(gate.get().isFinishing());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void activityStarterOpensManActAndFinishesOnlyWithClassLauncher() throws Exception {
        ActivityStarter starter = Robolectric.setupActivity(ActivityStarter.class);
        assertStarted(ManAct.class, shadowOf(starter).getNextStartedActivity());
        assertTrue(starter.isFinishing());

        // Replacing the metadata with an empty bundle removes what ActivityStarter checks for;
        // afterwards it starts nothing and stays open.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData = new Bundle();
        starter = Robolectric.setupActivity(ActivityStarter.class);
        assertNull(shadowOf(starter).getNextStartedActivity());
        assertFalse(starter.isFinishing());
    }
}
