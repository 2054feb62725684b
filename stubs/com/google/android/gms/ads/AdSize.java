package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's banner sizes, in dp; a width of -1 is the full width of the screen.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    /**
     * This stub fixes the height at 50 dp, unlike AdMob, where the smart banner's height depends
     * on the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
