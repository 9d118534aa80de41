/*
 * Checks what launching AppActivity leaves behind: the static activity reference, a fullscreen
 * window with short-edge cutout mode, a hidden banner container, no ad on screen, and a native ad
 * already loaded, as its log shows. It also checks that startActivity starts the named class and
 * that showTip raises a toast with the given text.
 */
package com.cocos.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AppActivityTest extends AdTest {
    @Test
    public void startsFullscreenWithHiddenBannerAndPreloadedNative() {
        AppActivity activity = launch();
        assertSame(activity, AppActivity.activity);
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        assertNotEquals(0, attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, attrs.layoutInDisplayCutoutMode);
        assertEquals(View.GONE, container(activity).getVisibility());
        assertTrue(ads().isEmpty());
        // The first log under this tag, which ends in a full-width colon, shows that the native ad
        // finished loading during launch, before any openAd call.
        assertEquals("onAdReady................",
                ShadowLog.getLogsForTag("test UnifiedNativeExpressActivity：").get(0).msg);
    }

    @Test
    public void startsActivitiesAndShowsTips() {
        AppActivity activity = launch();
        activity.startActivity(AppActivity.class);
        assertEquals(AppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.showTip("ad loaded");
        assertEquals("ad loaded", ShadowToast.getTextOfLatestToast());
    }
}
