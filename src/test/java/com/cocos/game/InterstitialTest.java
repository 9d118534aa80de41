/*
 * Tests the interstitial. Kind 0, the image, covers the screen in place of the banner, and closing
 * it brings the banner back. A failed load opens the banner. Kind 1, the video, shows only after
 * its load answers with onVideoCached.
 */
package com.cocos.game;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class InterstitialTest extends AdTest {
    @Test
    public void imageShowsInPlaceOfTheBannerAndCloseReopensIt() {
        launch();
        AppActivity.openBanner();
        idle();
        UnifiedInterstitialActivity.openAd(0);
        idle();
        assertEquals(Arrays.asList("Interstitial image ad: " + Constants.insertID), ads());
        close("Interstitial");
        assertEquals(Arrays.asList("Banner ad: " + Constants.bannerID), ads());
    }

    @Test
    public void failedLoadOpensTheBanner() {
        Constants.insertID = "";
        launch();
        UnifiedInterstitialActivity.openAd(0);
        idle();
        assertEquals(Arrays.asList("Banner ad: " + Constants.bannerID), ads());
    }

    @Test
    public void videoShowsOnceCached() {
        launch();
        UnifiedInterstitialActivity.openAd(1);
        // Checked before idle: nothing shows until the queued load answers and reports that the
        // video is cached.
        assertTrue(ads().isEmpty());
        idle();
        assertEquals(Arrays.asList("Interstitial video ad: " + Constants.insertID), ads());
        assertTrue(ShadowLog.getLogsForTag("test UnifiedInsert:").stream().anyMatch(l -> l.msg.equals("onVideoCached")));
    }
}
