/*
 * Adapts an AppBrain interstitial to MoPub's BaseAd contract in two steps. load stores the
 * context, builds an InterstitialBuilder with a listener and an optional ad id, and preloads it;
 * show later displays it with the stored context. The listener forwards load results,
 * presentation, clicks and dismissal to MoPub's load and interaction listeners. onInvalidate
 * clears the builder, so a later show fails inside its catch.
 */
package com.appbrain.mediation.mopub;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.appbrain.AdId;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.appbrain.InterstitialListener;
import com.appbrain.KeepClass;
import com.mopub.common.LifecycleListener;
import com.mopub.mobileads.AdData;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;

public class AppBrainInterstitial extends BaseAd implements KeepClass {
    private Context context;
    private InterstitialBuilder builder;

    protected boolean checkAndInitializeSdk(Activity launcherActivity, AdData adData) {
        AppBrain.init(launcherActivity);
        return false;
    }

    protected void load(Context context, AdData adData) {
        // Kept so that show uses the same context that the preload used.
        this.context = context;
        builder = InterstitialBuilder.create().setAnalyticsString("mopub_int").setListener(new InterstitialListener() {
            @Override
            public final void onAdLoaded() {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoaded();
                }
            }

            @Override
            public final void onAdFailedToLoad(InterstitialError error) {
                if (mLoadListener != null) {
                    // Only NO_FILL maps to NETWORK_NO_FILL, and every other InterstitialError
                    // becomes INTERNAL_ERROR.
                    mLoadListener.onAdLoadFailed(
                            error == InterstitialError.NO_FILL ? MoPubErrorCode.NETWORK_NO_FILL
                                    : MoPubErrorCode.INTERNAL_ERROR);
                }
            }

            @Override
            public final void onPresented() {
                if (mInteractionListener != null) {
                    mInteractionListener.onAdShown();
                }
            }

            @Override
            public final void onClick() {
                if (mInteractionListener != null) {
                    mInteractionListener.onAdClicked();
                }
            }

            @Override
            public final void onDismissed(boolean fromUser) {
                if (mInteractionListener != null) {
                    mInteractionListener.onAdDismissed();
                }
            }
        });
        // A missing or empty "adid" extra leaves the builder without an explicit ad id.
        String adIdString = adData.getExtras().get("adid");
        if (!TextUtils.isEmpty(adIdString)) {
            builder.setAdId(AdId.parse(adIdString));
        }
        builder.preload(context);
    }

    protected void onInvalidate() {
        builder = null;
    }

    protected void show() {
        // Any Throwable from show is reported as an UNSPECIFIED failure and printed instead of
        // propagating. This includes the NullPointerException thrown when onInvalidate has cleared
        // the builder.
        try {
            builder.show(context);
        } catch (Throwable e) {
            if (mInteractionListener != null) {
                mInteractionListener.onAdFailed(MoPubErrorCode.UNSPECIFIED);
            }
            e.printStackTrace();
        }
    }

    @Override
    protected LifecycleListener getLifecycleListener() {
        return null;
    }

    @Override
    protected String getAdNetworkId() {
        return "";
    }
}
