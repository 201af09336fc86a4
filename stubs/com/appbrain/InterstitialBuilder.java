package com.appbrain;

import android.content.Context;

/**
 * Stand-in for the AppBrain ad SDK. No ad network is reachable here, so every preload answers
 * "no fill" and show has nothing to show.
 */
public class InterstitialBuilder {
    private InterstitialListener listener;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setAnalyticsString(String analyticsString) {
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDoneCallback) {
        return this;
    }

    public InterstitialBuilder setListener(InterstitialListener listener) {
        this.listener = listener;
        return this;
    }

    public InterstitialBuilder preload(Context context) {
        if (listener != null) {
            listener.onAdFailedToLoad(InterstitialListener.InterstitialError.NO_FILL);
        }
        return this;
    }

    /**
     * Returns whether an ad was shown: never, since no ad was loaded.
     */
    public boolean show(Context context) {
        return false;
    }
}
