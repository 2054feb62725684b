/*
 * Keeps one AdMob banner per screen in a static map. AdManager registers each banner under the
 * context it was built with, and each activity passes `this` to pause, resume and destroy it.
 * Lookup uses the activity object itself, so screens without a registered banner, including those
 * showing Clevernet or StartApp banners, get nothing done. It also offers a blank-string check and
 * a network check used before loading ads.
 */
package com.alberix.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdView;

import java.util.HashMap;

/**
 * Holds the AdMob view of each activity, keyed by the activity it was made with, so each screen
 * pauses, resumes and destroys its own banner.
 */
public class AdHelper {

    /**
     * Holds one entry per context: a later setAdView for the same activity replaces the earlier
     * view, which then gets no lifecycle calls. Entries stay until destroyAdView removes them.
     */
    private static HashMap<Context, AdView> adViews = new HashMap<Context, AdView>();

    /**
     * Whitespace counts as blank: "  " trims to an empty string and returns true, as does null.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static void setAdView(AdView adView) {
        // adView.getContext() is the activity AdManager passed to new AdView, the same object that
        // activity later passes as `this`.
        adViews.put(adView.getContext(), adView);
    }

    public static void destroyAdView(Context owner) {
        // With no entry, as when offline or when another network served the banner, nothing
        // happens.
        AdView adView = adViews.get(owner);
        if (adView != null) {
            try {
                System.out.println("Destroy AdView is called!");
                adView.destroy();
                // The entry is removed only after destroy returns, so a later call from onDestroy
                // finds nothing and does nothing.
                adViews.remove(owner);
            } catch (Exception e) {
            }
        }
    }

    public static void pauseAdView(Context owner) {
        AdView adView = adViews.get(owner);
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception e) {
            }
        }
    }

    public static void resumeAdView(Context owner) {
        AdView adView = adViews.get(owner);
        if (adView != null) {
            try {
                adView.resume();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns true only when an active network exists and is both available and connected. Any
     * exception from the system service is printed and yields false.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                            ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null
                    && networkInfo.isAvailable()
                    && networkInfo.isConnected()) {
                connected = true;
            }
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
        }
        return connected;
    }
}
