// Stand-in for the vivo ad SDK, which no registry serves: not the real SDK.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/** The native ad's view; the placeholder shows no video, so the media listener is only kept. */
public class VivoNativeExpressView extends LinearLayout {
    MediaListener mediaListener;

    VivoNativeExpressView(Context context) {
        super(context);
    }

    public void setMediaListener(MediaListener listener) {
        mediaListener = listener;
    }

    public void destroy() {
        removeAllViews();
        setOnClickListener(null);
    }
}
