package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner view: a blue block of the ad's size that names its network once the
 * ad has loaded, and says when it is paused. destroy hides it.
 */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(26, 115, 232));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth(size.width < 0 ? getResources().getDisplayMetrics().widthPixels : (int) (size.width * density));
        setMinHeight((int) (size.height * density));
    }

    /**
     * This stub always loads, even offline, unlike AdMob, which needs a network.
     */
    public void loadAd(AdRequest request) {
        post(new Runnable() {
            public void run() {
                setText("AdMob");
            }
        });
    }

    public void pause() {
        setText("AdMob (paused)");
    }

    public void resume() {
        setText("AdMob");
    }

    public void destroy() {
        setVisibility(GONE);
    }
}
