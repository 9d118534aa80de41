/*
 * Loads and shows vivo interstitial ads in two flavours chosen by an int: 0 for image and any
 * other value for video. It coordinates them with the banner through AppActivity. init(type)
 * builds the parameters for one flavour, so it must have been called for a type before openAd uses
 * that type. openAd creates a new ad object on the UI thread; the image ad is shown from
 * onAdReady, and the video ad from onVideoCached once its media is cached. While an interstitial
 * is on screen the banner is destroyed, and it is reopened on close or on failure.
 */
package com.cocos.game;

import com.cocos.game.util.DebugUtil;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class UnifiedInterstitialActivity {
    private static final String TAG = "test UnifiedInsert:";
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;
    private static AdParams imageAdParams, videoAdParams;

    public static void init(int type){
        if(type == 0){
            AdParams.Builder builder = new AdParams.Builder(Constants.insertID);
            // Both flavours get the same ad id and return info; they differ only in which field
            // receives the built parameters.
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
            imageAdParams = builder.build();
        }else{
            AdParams.Builder builder = new AdParams.Builder(Constants.insertID);
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
            videoAdParams = builder.build();
        }
    }

    public static void openAd(int type){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(type == 0) {
                    loadImgAd();
                } else {
                    loadVideoAd();
                }
            }
        });
    }

    private static void loadImgAd() {
        // Each load replaces the shared vivoInterstitialAd reference, so the show helpers act on
        // the most recently requested ad.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.activity, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    private static void loadVideoAd() {
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.activity, videoAdParams, interstitialAdListener);
        // Only the video path registers mediaListener, which later triggers showVideoAd.
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    private static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    private static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(AppActivity.activity);
        }
    }

    private static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            DebugUtil.d(TAG, "onAdReady");
            showImgAd();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            DebugUtil.d(TAG, "onAdFailed: " + error.toString());
            // A failed load falls back to the banner.
            AppActivity.openBanner();
        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
            // The banner is removed while the interstitial covers the screen, and it comes back in
            // onAdClose.
            AppActivity.destroyBanner();
        }

        @Override
        public void onAdClose() {
            DebugUtil.d(TAG, "onAdClose");
            AppActivity.openBanner();
        }
    };

    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            DebugUtil.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            DebugUtil.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            DebugUtil.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            DebugUtil.d(TAG, "onVideoError: " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            DebugUtil.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            DebugUtil.d(TAG, "onVideoCached");
            // Video interstitials are shown from here, once the SDK reports the media as cached.
            showVideoAd();
        }
    };
}
