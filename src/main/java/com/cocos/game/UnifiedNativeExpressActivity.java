/*
 * Shows a vivo native express ad in a container attached directly to the window manager, with a
 * preload-and-fallback scheme and a cooldown between shows. init builds the container and preloads
 * from the first ad slot. openAd is gated by bShow; it loads a fresh ad and shows it at the
 * gravity the caller gives. Failures fall back to the preloaded view, then to the second slot,
 * then to the banner through AppActivity. Closing the ad runs hideNative, which detaches the view,
 * reopens the banner, restarts the cooldown and preloads again. The static fields vivoView,
 * nativeAdContainer and bShow are shared across every load.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.cocos.game.util.DebugUtil;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class UnifiedNativeExpressActivity extends Activity {
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static String TAG = "test UnifiedNativeExpressActivity：";
    private static FrameLayout nativeAdContainer;
    private static VivoNativeExpressView vivoView;
    public static ViewManager mWindowManager;

    /**
     * bShow gates openAd: it is cleared when a show starts, and set again after the cooldown in
     * hideNative or after both slots fail.
     */
    private static boolean bShow = true;
    /**
     * bClick records that the current ad was clicked, and it is reset when the ad is hidden.
     */
    public static  boolean bClick = false;

    /**
     * Holds the value passed to openAd, which showAdView applies as the window gravity.
     */
    private static int nY = 0;

    public static void init(){
        initView();
        loadAd(0, true);
    }

    private static void initView(){
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nativeAdContainer = new FrameLayout(AppActivity.activity);
        nativeAdContainer.setLayoutParams(params);
        nativeAdContainer.setVisibility(View.GONE);
        mWindowManager = (WindowManager) AppActivity.activity.getSystemService(Context.WINDOW_SERVICE);
    }

    public static void openAd(int y){
        // While a show or the cooldown is in progress, the call only opens the banner.
        if(!bShow){
            AppActivity.openBanner();
            return;// 防多次显示
        }
        bShow = false;

        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nY = y;
                loadAd(0, false);
            }
        });
    }

    /**
     * num picks the ad slot (0 for the first, any other value for the second), and bInit marks a
     * preload that keeps the view instead of showing it.
     */
    private static void loadAd(int num, boolean bInit){
        initData(num, bInit);
        nativeExpressAd.loadAd();
    }

    private static void showAdView(VivoNativeExpressView view){
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The caller's value goes straight into gravity, so it is read as Gravity flags, not as a
        // pixel offset.
        params.gravity = nY;
        // FLAG_NOT_FOCUSABLE leaves input focus with the game window underneath.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mWindowManager.addView(nativeAdContainer, params);
        nativeAdContainer.addView(view);
        nativeAdContainer.setVisibility(View.VISIBLE);
    }

    private static void initData(int num, boolean bInit){
        // In scenes 1 and 2 no new ad object is built, so the loadAd that follows reloads the
        // previous nativeExpressAd.
        if(AppActivity.sceneNum != 1 && AppActivity.sceneNum != 2){
            nativeAdContainer.removeAllViews();
            nativeAdContainer.setVisibility(View.GONE);

            AdParams.Builder builder;
            if(num == 0)
                builder = new AdParams.Builder(Constants.nativeID);
            else
                builder = new AdParams.Builder(Constants.nativeID2);
            builder.setVideoPolicy(2);
            nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
                @Override
                public void onAdReady(VivoNativeExpressView view) {
                    DebugUtil.d(TAG, "onAdReady................");
                    // A preload only keeps the view for the fallback in onAdFailed; a real load
                    // shows it at once.
                    if(view != null){
                        if(bInit) {
                            vivoView = view;
                            vivoView.setMediaListener(mediaListener);
                        } else {
                            vivoView = view;
                            vivoView.setMediaListener(mediaListener);
                            showAdView(vivoView);
                        }
                    }
                }

                @Override
                public void onAdShow(VivoNativeExpressView view) {
                    DebugUtil.d(TAG, "onAdShow................");
                    AppActivity.destroyBanner();
                }

                @Override
                public void onAdClick(VivoNativeExpressView view) {
                    DebugUtil.d(TAG, "onAdClick................");
                    bClick = true;
                }

                @Override
                public void onAdFailed(VivoAdError error) {
                    DebugUtil.d(TAG, "onAdFailed................");

                    // Fallback chain, traced for openAd: slot 0 fails with no preloaded view, so
                    // slot 1 loads with bInit false. If that also fails, the container is cleared,
                    // the banner opens and bShow reopens for the next openAd. When a slot 0
                    // preload fails, slot 1 is preloaded instead.
                    if(num == 0){
                        if (bInit) {
                            DebugUtil.d(TAG, "1 原生预加载失败");
                            loadAd(1, true);
                        } else {
                            DebugUtil.d(TAG, "1 原生加载失败：" + vivoView);
                            if (vivoView == null)
                                loadAd(1, false);
                            else {
                                // A view kept from an earlier preload is shown in place of the
                                // failed fresh one.
                                showAdView(vivoView);
                            }
                        }
                    } else {
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.setVisibility(View.GONE);

                        if (bInit)
                            DebugUtil.d(TAG, "2 原生预加载失败");
                        else{
                            DebugUtil.d(TAG, "2 原生加载失败：" + vivoView);// 失败就显示横幅
                            AppActivity.openBanner();
                        }
                        bShow = true;
                    }
                }

                @Override
                public void onAdClose(VivoNativeExpressView view) {
                    DebugUtil.d(TAG, "onAdClose................");
                    // Closing is handled the same way as an external destroyAd call, which posts
                    // hideNative to the UI thread.
                    destroyAd();
                }
            });
        }
    }

    public static void destroyAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideNative();
            }
        });
    }

    private static void hideNative(){
        nativeAdContainer.removeAllViews();
        nativeAdContainer.setVisibility(View.GONE);
        // Detaching from the window manager lets the next showAdView add the container again;
        // adding a view that is still attached throws, and so does removing one that is not.
        if (nativeAdContainer.getParent() != null)
            mWindowManager.removeView(nativeAdContainer);
        // Next comes the cooldown. The Handler below is created inside a runOnUiThread task, so it
        // posts to the UI looper; with a Constants.cd of 5, bShow reopens after 5000 ms.
        AppActivity.openBanner();// 原生隐藏，显示横幅
        // 延时 Constants.cd 秒后才能再显示
        new Handler().postDelayed(new Runnable(){
            public void run() {
                bShow = true;
            }
        }, Constants.cd * 1000);
        // bClick resets for the next ad. After the view is destroyed, slot 0 is preloaded again,
        // so a later failed load has a view to fall back on.
        bClick = false;

        // 移除view
        if (vivoView != null) {
            vivoView.setVisibility(View.GONE);
            vivoView.destroy();
            vivoView = null;
        }

        // let native ad renew
        loadAd(0, true);
    }

    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCompletion() {
            DebugUtil.d(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoError(VivoAdError error) {
            DebugUtil.d(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoPause() {
            DebugUtil.d(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoStart() {
            DebugUtil.d(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPlay() {
            DebugUtil.d(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoCached() {
            DebugUtil.d(TAG, "onVideoCached................");
        }
    };
}
