/*
 * Robolectric tests of the banner that ManAct adds over its layout. They check which network's
 * view appears for each adStatus, where adPos1 places it in its RelativeLayout, and how
 * AdManager's transparent and smart flags change its alpha and width. They also check that each
 * AdMob view follows only its own activity's lifecycle. Settings are written to the TestApp
 * preferences before each screen opens, and AdManager's static display flags are reset after each
 * test.
 */
package com.alberix.ads;

import static com.alberix.ads.Screens.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alberix.act.Act1;
import com.alberix.act.ManAct;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import vn.clevernet.android.sdk.ClevernetView;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @After
    public void resetDisplaySettings() {
        AdManager.transparentMode = "TransparentAdBgnd_False";
        AdManager.bannerType = "AdBanner_Banner";
    }

    /** Opens ManAct with these settings for its app id. */
    private static ManAct open(int adStatus, String adPos1) {
        settings("TestApp").putInt("adStatus", adStatus).putString("adPos1", adPos1).commit();
        return Robolectric.setupActivity(ManAct.class);
    }

    private static <T extends View> T banner(Class<T> type, int adStatus, String adPos1) {
        return find(open(adStatus, adPos1).getWindow().getDecorView(), type);
    }

    /** Whether anything was laid over the screen's own layout. */
    private static boolean hasBanner(ManAct screen) {
        // The content frame holds the screen's own layout as its first child. A count above one
        // means a banner was added beside it.
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 1;
    }

    private static boolean placed(View banner, int... rules) {
        // getRules is indexed by the rule constant. An anchor rule that is set without a sibling
        // view holds RelativeLayout.TRUE, and an unset one holds 0.
        int[] set = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        for (int rule : rules) {
            if (set[rule] != RelativeLayout.TRUE) return false;
        }
        return true;
    }

    @Test
    public void adStatusPicksTheNetwork() {
        // Example: adStatus 0 gives an AdView, 1 a ClevernetView and 9 a StartApp Banner. Statuses
        // 3 and 10 add nothing at all.
        assertNotNull(banner(AdView.class, 0, ""));
        assertNotNull(banner(ClevernetView.class, 1, ""));
        assertNotNull(banner(Banner.class, 9, ""));
        assertFalse(hasBanner(open(3, "")));
        assertFalse(hasBanner(open(10, "")));
        // Without a network even status 0 adds no banner.
        offline();
        assertFalse(hasBanner(open(0, "")));
    }

    @Test
    public void adPositionPlacesTheBannerElseTheCallersDefault() {
        assertTrue(placed(banner(AdView.class, 0, "1"), RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT));
        assertTrue(placed(banner(AdView.class, 0, "5"), RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL));
        // An empty adPos1 falls back to the same bottom-centre placement that position "5" gives.
        assertTrue(placed(banner(AdView.class, 0, ""), RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void transparentModeAndSmartSize() {
        AdView plain = banner(AdView.class, 0, "");
        assertEquals(1f, plain.getAlpha(), 0);
        int screenWidth = plain.getResources().getDisplayMetrics().widthPixels;
        assertTrue(plain.getMinWidth() < screenWidth);

        AdManager.transparentMode = "TransparentAdBgnd_True";
        AdManager.bannerType = "AdBanner_Smart";
        AdView smart = banner(AdView.class, 0, "");
        // Transparent mode shows the banner at 60 percent opacity.
        assertEquals(0.6f, smart.getAlpha(), 0);
        assertEquals(screenWidth, smart.getMinWidth());
    }

    @Test
    public void eachAdMobViewFollowsItsOwnScreensPauseResumeAndDestroy() {
        settings("TestApp").putInt("adStatus", 0).commit();
        ActivityController<ManAct> screen = Robolectric.buildActivity(ManAct.class).setup();
        AdView banner = find(screen.get().getWindow().getDecorView(), AdView.class);
        // An Act1 opened alongside lets the test check that destroying ManAct hides only ManAct's
        // banner.
        AdView download = find(Robolectric.setupActivity(Act1.class).getWindow().getDecorView(), AdView.class);
        // The stub AdView shows "AdMob (paused)" while paused and goes GONE on destroy, so its
        // text and visibility reveal which lifecycle calls reached it.
        assertEquals("AdMob", banner.getText().toString());
        screen.pause();
        assertEquals("AdMob (paused)", banner.getText().toString());
        screen.resume();
        assertEquals("AdMob", banner.getText().toString());
        screen.pause().stop().destroy();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.VISIBLE, download.getVisibility());
    }
}
