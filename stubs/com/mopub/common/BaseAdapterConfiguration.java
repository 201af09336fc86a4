package com.mopub.common;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the MoPub mediation SDK: what the SDK asks of an adapter's configuration.
 */
public abstract class BaseAdapterConfiguration {
    public abstract void initializeNetwork(Context context, Map<String, String> configuration,
            OnNetworkInitializationFinishedListener listener);

    public abstract String getBiddingToken(Context context);

    public abstract String getAdapterVersion();

    public abstract String getMoPubNetworkName();

    public abstract String getNetworkSdkVersion();
}
