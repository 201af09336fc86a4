package com.appbrain.c;

import android.content.res.Resources;

/**
 * Stand-in for the AppBrain ad SDK's unit helper.
 */
public class v {
    /**
     * dp to pixels on this device's screen.
     */
    public static int b(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
