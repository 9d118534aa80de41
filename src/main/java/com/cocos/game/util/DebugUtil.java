/*
 * Passes a tag and message straight to Android's debug log.
 */
package com.cocos.game.util;

import android.util.Log;

public class DebugUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
