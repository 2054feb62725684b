/*
 * Puts a banner onto an activity. After a network check it prepares the advertising ID, the
 * StartApp SDK and, unless PmaxManager is active, the interstitial and popup. AdStatusLoader then
 * calls back at once, on this thread, with RunLib's status, which picks Clevernet (1), StartApp
 * (9), no banner (3 or 10) or AdMob (anything else). The placement comes from RunLib's position
 * code, falling back to the caller's defaults. The chosen view is wrapped in a full-screen
 * RelativeLayout laid over the content, and static switches set size, transparency and MobileAds
 * setup.
 */
package com.alberix.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alberix.interstitial.AdInterstitial;
import com.alberix.popup.AdPopup;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.pelrorel.PmaxManager;
import com.ppwlib.atools.RunLib;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import vn.clevernet.android.sdk.ClevernetView;

public class AdManager {
    /**
     * Set at the start of every showBanner call. The load methods and initAdIds read it, so they
     * work only after that point.
     */
    private Activity activity = null;
    private String advertisingId;
    
    /**
     * Each switch is compared case-insensitively with one exact text, and any other value takes
     * the default branch: opaque, standard size. alphaValue is parsed only in the transparent
     * path.
     */
    public static String 
    	transparentMode = "TransparentAdBgnd_False",
    	alphaValue = "0.6",
    	bannerType = "AdBanner_Banner",
    	appIdMode = "AdAppID_True";
    
    /**
     * Static and shared by all instances, so it holds only the interstitial made for the last
     * screen that called showBanner. ExitDialog reads it.
     */
    public static AdInterstitial interstitial = null;
    
    /**
     * Set only in initAdIds when RunLib's status is 1, the same status that selects the Clevernet
     * banner. Both read RunLib.getAdStatus() within one showBanner call.
     */
    ClevernetView.ClevernetViewCallbackListener clevernetListener;
    
    public void showBanner(Activity activity, String verticalDefault, String horizontalDefault) {
        this.activity = activity;
        // Cleared before the network check, so an offline screen keeps no interstitial made for an
        // earlier one.
        interstitial = null;

        if (!AdHelper.isNetworkAvailable(activity)) {
            return;
        }
        
        try {
        	initAdIds();
            
            if (isStartAppEnabled()) {
            	StartAppSDK.init(activity, AdInterstitial.startAppId, AdInterstitial.startAppId, true);
            }
            
            // When PmaxManager is active, the interstitial and popup are skipped but the banner
            // still loads.
            if (!PmaxManager.isActive()) {
	            if (AdInterstitial.isInterstitialEnabled()) {
	            	interstitial = new AdInterstitial(activity, true);
	            }
	            
	            if (AdInterstitial.isPopupEnabled()) {
	            	new AdPopup(activity);
	            }
            }
            
            AdStatusLoader loader = new AdStatusLoader(new AdStatusLoader.StatusCallback() {
                @Override
                public void onStatusChanged(int status) {
                    try {
                        // A null position from RunLib throws here, and the catch below swallows
                        // it, so no banner appears.
                        String vertical = getVerticalPos(verticalDefault);
                        String horizontal = getHorizontalPos(horizontalDefault);
                        System.out.println("Hang quang cao banner: " + status);

                        // For example, status 0 reaches the last branch and loads AdMob. Any
                        // exception in this callback is ignored, so a failed banner never reaches
                        // the activity.
                        if (status == 3 || status == 10) {
                        	return;            //ko load quang cao
                        } else if (status == 1) {
                            AdManager.this.loadClevernetBanner(vertical, horizontal);
                        } else if (status == 9) {
                        	AdManager.this.loadStartAppBanner(vertical, horizontal);
                        } else {
                            AdManager.this.loadAdmobBanner(vertical, horizontal);
                        }
                    } catch (Exception e) { }
                }
            });
            
            // The callback above runs before this call returns.
            loader.loadAdStatus(activity.getApplicationContext(), "YOUR_PROJECT_NUMBER", 3);
        } catch (Exception e) {
            // A failure during setup shows a short toast with the exception text instead of
            // crashing the activity.
            Toast.makeText(activity,"Error on load Ad: " + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private String getVerticalPos(String defaultValue) {
        // Example: position "5" gives vertical "0" (bottom) here and horizontal "0" (centre)
        // below.
        String adPos1 = RunLib.getAdPos1();
        // Positions 1 to 3 mean top, 4 to 6 mean bottom, and anything else keeps the caller's
        // value.
        if(adPos1.equals("1") || adPos1.equals("2") || adPos1.equals("3")) {
            return "1";
        } else if (adPos1.equals("4") || adPos1.equals("5") || adPos1.equals("6")){
            return "0";
        }
        return defaultValue;
    }

    private String getHorizontalPos(String defaultValue) {
        String adPos1 = RunLib.getAdPos1();
        // Positions 1 and 4 give left ("1"), 2 and 5 give centre ("0"), and 3 and 6 give right
        // ("2").
        if(adPos1.equals("1") || adPos1.equals("4")) {
            return "1";
        } else if (adPos1.equals("2") || adPos1.equals("5")){
            return "0";
        } else if (adPos1.equals("3") || adPos1.equals("6")){
            return "2";
        }
        return defaultValue;
    }

    private RelativeLayout addToLayout(View ad, String v, String h) {
        RelativeLayout layout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // Only "1" means top, and any other value falls to bottom.
        if (v.equals("1")) {
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        // "0" centres and "1" aligns left; any other value, such as "2", aligns right.
        if(h.equals("0")) {
            rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if(h.equals("1")) {
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        layout.addView(ad, rlp);
        // The wrapper fills the whole window and is added on top of the existing content, so each
        // call stacks another layer.
        activity.addContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }
    
    @SuppressLint("NewApi")
    private RelativeLayout addTransparentToLayout(View ad, String v, String h) {
        RelativeLayout layout = new RelativeLayout(activity);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        float value = 1;
        // "0.6" becomes 0.6f; text that fails to parse leaves 1, which is fully opaque.
        try { value = Float.parseFloat(alphaValue); } catch (Exception e) { }
        setViewAlpha(ad, value);
        
        if (v.equals("1")) {
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        if(h.equals("0")) {
            rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if(h.equals("1")) {
            rlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        layout.addView(ad, rlp);
        activity.addContentView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }
    
    @SuppressLint("NewApi")
    public static void setViewAlpha(View v, float alpha) {
        // View.setAlpha exists only from API 11. Older systems get a zero-length AlphaAnimation
        // with fillAfter, which holds the view at that alpha.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {

            AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0);
            animation.setFillAfter(true);
            v.startAnimation(animation);
        } else {

            v.setAlpha(alpha);
        }
    }
    
    private void loadAdmobBanner(String v, String h) {
    	// MobileAds is initialized only when appIdMode matches, and the banner is built either
    	// way.
    	if (appIdMode.equalsIgnoreCase("AdAppID_True")) {
	        MobileAds.initialize(activity.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
    	}
        final AdView adView = new AdView(activity);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        if (bannerType.equalsIgnoreCase("AdBanner_Smart")) {
        	adView.setAdSize(AdSize.SMART_BANNER);
        } else {
            adView.setAdSize(AdSize.BANNER);
        }
        if (transparentMode.equalsIgnoreCase("TransparentAdBgnd_True")) {
        	addTransparentToLayout(adView, v, h);
        } else {
            addToLayout(adView, v, h);
        }
        // The view is placed in the layout before the request. Only AdMob banners are registered
        // with AdHelper for lifecycle calls.
        adView.loadAd(new AdRequest.Builder().build());
        AdHelper.setAdView(adView);
    }

    private void loadClevernetBanner(String v, String h) {
        // The targeting values are set on the class before the view is created and starts loading.
        ClevernetView.setAge("15-30");
        ClevernetView.setGender("M");

        ClevernetView clevernetView = new ClevernetView(activity);
        clevernetView.setCleverNetViewCallbackListener(clevernetListener);
        clevernetView.LoadAd(true);

        if (transparentMode.equalsIgnoreCase("TransparentAdBgnd_True")) {
        	addTransparentToLayout(clevernetView, v, h);
        } else {
            addToLayout(clevernetView, v, h);
        }

    }
    
    private void initAdIds() {
    	if(RunLib.getAdStatus() == 1) {
            // The advertising ID lookup blocks, so it runs on a new thread. advertisingId stays
            // null until it finishes, and the listener returns whatever value is there when asked.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
                        advertisingId = adInfo.getId();
                        Log.d("Ads", advertisingId.toString());
                    } catch (Exception e) {
                        // The message can be null, and Log.d throws on a null message, so it is
                        // logged as text.
                        Log.d("Ads", String.valueOf(e.getMessage()));
                    }
                }
            }).start();

            // Every callback is empty except getAdvertisingId, which hands Clevernet the ID
            // fetched above.
            clevernetListener = new ClevernetView.ClevernetViewCallbackListener() {
                @Override public void onAdClicked() { }
                @Override public void onError(Exception error) { }
                @Override public void onIllegalHttpStatusCode(int statusCode, String message) { }
                @Override public void onLoaded(boolean loaded, ClevernetView view) { }
                @Override public void onApplicationPause() { }
                @Override public void onApplicationResume() { }
                @Override public String getAdvertisingId() { return advertisingId; }
            };
        }
    }

    
    private void loadStartAppBanner(String v, String h) {
    	// Status 9 also makes isStartAppEnabled true, so StartAppSDK.init in showBanner has run
    	// before this banner is built.
    	Banner adView = new Banner(activity);
    	if (transparentMode.equalsIgnoreCase("TransparentAdBgnd_True")) {
        	addTransparentToLayout(adView, v, h);
        } else {
            addToLayout(adView, v, h);
        }
    }

	/**
	 * Any one of the three sources being "9" is enough to turn on the StartApp SDK setup.
	 */
	public static boolean isStartAppEnabled() {
		return RunLib.getAdStatus() == 9 || RunLib.getAdExit().equals("9") || RunLib.getAdFull().equals("9");
	}
}
