package com.ppwlib.atools;

import android.app.Activity;

/**
 * Stand-in for the analytics session service: a session is started and nothing is reported.
 */
public class Session {
    public static void start(Activity activity, String token) {
    }
}
