/*
 * Registers the AppBrain network with MoPub. Initialization calls AppBrain.init and reports
 * success at once, no bidding token is supplied, and the network name and versions are fixed
 * strings.
 */
package com.appbrain.mediation.mopub;

import android.content.Context;

import com.appbrain.AppBrain;
import com.mopub.common.BaseAdapterConfiguration;
import com.mopub.common.OnNetworkInitializationFinishedListener;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

public class AppBrainMoPubConfiguration extends BaseAdapterConfiguration {

    @Override
    public void initializeNetwork(Context context, Map<String, String> map, OnNetworkInitializationFinishedListener onNetworkInitializationFinishedListener) {
        AppBrain.init(context);
        // Success is reported as soon as init returns, with no check of its outcome.
        onNetworkInitializationFinishedListener.onNetworkInitializationFinished(AppBrainMoPubConfiguration.class, MoPubErrorCode.ADAPTER_INITIALIZATION_SUCCESS);
    }

    @Override
    public String getBiddingToken(Context context) {
        // Returning null means no bidding token is offered.
        return null;
    }

    @Override
    public String getAdapterVersion() {
        return getNetworkSdkVersion() + ".0";  // Adapter version is AppBrain version + '.' + "our version"
    }

    @Override
    public String getMoPubNetworkName() {
        return "AppBrain";
    }

    @Override
    public String getNetworkSdkVersion() {
        return "16.20.0";
    }
}
