package com.appbrain;

/**
 * Stand-in for the AppBrain ad SDK: told how a banner request ended and of clicks.
 */
public interface BannerListener {
    void onAdRequestDone(boolean adReceived);

    void onClick();
}
