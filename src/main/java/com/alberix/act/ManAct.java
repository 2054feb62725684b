/*
 * Works as a menu screen. Three buttons open Act1 and differ only in whether this screen closes:
 * before the start, after it, or not at all. Two more buttons either close this screen or stop the
 * process. RunLib is set up after the buttons are wired and before showBannerAd, which reads
 * RunLib's status and position, so that order must stay.
 */
package com.alberix.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alberix.ads.AdHelper;
import com.alberix.ads.AdManager;
import com.alberix.ads.ExitDialog;
import com.alberix.popup.AdPopup;
import com.pellatra.life2048.R;
import com.ppwlib.atools.RunLib;

@SuppressLint("NewApi")
public class ManAct extends Activity {

    /**
     * Static, so it counts onCreate calls across all instances until the process ends, including
     * re-creation after a configuration change.
     */
    private static int launchCount = 0;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        launchCount++;

        final Button button1 = (Button) findViewById(R.id.adjust_width);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPopupAd();
            }
        });

        final Button button2 = (Button) findViewById(R.id.standard);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This screen finishes after starting Act1, so Back from Act1 does not return
                // here.
                Intent intent = new Intent(getBaseContext(), Act1.class);
                startActivity(intent);
                finish();
            }
        });

        final Button button5 = (Button) findViewById(R.id.wide);
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This screen stays open, so Back from Act1 comes back here.
                Intent intent = new Intent(getBaseContext(), Act1.class);
                startActivity(intent);
            }
        });

        final Button button6 = (Button) findViewById(R.id.auto);
        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish only marks the activity to close, so the start that follows still runs
                // and the effect matches the first button.
                Intent intent = new Intent(getBaseContext(), Act1.class);
                finish();
                startActivity(intent);
            }
        });

        final Button button3 = (Button) findViewById(R.id.none);
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        final Button button4 = (Button) findViewById(R.id.icon_only);
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Ends this process without finishing any activity, and System.exit follows as a
                // second way to stop.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        });

        // Must come before showBannerAd, because the banner's network choice and placement are
        // read from RunLib.
        RunLib.setup(getBaseContext(),"51","TestApp","TestStore","pp");

        showBannerAd();
    }

    @Override
    public void onBackPressed() {
        ExitDialog dialog = new ExitDialog(this);
        dialog.show();
    }

    private void showBannerAd() {
        new AdManager().showBanner(this,"0","0");
    }

    private void showPopupAd() {
    	new AdPopup(this);
    }
    
    @Override
    public void onDestroy() {
        AdHelper.destroyAdView(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdHelper.resumeAdView(this);
    }

    @Override
    protected void onPause() {
        AdHelper.pauseAdView(this);
        super.onPause();
    }
}
