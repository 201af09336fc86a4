package com.mopub.common;

import com.mopub.mobileads.MoPubErrorCode;

/**
 * Stand-in for the MoPub mediation SDK: told when an adapter has set up its ad network.
 */
public interface OnNetworkInitializationFinishedListener {
    void onNetworkInitializationFinished(Class<? extends BaseAdapterConfiguration> clazz, MoPubErrorCode errorCode);
}
