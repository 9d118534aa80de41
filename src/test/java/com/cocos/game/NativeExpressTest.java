/*
 * Tests the native express ad, which shows in a window of its own in place of the banner. If
 * openAd is called while a native ad is shown, or within Constants.cd seconds of destroyAd, it
 * shows the banner instead. Failed loads fall back first to the ad loaded at launch, then to the
 * second position id, and last to the banner. A click sets bClick, and Close removes the window
 * and clears the flag.
 */
package com.cocos.game;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class NativeExpressTest extends AdTest {
    static final String BANNER = "Banner ad: " + Constants.bannerID;

    @After
    public void coolDown() {
        idleFor(Constants.cd);
    }

    @Test
    public void showsInAWindowInPlaceOfTheBannerAndDestroyRestoresIt() {
        launch();
        AppActivity.openBanner();
        idle();
        UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM);
        idle();
        assertEquals(Arrays.asList("Native ad: " + Constants.nativeID), ads());
        // The native view's root is a window whose gravity is the one passed to openAd.
        assertEquals(Gravity.BOTTOM, ((WindowManager.LayoutParams) ad("Native").getRootView().getLayoutParams()).gravity);
        UnifiedNativeExpressActivity.destroyAd();
        idle();
        assertEquals(Arrays.asList(BANNER), ads());
    }

    @Test
    public void opensTheBannerInsteadWhileShownAndUntilTheCooldownEnds() {
        launch();
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        idle();
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        idle();
        assertEquals(Arrays.asList(BANNER, "Native ad: " + Constants.nativeID), ads());
        UnifiedNativeExpressActivity.destroyAd();
        idle();
        // Constants.cd is 30, so for 30 seconds after destroyAd an open shows only the banner;
        // idleFor(Constants.cd) below ends that wait.
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        idle();
        assertEquals(Arrays.asList(BANNER), ads());
        idleFor(Constants.cd);
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        idle();
        assertTrue(ads().contains("Native ad: " + Constants.nativeID));
        UnifiedNativeExpressActivity.destroyAd();
    }

    @Test
    public void failedLoadsFallBackToPreloadThenSecondIdThenBanner() {
        String first = Constants.nativeID, second = Constants.nativeID2;
        launch();
        // Blanked after launch, so the native ad loaded at launch with the first id is still there
        // to fall back to.
        Constants.nativeID = "";
        UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM);
        idle();
        assertEquals(Arrays.asList("Native ad: " + first), ads());
        UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM);
        idle();
        assertEquals(Arrays.asList(BANNER, "Native ad: " + first), ads());
        Constants.nativeID2 = "";
        UnifiedNativeExpressActivity.destroyAd();
        idle();
        Constants.nativeID2 = second;
        UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM);
        idle();
        // The first id is still blank, so the ad shown now comes from the second id.
        assertEquals(Arrays.asList("Native ad: " + second), ads());
        Constants.nativeID2 = "";
        UnifiedNativeExpressActivity.destroyAd();
        idle();
        // The banner is destroyed first, so the banner seen at the end was opened by the failed
        // load.
        AppActivity.destroyBanner();
        UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM);
        idle();
        assertEquals(Arrays.asList(BANNER), ads());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("test UnifiedNativeExpressActivity：");
        // The message must match the last log line under this tag exactly, so changing that log
        // text breaks this test.
        assertEquals("2 原生加载失败：null", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void destroyWithNoNativeShownOpensTheBanner() {
        launch();
        UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM);
        idle();
        Constants.nativeID = Constants.nativeID2 = "";
        UnifiedNativeExpressActivity.destroyAd();
        idle();
        // Hiding the banner first means that the banner seen at the end was reopened by the second
        // destroyAd, which had no native ad to remove.
        AppActivity.destroyBanner();
        UnifiedNativeExpressActivity.destroyAd();
        idle();
        assertEquals(Arrays.asList(BANNER), ads());
    }

    @Test
    public void clickIsKeptAndCloseRemovesTheWindow() {
        launch();
        UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM);
        idle();
        // The click on the block sets the static bClick flag, and the Close that follows clears it
        // again.
        ad("Native").performClick();
        assertTrue(UnifiedNativeExpressActivity.bClick);
        close("Native");
        assertEquals(Arrays.asList(BANNER), ads());
        assertFalse(UnifiedNativeExpressActivity.bClick);
    }
}
