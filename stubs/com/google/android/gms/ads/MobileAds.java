package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's SDK set-up: there is no ad service to reach.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
