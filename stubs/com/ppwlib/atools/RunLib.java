package com.ppwlib.atools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the client of the ad-settings service. The settings that the service holds for an
 * app are kept in the SharedPreferences file named by the appId given to setup; the getters return
 * what the last setup loaded.
 */
public class RunLib {
    private static int adStatus = 0;
    private static int exitStatus = 0;
    private static String adPos1 = "";
    private static String adExit = "0";
    private static String adFull = "0";
    private static String exitMsg = "";

    public static void setup(Context context, String publisherId, String appId, String store, String type) {
        SharedPreferences settings = context.getSharedPreferences(appId, Context.MODE_PRIVATE);
        adStatus = settings.getInt("adStatus", 0);
        adPos1 = settings.getString("adPos1", "");
        adExit = settings.getString("adExit", "0");
        adFull = settings.getString("adFull", "0");
        exitStatus = settings.getInt("exitStatus", 0);
        exitMsg = settings.getString("exitMsg", "");
    }

    public static int getAdStatus() {
        return adStatus;
    }

    public static String getAdPos1() {
        return adPos1;
    }

    public static String getAdExit() {
        return adExit;
    }

    public static String getAdFull() {
        return adFull;
    }

    public static int getExitStatus() {
        return exitStatus;
    }

    public static String getExitMsg() {
        return exitMsg;
    }
}
