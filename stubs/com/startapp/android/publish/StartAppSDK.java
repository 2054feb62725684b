package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for StartApp's SDK set-up: there is no ad service to reach.
 */
public class StartAppSDK {
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
