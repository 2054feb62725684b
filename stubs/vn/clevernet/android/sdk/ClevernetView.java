/*
 * Imitates a banner view with no network request: LoadAd ignores autoRefresh and always reports a
 * successful load on the main looper, and setAge and setGender do nothing.
 */
package vn.clevernet.android.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for Clevernet's banner view: a green 320 x 50 dp block that names its network; a load
 * reports onLoaded to the listener on the main looper.
 */
public class ClevernetView extends TextView {
    private ClevernetViewCallbackListener listener;

    public interface ClevernetViewCallbackListener {
        void onAdClicked();
        void onError(Exception error);
        void onIllegalHttpStatusCode(int statusCode, String message);
        void onLoaded(boolean loaded, ClevernetView view);
        void onApplicationPause();
        void onApplicationResume();
        String getAdvertisingId();
    }

    public ClevernetView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinWidth((int) (320 * density));
        setMinHeight((int) (50 * density));
        setBackgroundColor(Color.rgb(46, 125, 50));
        setTextColor(Color.WHITE);
        setGravity(android.view.Gravity.CENTER);
        setText("Clevernet");
    }

    public static void setAge(String age) {
    }

    public static void setGender(String gender) {
    }

    public void setCleverNetViewCallbackListener(ClevernetViewCallbackListener listener) {
        this.listener = listener;
    }

    public void LoadAd(boolean autoRefresh) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) listener.onLoaded(true, ClevernetView.this);
            }
        });
    }
}
