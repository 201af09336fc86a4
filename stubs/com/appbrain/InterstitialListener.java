package com.appbrain;

/**
 * Stand-in for the AppBrain ad SDK: told how an interstitial load and show went.
 */
public interface InterstitialListener {
    enum InterstitialError {
        NO_FILL
    }

    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError error);

    void onPresented();

    void onClick();

    void onDismissed(boolean fromUser);
}
