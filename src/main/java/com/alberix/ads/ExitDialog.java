/*
 * Builds the exit dialog that screens open on Back. Building it runs AdInitializer.init, may show
 * the shared interstitial at most once per ten seconds, and takes its title and message from
 * RunLib's exit status. Yes finishes the activity and destroys its banner. When the exit status is
 * 1, No also finishes it.
 */
package com.alberix.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ppwlib.atools.RunLib;

public class ExitDialog extends AlertDialog.Builder {

    /**
     * Static and shared by every dialog in the process. It holds the time of the last ad attempt,
     * and 0 makes the first dialog eligible.
     */
    private static long lastShownTime = 0;
    private static boolean shouldShowAd = false;

    public ExitDialog(Context context) {
        super(context);
        AdInitializer.init(context);

        long now = System.currentTimeMillis();
        shouldShowAd = false;

        // Example: dialogs at 0 s and 4 s apart skip the second ad, since 4000 < 10000. One 12 s
        // after the first shows it again.
        if (now - lastShownTime >= 10 * 1000) {
            lastShownTime = now;
            shouldShowAd = true;
        }

        if (shouldShowAd) {
			try {
				if (AdManager.interstitial != null) AdManager.interstitial.show();
			} catch (Exception e) { }
        }

        // The context must be an Activity, or this cast throws.
        final Activity activity = (Activity) context;

        String exitMessage = "Do you really want to exit?";
        if (RunLib.getExitStatus() == 1) {
            this.setTitle("Download a new app?");
            // RunLib's exit message replaces the default text only in this case.
            exitMessage = RunLib.getExitMsg();
        } else {
            this.setTitle("Exit App?");
        }
        
        this.setMessage(exitMessage);

        this.setCancelable(true);
        this.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                AdInitializer.init(activity);
                activity.finish();
                dialog.dismiss();
                // The entry is removed here, so the activity's own onDestroy call later finds
                // nothing.
                AdHelper.destroyAdView(activity);
            }
        });

        this.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                if (RunLib.getExitStatus() == 1) {
                    activity.finish();
                }
                // Restarts the ten-second window from when No is pressed, but only if this dialog
                // tried to show an ad.
                if (shouldShowAd) lastShownTime = System.currentTimeMillis();
            }
        });
    }
}
