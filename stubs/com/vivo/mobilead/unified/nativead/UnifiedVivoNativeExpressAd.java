// Stand-in for the vivo ad SDK, which no registry serves: not the real SDK.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;

/** Delivers a native placeholder view; the app places it, and onAdShow follows its attach. */
public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.answer(params, () -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity);
            Placeholder.fill(view, Placeholder.NATIVE, "Native", params,
                    v -> listener.onAdClick(view), v -> listener.onAdClose(view));
            Placeholder.whenAttached(view, () -> listener.onAdShow(view));
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }
}
