// Stand-in for the vivo ad SDK, which no registry serves: not the real SDK.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;

/** Delivers a banner placeholder view; the app places it, and onAdShow follows its attach. */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.answer(params, () -> {
            View view = Placeholder.fill(new LinearLayout(activity), Placeholder.BANNER, "Banner", params,
                    v -> listener.onAdClick(), v -> listener.onAdClose());
            Placeholder.whenAttached(view, listener::onAdShow);
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }
}
