// Stand-in for the vivo ad SDK, which no registry serves: not the real SDK.
package com.vivo.mobilead.unified.base;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** What every stand-in ad shares: answers that arrive later, and the block that it shows. */
public class Placeholder {
    public static final int BANNER = Color.rgb(21, 101, 192);
    public static final int INTERSTITIAL = Color.rgb(106, 27, 154);
    public static final int NATIVE = Color.rgb(46, 125, 50);
    public static final int ICON = Color.rgb(191, 54, 12);

    public interface Failure {
        void failed(VivoAdError error);
    }

    /** The load's answer as a network would give it: later, on the main looper. */
    public static void answer(AdParams params, Runnable succeeded, Failure failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (params.positionId == null || params.positionId.isEmpty()) {
                failure.failed(new VivoAdError(402, "empty position id"));
            } else {
                succeeded.run();
            }
        });
    }

    /** Fills block with the kind's colour, a text naming kind and position id, and a Close button. */
    public static <T extends LinearLayout> T fill(T block, int color, String kind, AdParams params,
            View.OnClickListener click, View.OnClickListener close) {
        block.setBackgroundColor(color);
        TextView text = new TextView(block.getContext());
        text.setTextColor(Color.WHITE);
        text.setText(kind + " ad: " + params.positionId);
        block.addView(text);
        Button button = new Button(block.getContext());
        button.setText("Close");
        button.setOnClickListener(close);
        block.addView(button);
        block.setOnClickListener(click);
        return block;
    }

    /** Runs shown once, when view is first attached to a window. */
    public static void whenAttached(View view, Runnable shown) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
