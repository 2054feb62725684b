package com.alberix.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdView;

/**
 * Holds at most one AdMob view, shared by all activities; a newer banner replaces the reference
 * without destroying the old one.
 */
public class AdHelper {

    private static AdView adView = null;

    /**
     * Whitespace-only strings count as blank.
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static void setAdView(AdView adView1) {
        adView = adView1;
    }

    public static void destroyAdView() {
        if (adView != null) {
            try {
                System.out.println("Destroy AdView is called!");
                adView.destroy();
                // Cleared only after destroy succeeds; if destroy throws, the reference stays in
                // place.
                adView = null;
            } catch (Exception e) {
            }
        }
    }

    public static void pauseAdView() {
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception e) {
            }
        }
    }

    public static void resumeAdView() {
        if (adView != null) {
            try {
                adView.resume();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns false on any failure, including a missing ConnectivityManager, so callers treat
     * errors as offline.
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
