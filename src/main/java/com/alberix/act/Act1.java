/*
 * Shows a screen with a banner and three buttons: one opens a popup ad, one closes only this
 * screen, and one ends the whole task and then the process. Back opens the exit dialog instead of
 * leaving at once. The lifecycle methods pass pause, resume and destroy to AdHelper, which finds
 * the banner by this activity instance.
 */
package com.alberix.act;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alberix.ads.AdHelper;
import com.alberix.ads.AdManager;
import com.alberix.ads.ExitDialog;
import com.alberix.popup.AdPopup;
import com.pellatra.life2048.R;

@SuppressLint("NewApi")
public class Act1 extends Activity {

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download);

        final Button button1 = (Button) findViewById(R.id.adjust_width);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPopupAd();
            }
        });
        
        final Button button2 = (Button) findViewById(R.id.none);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        
        final Button button3 = (Button) findViewById(R.id.icon_only);
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// finishAffinity closes this activity and the ones below it in the task that share
            	// its affinity. System.exit then stops the process, so none of those screens is
            	// left to return to.
            	finishAffinity();
                System.exit(0);
            }
        });

        // The defaults "0","0" put the banner at the bottom centre unless RunLib's position
        // overrides them. Without a network, showBanner returns before adding anything.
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
        // The banner is destroyed before super, while this instance is still the key that AdHelper
        // stored it under.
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
        // Pause runs before super and resume after it, so the ad is only active while the activity
        // is in the foreground.
        AdHelper.pauseAdView(this);
        super.onPause();
    }
}
