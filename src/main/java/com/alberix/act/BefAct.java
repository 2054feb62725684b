/*
 * Shows the same banner, popup and exit-dialog screen as the other activities, with only the popup
 * button. It also runs AdInitializer.init with the application context right after the banner is
 * requested. Its lifecycle methods pass this instance to AdHelper so its banner is paused, resumed
 * and destroyed.
 */
package com.alberix.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alberix.ads.AdHelper;
import com.alberix.ads.AdInitializer;
import com.alberix.ads.AdManager;
import com.alberix.ads.ExitDialog;
import com.alberix.popup.AdPopup;
import com.pellatra.life2048.R;

public class BefAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        final Button button = (Button) findViewById(R.id.adjust_width);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showPopupAd();
            }
        });
        showBannerAd();
        // The banner request starts before AdInitializer.init runs here, and the exit dialog calls
        // init again when it is built.
        initAds();
    }
    
    public void initAds() {
    	// Passes the application context, which lives with the process rather than with this
    	// screen.
    	AdInitializer.init(getApplicationContext());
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
