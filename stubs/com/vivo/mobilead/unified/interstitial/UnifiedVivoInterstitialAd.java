// Stand-in for the vivo ad SDK, which no registry serves: not the real SDK.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Loads an image or video placeholder and shows it over the whole activity. */
public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener listener) {
        mediaListener = listener;
    }

    public void loadAd() {
        Placeholder.answer(params, listener::onAdReady, listener::onAdFailed);
    }

    public void loadVideoAd() {
        Placeholder.answer(params, () -> {
            if (mediaListener != null) {
                mediaListener.onVideoCached();
            }
        }, listener::onAdFailed);
    }

    public void showAd() {
        show(activity, "Interstitial image");
    }

    public void showVideoAd(Activity activity) {
        show(activity, "Interstitial video");
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }

    private void show(Activity activity, String kind) {
        LinearLayout block = new LinearLayout(activity);
        Placeholder.fill(block, Placeholder.INTERSTITIAL, kind, params,
                v -> listener.onAdClick(), v -> {
                    Placeholder.remove(block);
                    listener.onAdClose();
                });
        activity.addContentView(block, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
    }
}
