package com.startapp.android.publish;

/**
 * Stand-in for StartApp's ad type that its listeners are handed.
 */
public abstract class Ad {
}
