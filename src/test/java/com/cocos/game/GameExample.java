package com.cocos.game;

import android.view.Gravity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: the part of the game's scripts, which call the ad modules' public static methods
 * once each in a game's order and print after each call what ad views the screen holds.
 */
public class GameExample extends AdTest {
    static void step(String call, Runnable run) {
        System.out.println("> " + call);
        run.run();
        idle();
        System.out.println("  screen: " + ads());
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        step("start AppActivity", AdTest::launch);
        step("AppActivity.openBanner()", AppActivity::openBanner);
        step("UnifiedInterstitialActivity.openAd(0)", () -> UnifiedInterstitialActivity.openAd(0));
        step("close the interstitial", () -> close("Interstitial"));
        step("UnifiedInterstitialActivity.openAd(1)", () -> UnifiedInterstitialActivity.openAd(1));
        step("UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM)", () -> UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM));
        step("UnifiedNativeExpressActivity.destroyAd()", UnifiedNativeExpressActivity::destroyAd);
        step("UnifiedFloatIconActivity.openAd(true, 0, 0)", () -> UnifiedFloatIconActivity.openAd(true, 0, 0));
        step("UnifiedFloatIconActivity.destroyAd()", UnifiedFloatIconActivity::destroyAd);
    }
}
