/*
 * Reads the current ad status from RunLib, stores it in AdInitializer.adStatus and hands it at
 * once to the callback, on the caller's thread, before returning.
 */
package com.alberix.ads;

import android.content.Context;

import com.ppwlib.atools.RunLib;

public class AdStatusLoader {
    private StatusCallback callback = null;
    private boolean enabled = true;

    public interface StatusCallback {
        public void onStatusChanged(int status);
    }

    public AdStatusLoader(StatusCallback c) {
        enabled = true;
        callback = c;
    }

    public void loadAdStatus(final Context context, final String url, final int cycle) {
    	AdInitializer.adStatus = RunLib.getAdStatus();
        if (enabled) callback.onStatusChanged(AdInitializer.adStatus);
    }
}
