/*
 * Tests the banner. Its container sits at bottom centre, full width in portrait and wrap-content
 * in landscape. Opening it twice still shows one banner, and destroy hides the container, which
 * stays hidden after a further 30 seconds. Both the Close button and a failed load hide it.
 */
package com.cocos.game;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

public class BannerTest extends AdTest {
    @Test
    public void opensOneBannerAtTheBottomAndDestroyHidesIt() {
        ViewGroup container = container(launch());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) container.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(Gravity.CENTER | Gravity.BOTTOM, params.gravity);
        AppActivity.openBanner();
        idle();
        AppActivity.openBanner();
        idle();
        assertEquals(Arrays.asList("Banner ad: " + Constants.bannerID), ads());
        assertEquals(1, container.getChildCount());
        idleFor(30);
        // Only the newest banner object refreshes; a destroyed one shows nothing again.
        assertEquals(3, ShadowLog.getLogsForTag("test UnifiedBanner：").stream().filter(l -> l.msg.equals("onAdReady")).count());
        AppActivity.destroyBanner();
        assertEquals(View.GONE, container.getVisibility());
        idleFor(30);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void closeAndFailedLoadHideTheBanner() {
        launch();
        AppActivity.openBanner();
        idle();
        close("Banner");
        assertEquals(Collections.emptyList(), ads());
        // An empty id makes the load fail; the next launch creates the ads again, so they read the
        // blank id.
        Constants.bannerID = "";
        ViewGroup container = container(launch());
        // Made visible by hand first, so the assertion below shows that the failure hid the
        // container, not that it was never shown.
        container.setVisibility(View.VISIBLE);
        AppActivity.openBanner();
        idle();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    @Config(qualifiers = "land")
    public void wrapsItsWidthInLandscape() {
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, container(launch()).getLayoutParams().width);
    }
}
