/*
 * Shows a vivo floating-icon ad over the game activity, either at the SDK's default spot or at x/y
 * coordinates given by the caller. init builds the ad parameters once. Each openAd stores the
 * position in static fields and loads a new ad on the UI thread, and the listener shows it at that
 * position when it is ready. The showSuc flag is set on onAdShow and cleared on close or
 * destroyAd, and it makes openAd do nothing while an icon is on screen.
 */
package com.cocos.game;

import com.cocos.game.util.DebugUtil;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class UnifiedFloatIconActivity {
    private static boolean showSuc = false;
    private static String TAG = "test UnifiedFloatIconActivity：";
    private static AdParams adParams;
    private static UnifiedVivoFloatIconAd vivoFloatIconAd;

    // true: SDK默认位置；false: 使用 nX, nY
    private static boolean bDefault = false;
    private static int nX = 0;
    private static int nY = 0;

    public static void init() {
        adParams = new AdParams.Builder(Constants.nativeIconID).build();
    }

    public static void openAd(boolean bDefault, int nX, int nY) {
        if (showSuc) return;// 防多次显示
        // The position is stored before the post, so onAdReady, which runs later on the UI thread,
        // reads the values of this call.
        UnifiedFloatIconActivity.bDefault = bDefault;
        UnifiedFloatIconActivity.nX = nX;
        UnifiedFloatIconActivity.nY = nY;
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        });
    }

    private static void loadAd() {
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(AppActivity.activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    public static void destroyAd() {
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideIcon();
            }
        });
    }

    private static void hideIcon() {
        // If no ad was ever loaded there is nothing to destroy, and showSuc is left as it is.
        if (vivoFloatIconAd != null) {
            showSuc = false;
            vivoFloatIconAd.destroy();
        }
    }

    private static  UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            DebugUtil.d(TAG, "onAdReady");
            if (vivoFloatIconAd != null) {
                // bDefault chooses between the SDK's own placement and the stored nX, nY.
                if (bDefault)
                    vivoFloatIconAd.showAd(AppActivity.activity);
                else
                    vivoFloatIconAd.showAd(AppActivity.activity, nX, nY);
            }
        }

        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
            showSuc = true;
        }

        @Override
        public void onAdClose() {
            DebugUtil.d(TAG, "onAdClose");
            showSuc = false;
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            DebugUtil.d(TAG, "onAdFailed: " + error.toString());
        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");

        }
    };

}
