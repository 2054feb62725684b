/*
 * Drives a chain of activities: the activity that each one starts is built and set up in turn, and
 * the looper is settled after each, until none asks for another. The last activity built is the
 * one reported and captured. Settings are written before the first activity is built, so the app
 * reads them at startup. printed is shared by all settle calls, so each dialog is printed once
 * across the whole chain.
 */
package com.pelrorel;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the Android launcher in Robolectric: starts the MAIN/LAUNCHER activity (or the declared
 * activity named by -Dstart=CLASS, as `am start -n` would), starts each activity that the running
 * one asks for, then prints the screen and saves target/start.png. -Dsettings=APPID/KEY=VALUE,...
 * first writes the ad settings that RunLib's stand-in reads. Not part of the test run: run it with
 * `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    /**
     * An index into the shown-dialog list, which grows during the run, so each settle call resumes
     * where the previous one stopped.
     */
    private static int printed = 0;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String setting : System.getProperty("settings", "").split(",")) {
            // Splitting on the first two "/" or "=" with a limit of 3 cuts "APP_ID/adFull=1" into
            // APP_ID, adFull and 1. Any later "/" or "=" stays in the value, and entries with
            // fewer than three parts are skipped.
            String[] parts = setting.split("[/=]", 3);
            if (parts.length < 3) continue;
            SharedPreferences.Editor editor = app.getSharedPreferences(parts[0], Context.MODE_PRIVATE).edit();
            // adStatus and exitStatus are stored as ints, as the tests store them, and every other
            // key as a string. A non-number value for these two makes parseInt throw.
            boolean number = parts[1].equals("adStatus") || parts[1].equals("exitStatus");
            (number ? editor.putInt(parts[1], Integer.parseInt(parts[2])) : editor.putString(parts[1], parts[2])).commit();
        }
        String name = System.getProperty("start", "");
        // Without -Dstart the package's launch intent is used; otherwise an explicit component for
        // the named class is built.
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setComponent(new ComponentName(app, name));
        // resolveActivity gives null for a class that is not declared in the manifest, so the run
        // stops with this message.
        assertNotNull("no such declared activity: " + name, app.getPackageManager().resolveActivity(intent, 0));
        Activity activity = null;
        while (intent != null) {
            // Each activity is built from the intent that was started, so it receives that intent
            // together with its extras.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            // The application's shadow records starts made by any activity and hands each one out
            // once. null ends the loop, and activity keeps the last one built.
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("on screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("  shows: " + texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
        View screen = activity.getWindow().getDecorView();
        // The NATIVE graphics mode set on the class makes draw produce real pixels for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: target/start.png");
    }

    /**
     * Runs the main looper until nothing has been posted for 2 s and no loading dialog waits,
     * printing each dialog that shows on the way.
     */
    private static void settle() throws InterruptedException {
        // Example: while the looper is idle and no loading dialog shows, quiet grows by 50 each
        // pass, so the loop ends after 40 passes, about 2 seconds. A pending task or a showing
        // ProgressDialog resets quiet to 0, and waited caps the whole wait at 30 seconds, which is
        // 600 passes.
        for (long quiet = 0, waited = 0; quiet < 2000 && waited < 30000; waited += 50) {
            while (printed < ShadowDialog.getShownDialogs().size()) {
                Dialog dialog = ShadowDialog.getShownDialogs().get(printed++);
                System.out.println("  dialog: " + texts(dialog.getWindow().getDecorView(), new ArrayList<String>()));
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is checked, so a loading dialog covered by a later one does
            // not hold up the wait.
            boolean loading = dialog instanceof ProgressDialog && dialog.isShowing();
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && !loading ? quiet + 50 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static List<String> texts(View view, List<String> found) {
        // Only visible, non-empty texts are collected, so hidden views and blank labels stay out
        // of the printout.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
