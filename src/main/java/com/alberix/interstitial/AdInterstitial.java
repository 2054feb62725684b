/*
 * Wraps one full-screen ad from AdMob or StartApp, picking the network from RunLib's settings in
 * the constructor and starting the load there. The network's listeners feed three hooks, onLoaded,
 * onFailed and onClosed, for subclasses to override; in this class only onClosed acts, by handing
 * control to the PmaxManager given at construction. isLoaded and show ask whichever of the two ad
 * objects was built, and do nothing useful when neither was.
 */
package com.alberix.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pelrorel.PmaxManager;
import com.ppwlib.atools.RunLib;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

/**
 * One full-screen ad. The exit ad follows RunLib's adExit setting, the others its adFull setting:
 * "0" is off, "9" is StartApp's ad and any other value AdMob's. It starts loading when built.
 */
public class AdInterstitial {
    /**
     * AdInitializer also reads this id and passes it as both ids to StartAppSDK.init.
     */
    public static String startAppId = "000000000";

    protected final boolean exitAd;
    protected final PmaxManager manager;
    private InterstitialAd admobAd;
    private StartAppAd startAppAd;

    /**
     * These checks read the settings anew on each call. isPopupEnabled returns isStartAdEnabled's
     * answer and isInterstitialEnabled returns isExitAdEnabled's, so each pair always agrees.
     */
    public static boolean isStartAdEnabled() {
        return !RunLib.getAdFull().equals("0");
    }

    public static boolean isPopupEnabled() {
        return isStartAdEnabled();
    }

    public static boolean isExitAdEnabled() {
        return !RunLib.getAdExit().equals("0");
    }

    public static boolean isInterstitialEnabled() {
        return isExitAdEnabled();
    }

    public AdInterstitial(Activity activity, boolean exitAd) {
        this(activity, exitAd, null);
    }

    public AdInterstitial(Activity activity, boolean exitAd, PmaxManager manager) {
        this.exitAd = exitAd;
        this.manager = manager;
        // Example: with adExit "9" and adFull "1", an exit ad builds a StartAppAd and any other ad
        // an AdMob one. With "0" neither field is set, so isLoaded is false and show does nothing.
        String network = exitAd ? RunLib.getAdExit() : RunLib.getAdFull();
        if (network.equals("9")) {
            startAppAd = new StartAppAd(activity);
            // Only a received ad is reported here, so a StartApp load failure never reaches
            // onFailed. Its close reaches onClosed only through the display listener that show
            // attaches.
            startAppAd.loadAd(new AdEventListener() {
                @Override public void onReceiveAd(Ad ad) { onLoaded(); }
            });
        } else if (!network.equals("0")) {
            admobAd = new InterstitialAd(activity);
            admobAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
            admobAd.setAdListener(new AdListener() {
                @Override public void onAdLoaded() { onLoaded(); }
                @Override public void onAdFailedToLoad(int errorCode) { onFailed(); }
                @Override public void onAdClosed() { onClosed(); }
            });
            admobAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public boolean isLoaded() {
        // At most one of the two fields is ever set, so whichever exists answers.
        return admobAd != null ? admobAd.isLoaded() : startAppAd != null && startAppAd.isReady();
    }

    public void show() {
        if (admobAd != null) {
            admobAd.show();
        } else if (startAppAd != null) {
            startAppAd.showAd(new AdDisplayListener() {
                @Override public void adHidden(Ad ad) { onClosed(); }
            });
        }
    }

    /** A loaded ad waits for show. */
    protected void onLoaded() {
    }

    protected void onFailed() {
    }

    /** Closing the ad hands the flow back to the launch gate, if there is one. */
    protected void onClosed() {
        if (manager != null) manager.resumeFlow();
    }
}
