package com.alberix.ads;

import android.content.Context;

import com.alberix.interstitial.AdInterstitial;
import com.google.android.gms.ads.MobileAds;
import com.ppwlib.atools.RunLib;
import com.startapp.android.publish.StartAppSDK;

/**
 * Reads the ad status again and sets up the SDKs that the current settings use.
 */
public class AdInitializer {
    public static int adStatus = 0;

    public static void init(Context context) {
        // Read first, so that code running after init sees the current status.
        adStatus = RunLib.getAdStatus();
        if (AdManager.isStartAppEnabled()) {
            StartAppSDK.init(context, AdInterstitial.startAppId, AdInterstitial.startAppId, true);
        }
        // appIdMode must not be null here; its case is ignored.
        if (AdManager.appIdMode.equalsIgnoreCase("AdAppID_True")) {
            MobileAds.initialize(context.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        }
    }
}
