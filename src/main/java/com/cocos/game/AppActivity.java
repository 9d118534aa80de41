package com.cocos.game;

/**
 * The activity that Android launches. The engine builds the game view, so there is no layout;
 * the ad modules read activity and sceneNum and reach the banner through openBanner and
 * destroyBanner.
 */
public class AppActivity extends BaseActivity {
    public static AppActivity activity;
    public static int sceneNum = 0;

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initAdParams() {
        activity = this;
        UnifiedBannerActivity.init();
        UnifiedInterstitialActivity.init(0);
        UnifiedInterstitialActivity.init(1);
        UnifiedNativeExpressActivity.init();
        UnifiedFloatIconActivity.init();
    }

    public static void openBanner() {
        UnifiedBannerActivity.openAd();
    }

    public static void destroyBanner() {
        UnifiedBannerActivity.destroyAd();
    }
}
