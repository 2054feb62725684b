/*
 * Imitates a full-screen ad with no network request: loadAd always reports success by posting to
 * the main looper, and showAd returns false unless a load has finished since the last show.
 */
package com.startapp.android.publish;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for StartApp's full-screen ad. A load reports onReceiveAd on the main looper; showAd
 * puts up an orange full-screen placeholder whose Close button hides it and calls adHidden.
 */
public class StartAppAd extends Ad {
    private final Context context;
    private boolean ready;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                ready = true;
                listener.onReceiveAd(StartAppAd.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd(final AdDisplayListener listener) {
        if (!ready) return false;
        ready = false;
        TextView word = new TextView(context);
        word.setText("StartApp interstitial");
        word.setTextColor(Color.WHITE);
        word.setBackgroundColor(Color.rgb(230, 81, 0));
        new AlertDialog.Builder(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                .setView(word)
                .setPositiveButton("Close", null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialog) {
                        listener.adHidden(StartAppAd.this);
                    }
                })
                .show();
        return true;
    }
}
