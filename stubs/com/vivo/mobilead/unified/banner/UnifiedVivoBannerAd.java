// Stand-in for the vivo ad SDK, which no registry serves: not the real SDK.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;

/**
 * Delivers a banner placeholder view; the app places it, and onAdShow follows its attach. With a
 * refresh interval it loads again after each ready ad, until destroy.
 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.answer(params, () -> {
            if (destroyed) {
                return;
            }
            View view = Placeholder.fill(new LinearLayout(activity), Placeholder.BANNER, "Banner", params,
                    v -> listener.onAdClick(), v -> listener.onAdClose());
            Placeholder.whenAttached(view, listener::onAdShow);
            listener.onAdReady(view);
            if (params.refreshIntervalSeconds > 0) {
                handler.postDelayed(this::loadAd, params.refreshIntervalSeconds * 1000L);
            }
        }, error -> {
            if (!destroyed) {
                listener.onAdFailed(error);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
