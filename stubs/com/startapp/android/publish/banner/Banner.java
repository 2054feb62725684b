package com.startapp.android.publish.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for StartApp's banner view: an orange 320 x 50 dp block that names its network.
 */
public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinWidth((int) (320 * density));
        setMinHeight((int) (50 * density));
        setBackgroundColor(Color.rgb(230, 81, 0));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setText("StartApp");
    }
}
