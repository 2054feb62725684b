/*
 * Sits in front of the game as a launch gate: on its first resume it either shows a loading dialog
 * while ad objects are created, or reads the game's activity class from manifest meta-data and
 * starts it. The volatile launchState is written by the UI thread, a timer thread and the public
 * methods markReady, resumeFlow and requestFinish, and it decides what each onResume does. On the
 * direct path runLaunchSequence sets 9, the same onResume moves it to 10, and the onResume after
 * the game returns moves it to 11 and shows the exit ad or finishes. resumeFlow can later show a
 * two-second thank-you screen before finishing.
 */
package com.pelrorel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberix.interstitial.AdInterstitial;
import com.ppwlib.atools.RunLib;
import com.ppwlib.atools.Session;
import com.startapp.android.publish.StartAppSDK;

@SuppressLint({ "NewApi" })
public class PmaxManager extends Activity
{
    // Shared across the UI thread and the dialog timer thread, hence volatile.
    public volatile int launchState;
    // Set to 1 only when request 1 returns while launchState is 0; it then selects the "Finishing"
    // dialog text, finish instead of goMain in the dialog handler, and the thank-you screen in
    // resumeFlow.
    public int activityResult;
    private Handler handler;
    private ProgressDialog progressDialog;
    private String launcherClassName;
    // Compared case-insensitively; "debug_true" turns on the console prints.
    public static String debugFlag = "debug_false";
    
    public static String activeFlag = "active_true";
    public String version = "v1.6.1";
    private String backgroundColor = "#000000";
    private String darkColor = "#000000";
    private String textColor = "#ffffff";
    private String lightColor = "#ffffff";
    private Activity hostActivity = this;
    private RelativeLayout rootLayout;
    private TextView messageView;
    private RelativeLayout.LayoutParams rootParams;
    // Set to 1 at the end of runLaunchSequence so that only the first onResume after onCreate runs
    // it.
    public int initDone;
    // Created only when the network is up, exit ads are enabled and activityResult is 0; onResume
    // treats null like an ad that has not loaded.
    public AdInterstitial exitAd;

    public static boolean isActive()
    {
        // True for "active_true" in any letter case.
        return activeFlag.equalsIgnoreCase("active_true");
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (debugFlag.equalsIgnoreCase("debug_true"))
        {
            System.out.println("AdPullDev onCreate");
        }
        try
        {
	        // permitAll lifts StrictMode thread checks, such as network or disk access on the main
	        // thread; skipped on Gingerbread and older, and any failure here is ignored.
	        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD)
	        {
	            StrictMode.ThreadPolicy spolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	            StrictMode.setThreadPolicy(spolicy);
	        }
        }
        catch (Exception e)
        {
        }

        RunLib.setup(getBaseContext(), "PUBLISHER_ID", "APP_ID", "GooglePlay", "pu");
        // Both start at 0, so the first onResume runs the launch sequence and treats the run as a
        // fresh start.
        this.activityResult = 0;
        this.initDone = 0;
        Session.start(this, "727e7c3f7770637c3f7d78777423212529");
    }

    private void runLaunchSequence()
    {
        if (this.initDone != 0)
        {
            return;
        }
        boolean isLoadingAds = false;

        // Without network no ad object is made, and the game is started directly below.
        if (com.alberix.ads.AdHelper.isNetworkAvailable(this))
        {
        	if (com.alberix.ads.AdManager.isStartAppEnabled()) {
              StartAppSDK.init( this, AdInterstitial.startAppId, AdInterstitial.startAppId, true);
            }
            // && binds tighter than ||, so this reads: start ads enabled, or (activityResult is 1
            // and exit ads enabled).
            if (AdInterstitial.isStartAdEnabled() || activityResult == 1 && AdInterstitial.isExitAdEnabled()) {
              showLoadingDialog();
              new com.alberix.popup.AdPopup(this, this, activityResult != 0);
              // Skips the direct launch; the dialog timer and the public methods then drive the
              // launch.
              isLoadingAds = true;
            }
            if ((activityResult == 0) && (AdInterstitial.isExitAdEnabled())) {
              this.exitAd = new AdInterstitial(this, true, this);
            }
        } 
        
        if (!isLoadingAds)
        {
            try
            {
                ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                // Reads the class name from the ClassLauncher meta-data entry; any exception is
                // printed, launchState is left as is, and the game is not started.
                launcherClassName = appInfo.metaData.getString("ClassLauncher");
                // With exit ads enabled the game is started for a result, so this activity stays
                // beneath it to show the exit ad later; otherwise this activity finishes at once.
                if(AdInterstitial.isExitAdEnabled())
                	launchGame(false);
                else
                	launchGame(true);
        		
                launchState = 9;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        this.initDone = 1;
    }
    
    // Does nothing when the class name is blank; a name that cannot be loaded throws, and the
    // exception is printed.
    private void launchGame(boolean goMainOnly) {
        try
        {
    		if (!com.alberix.ads.AdHelper.isBlank(launcherClassName)) {
                if (goMainOnly) {
                  Intent intent = new Intent(this, Class.forName(launcherClassName));
                  startActivity(intent);
                  finish();
                } else {
                  Intent intent = new Intent(this, Class.forName(launcherClassName));
                  // Request code 1 is the one onActivityResult checks.
                  startActivityForResult(intent, 1);
                }
              }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    protected void onActivityResult( int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (debugFlag.equalsIgnoreCase("debug_true"))
        {
            System.out.println("AdPullDev onActivityResult, requestCode=" + requestCode + ", resultCode=" + resultCode);
        }
        // Counts as a return only while launchState is 0, the loading-dialog phase; in states 9,
        // 10 or 11 activityResult stays 0.
        if ((requestCode == 1) && (launchState == 0))
        {
            activityResult = 1;
        }
    }

    public void goMain()
    {
        try
        {
            // The ad path never sets launcherClassName in runLaunchSequence, so goMain reads it
            // here itself.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            launcherClassName = appInfo.metaData.getString("ClassLauncher");
            if(AdInterstitial.isExitAdEnabled())
            	launchGame(false);
            else
            	launchGame(true);
            if (debugFlag.equalsIgnoreCase("debug_true"))
            {
                System.out.println("AdPullDev GoMain");
            }
            // The following onResume moves 10 to 11 and shows the exit ad, or finishes this
            // activity if the exit ad is not loaded.
            launchState = 10;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void showLoadingDialog()
    {
        // A second call while a dialog is showing does nothing.
        if (this.progressDialog == null)
        {
            // Built on the calling UI thread's looper, so handleMessage runs there and may dismiss
            // the dialog and start activities.
            this.handler = new Handler()
            {
                @Override
                public void handleMessage( Message msg)
                {
                    progressDialog.dismiss();
                    progressDialog = null;
                    // Acts only if nothing moved launchState meanwhile; after markReady (1) or
                    // requestFinish (3) the dialog is just dismissed.
                    if (launchState == 0)
                    {
                        if (activityResult == 0)
                        {
                            goMain();
                        }
                        else
                        {
                            finish();
                        }
                    }
                }
            };
            if (activityResult == 0)
            {
                progressDialog = ProgressDialog.show(this, "Please Wait...", "Loading Application...", false, true);
            }
            else
            {
                progressDialog = ProgressDialog.show(this, "Please Wait...", "Finishing Application...", false, true);
            }
            progressDialog.setCanceledOnTouchOutside(false);
            // Reset to 0 so the timer waits until some method raises it above 0.
            launchState = 0;
            new Thread()
            {
                public void run()
                {
                    // waits up to about 20 s, or stops after at least 1.5 s once launchState turns positive
                    try
                    {
                        int c = 0;
                        while (c <= 2000)
                        {
                            c++;
                            sleep(10L);
                            // Example: markReady at c = 50 (about 0.5 s) still keeps the dialog
                            // until c reaches 150; with no call, 2001 iterations take about 20 s.
                            if ((launchState > 0) && (c >= 150))
                            {
                                break;
                            }
                        }
                    }
                    catch (Exception e)
                    {
                    }
                    // Sent on every loop exit, including interruption.
                    handler.sendEmptyMessage(0);
                }
            }.start();
        }
    }

    protected void onResume()
    {
        super.onResume();
        if (debugFlag.equalsIgnoreCase("debug_true"))
        {
            System.out.println("AdPullDev onResume: " + launchState);
        }
        // Does nothing after the first resume because of initDone.
        runLaunchSequence();
        if (launchState == 10)
        {
            launchState = 11;
            // A missing or unloaded exit ad ends this activity here.
            if ((exitAd == null) || !exitAd.isLoaded())
            {
                if (debugFlag.equalsIgnoreCase("debug_true"))
                {
                    System.out.println("AdPullDev onResume: " + launchState + " -> Finish");
                }
                finish();
            }
            else
            {
                exitAd.show();
            }

        }
        else if (launchState == 9)
        {
            // Reached in the same onResume that launched the game, so the return from the game
            // lands in the 10 branch.
            launchState = 10;
        }
        else
        {
            // State 3 comes from requestFinish; every other state leaves the activity as is.
            if (launchState != 3)
            {
                return;
            }
            finish();
        }
    }

    
	public boolean isLargeScreen(Context context) {
		// Masks out the size bits; LARGE and XLARGE both pass because XLARGE has the higher value.
		int screenSize = context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;

		if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
			return true;
		}
		return false;

	}
	
	private void showThankYou() {
		try {
			messageView = new TextView(hostActivity);
			messageView.setTextColor(Color.parseColor(textColor));
			messageView.setText("Thank you!");
			// setTextSize(float) uses sp, so large screens get 32 sp against 22 sp elsewhere.
			if (isLargeScreen(hostActivity))
				messageView.setTextSize(32);
			else
				messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
			rootLayout = new RelativeLayout(this);

			rootLayout.setBackgroundColor(Color.parseColor(backgroundColor));
			rootParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);
			RelativeLayout.LayoutParams messageParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

			messageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			messageView.setLayoutParams(messageParams);

			rootLayout.addView(messageView);

			setContentView(rootLayout, rootParams);
			// Finishes the activity after 2 s; if the sleep is interrupted, the trace is printed
			// and the activity stays open.
			new Thread() {
				public void run() {
					try {
						Thread.sleep(2000);

						finish();
					} catch (final InterruptedException ex) {
						ex.printStackTrace();
					}
				}
			}.start();
		} catch (Exception err) {
			// Any failure building the screen is printed only in debug mode.
			if (debugFlag.equalsIgnoreCase("debug_true"))
				System.out.println(err.toString());
		}
	}

    public void markReady()
    {
        // Lets the timer end the dialog after at least 1.5 s; the handler then skips goMain
        // because the state is no longer 0.
        launchState = 1;
    }

    public void resumeFlow()
    {

        // Example: activityResult 0 and state 1 makes goMain set 10; if getAdFull returns "9" the
        // state drops to 9, so the next onResume moves it to 10 instead of showing the exit ad.
        // State 10 does nothing.
        if (activityResult == 0)
        {
            if (launchState < 10)
            {
                goMain();
                if (RunLib.getAdFull().equals("9")) {
                    launchState = 9;
                }
            }
            else if (launchState == 11)
            {
            	showThankYou();
            }
        }
        else
        	showThankYou();
        
    }

    public void requestFinish()
    {
        if (activityResult == 1)
        {
            finish();
        }
        else
        {
            // The next onResume sees 3 and finishes; during the dialog phase it also stops the
            // timer's fallback goMain.
            launchState = 3;
        }
    }
}
