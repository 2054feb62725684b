package com.startapp.android.publish;

/**
 * Stand-in for StartApp's display listener.
 */
public interface AdDisplayListener {
    void adHidden(Ad ad);
}
