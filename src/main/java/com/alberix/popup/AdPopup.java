package com.alberix.popup;

import android.app.Activity;

import com.alberix.interstitial.AdInterstitial;
import com.pelrorel.PmaxManager;

/**
 * A full-screen ad that shows itself as soon as it has loaded. For the launch gate it marks the
 * gate ready first; an exit ad that fails to load asks the gate to finish, while at start the
 * gate's loading timer goes on to the main screen by itself.
 */
public class AdPopup extends AdInterstitial {

    /**
     * No gate and not an exit ad: loading and then showing is all it does.
     */
    public AdPopup(Activity activity) {
        super(activity, false);
    }

    public AdPopup(Activity activity, PmaxManager manager, boolean exitAd) {
        super(activity, exitAd, manager);
    }

    @Override
    protected void onLoaded() {
        // The gate is marked ready before show, so it knows about the ad before the ad covers the
        // screen.
        if (manager != null) manager.markReady();
        show();
    }

    @Override
    protected void onFailed() {
        if (manager != null && exitAd) manager.requestFinish();
    }
}
