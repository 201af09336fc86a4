package com.appbrain;

import android.content.Context;

/**
 * Stand-in for the AppBrain ad SDK, which cannot be had here. There is no ad network behind it:
 * init has nothing to set up.
 */
public class AppBrain {
    public static void init(Context context) {
    }
}
