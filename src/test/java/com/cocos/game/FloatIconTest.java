/*
 * Tests the float icon. openAd shows at most one icon: at the right-centre spot when its first
 * argument is true, or otherwise at the given x and y as left and top margins. destroyAd removes
 * it, and after a Close or a failed load a later openAd can show it again.
 */
package com.cocos.game;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class FloatIconTest extends AdTest {
    /**
     * Built when the class loads, so it holds the default id; the tests restore that id before
     * they compare against it.
     */
    static final String ICON = "Float icon ad: " + Constants.nativeIconID;

    static FrameLayout.LayoutParams spot() {
        return (FrameLayout.LayoutParams) ad("Float icon").getLayoutParams();
    }

    @Test
    public void showsOnceAtTheDefaultSpotOrAtXY() {
        launch();
        UnifiedFloatIconActivity.openAd(true, 0, 0);
        idle();
        UnifiedFloatIconActivity.openAd(true, 0, 0);
        idle();
        assertEquals(Arrays.asList(ICON), ads());
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, spot().gravity);
        UnifiedFloatIconActivity.destroyAd();
        assertEquals(Collections.emptyList(), ads());
        UnifiedFloatIconActivity.openAd(false, 40, 60);
        idle();
        assertEquals(40, spot().leftMargin);
        assertEquals(60, spot().topMargin);
        UnifiedFloatIconActivity.destroyAd();
    }

    @Test
    public void closeOrFailedLoadLetsOpenTryAgain() {
        launch();
        UnifiedFloatIconActivity.openAd(true, 0, 0);
        idle();
        close("Float icon");
        assertEquals(Collections.emptyList(), ads());
        String id = Constants.nativeIconID;
        Constants.nativeIconID = "";
        launch();
        UnifiedFloatIconActivity.openAd(true, 0, 0);
        idle();
        assertEquals(Collections.emptyList(), ads());
        // The id is put back before the next launch, so its fresh load succeeds and shows that the
        // earlier failure does not block a later open.
        Constants.nativeIconID = id;
        launch();
        UnifiedFloatIconActivity.openAd(true, 0, 0);
        idle();
        assertEquals(Arrays.asList(ICON), ads());
        UnifiedFloatIconActivity.destroyAd();
    }
}
