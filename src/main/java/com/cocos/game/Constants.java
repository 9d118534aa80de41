package com.cocos.game;

import android.view.Gravity;

/**
 * Ad settings. The position ids are placeholders: replace them with the game's own ids from the
 * vivo ad platform.
 */
public class Constants {
    public static int bannerPos = Gravity.BOTTOM;
    public static String bannerID = "banner-position-id";
    public static String insertID = "interstitial-position-id";
    public static String nativeID = "native-position-id";
    public static String nativeID2 = "native-position-id-2";
    public static String nativeIconID = "float-icon-position-id";
    // Seconds before a hidden native ad may be shown again.
    public static int cd = 30;
}
