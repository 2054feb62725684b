/*
 * Works as a launch step. It sets up RunLib, reads an activity class name from the "ClassLauncher"
 * entry of the application's manifest meta-data, starts that activity and finishes itself, so it
 * does not stay on the back stack. If the meta-data bundle, the entry or the class is missing, the
 * exception is printed and this screen, which has no layout, stays open.
 */
package com.alberix.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import com.alberix.ads.AdHelper;
import com.ppwlib.atools.RunLib;

@SuppressLint("NewApi")
public class ActivityStarter extends Activity {
	private String launcherClass;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        
        try {
            // Drops every StrictMode thread check, so later work on the main thread may touch disk
            // or network without being flagged. It applies only above API level 9, and failures
            // are ignored.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
    		    StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
    		    StrictMode.setThreadPolicy(policy);
    		}
        } catch (Exception e) { }

        RunLib.setup(getBaseContext(),"1356","ms_ebFarmLife2048","GooglePlay","pu");

        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            launcherClass = bundle.getString("ClassLauncher");
            startLauncher(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or blank name does nothing. Class.forName needs the fully qualified name. When flag
     * is true, this screen closes after the start so Back skips it.
     */
    private void startLauncher(boolean flag) {
        try {
            if (!AdHelper.isBlank(launcherClass)) {
                startActivity(new Intent(this, Class.forName(launcherClass)));
                if (flag) finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
