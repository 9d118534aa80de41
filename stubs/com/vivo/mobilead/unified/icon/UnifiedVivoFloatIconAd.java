// Stand-in for the vivo ad SDK, which no registry serves: not the real SDK.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.Placeholder;

/** Loads a float icon placeholder and places it over the activity, at a default spot or at x, y. */
public class UnifiedVivoFloatIconAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private LinearLayout icon;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.answer(params, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        show(activity, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void showAd(Activity activity, int x, int y) {
        FrameLayout.LayoutParams spot = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        spot.leftMargin = x;
        spot.topMargin = y;
        show(activity, spot);
    }

    public void destroy() {
        Placeholder.remove(icon);
        icon = null;
    }

    private void show(Activity activity, FrameLayout.LayoutParams spot) {
        destroy();
        icon = Placeholder.fill(new LinearLayout(activity), Placeholder.ICON, "Float icon", params,
                v -> listener.onAdClick(), v -> {
                    destroy();
                    listener.onAdClose();
                });
        activity.addContentView(icon, spot);
        listener.onAdShow();
    }
}
