package com.alberix.ads;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the tests write, wait for and look at, as a person with the device would. */
public class Screens {

    /** The ad settings that RunLib's stand-in loads for an app id. */
    public static SharedPreferences.Editor settings(String appId) {
        // Each app id has its own preferences file. commit writes synchronously, so the next
        // screen sees the values.
        return RuntimeEnvironment.getApplication().getSharedPreferences(appId, Context.MODE_PRIVATE).edit();
    }

    public static void offline() {
        // A null active network is what the stub ads read as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // 100 rounds of 50 ms make the 5 s. The final assert fails the test if the condition never
        // held.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    /** The views that show the text, in the dialogs on screen. */
    public static ArrayList<View> inDialog(String text) {
        ArrayList<View> found = new ArrayList<View>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also keeps dismissed dialogs, so only the ones still showing are
            // searched.
            if (dialog.isShowing()) {
                dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
        }
        return found;
    }

    /** Presses the Close button of the ad placeholder on screen. */
    public static void closeAd() {
        // Throws IndexOutOfBoundsException when no Close button is showing.
        inDialog("Close").get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends View> T find(View view, Class<T> type) {
        // Depth first: the first match in child order wins, and null means none was found.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
