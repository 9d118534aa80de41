/*
 * Base activity whose onCreate runs a fixed setup order for subclasses: set the layout, run
 * initView, then initAdParams, then on Android P and later make the window fullscreen and let
 * content extend into display-cutout areas on the short edges. Subclasses must supply getLayoutRes
 * and initAdParams. loadAd, showAd and onClick are empty hooks they may override, and nothing here
 * calls them.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

public abstract class BaseActivity extends Activity {
    protected abstract int getLayoutRes();

    protected void initView() {
    };

    protected abstract void initAdParams();

    protected void loadAd() {
    };

    protected void showAd() {
    };

    protected void onClick(View v) {
    };

    /**
     *
     * 跳转Activity
     */
    protected void startActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(this, activity));
    }

    /**
     *
     * Toast消息提示，短暂显示
     */
    protected void showTip(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A layout id of 0 skips setContentView, leaving the subclass to build its views in
        // initView.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
        initAdParams();
        // The cutout mode field exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window w = getWindow();
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_FULLSCREEN);
            w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams layoutParams = w.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            w.setAttributes(layoutParams);
        }
    }
}
