/*
 * Shows a vivo banner ad in a vertical LinearLayout that is added on top of the game activity's
 * content, using only static state. init must run first, because it builds the hidden container
 * and the ad parameters that openAd and destroyAd rely on. openAd moves to the UI thread and
 * creates a fresh ad object. The shared listener swaps the delivered view into the container and
 * makes it visible, while close, failure and destroyAd all hide it again. Its static methods work
 * against AppActivity.activity rather than an instance of their own.
 */
package com.cocos.game;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cocos.game.util.DebugUtil;
import com.cocos.game.util.UiHelper;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedBannerActivity extends Activity {
    private static String TAG = "test UnifiedBanner：";
    private static LinearLayout main;
    private static AdParams adParams;
    private static UnifiedVivoBannerAd mVivoBannerAd;

    public static void init(){
        initView();
        initData();
    }

    private static void initView(){
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        main = new LinearLayout(AppActivity.activity);
        main.setLayoutParams(params);
        main.setOrientation(LinearLayout.VERTICAL);
        main.setVisibility(View.GONE);
        if (main != null) {
            FrameLayout.LayoutParams adlayoutParams ;
            // In landscape the banner keeps its own width; in portrait it stretches across the
            // screen.
            if (UiHelper.isLandscape(AppActivity.activity)) {
                adlayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                adlayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // CENTER is OR-ed with the configured Constants.bannerPos, so a position flag for one
            // axis still leaves the other axis centered.
            adlayoutParams.gravity = Gravity.CENTER | Constants.bannerPos;
            AppActivity.activity.addContentView(main, adlayoutParams);
        }
    }

    private static void initData(){
        AdParams.Builder builder = new AdParams.Builder(Constants.bannerID);
        // The SDK re-requests the banner every 30 seconds while this ad object lives, which is why
        // loadAd and destroyAd destroy the old object.
        builder.setRefreshIntervalSeconds(30);//循环请求广告
        adParams = builder.build();
    }

    public static void openAd(){
        // SDK ad objects and the container are created and changed on the UI thread, so the load
        // is posted there.
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        });
    }

    /**
     * Each openAd builds a new ad object; the previous one is destroyed, so only the newest
     * refreshes.
     */
    private static void loadAd(){
        if (mVivoBannerAd != null)
            mVivoBannerAd.destroy();
        mVivoBannerAd = new UnifiedVivoBannerAd(AppActivity.activity, adParams, mIAdListener);
        mVivoBannerAd.loadAd();
    }

    /**
     * Destroys the ad object, so no refresh shows the banner again, and hides the container.
     */
    public static void destroyAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mVivoBannerAd != null)
                    mVivoBannerAd.destroy();
                hideBanner();
            }
        });
    }

    private static void hideBanner(){
        // This only hides the container; its child view stays until the next onAdReady clears it.
        main.setVisibility(View.GONE);
    }

    private static UnifiedVivoBannerAdListener mIAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            DebugUtil.d(TAG, "onAdReady");
            // A null view leaves the container as it was; otherwise the old banner view is removed
            // first, so the container holds one banner at a time.
            if (view !=null) {
                main.removeAllViews();
                main.setVisibility(View.VISIBLE);
                main.addView(view);
            }
        }

        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            DebugUtil.d(TAG, "onAdClosed");
            hideBanner();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            DebugUtil.d(TAG, "onAdFailed" + error);
            hideBanner();
        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }
    };
}
