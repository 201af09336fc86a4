/*
 * Adapts an AppBrain banner to MoPub's BaseAd contract. load builds a banner view, marks it as
 * mediated, applies an optional ad id from the extras and requests an ad. The listener's result
 * decides the container: on success the view is wrapped in a new FrameLayout, which getAdView then
 * returns, and MoPub is told the ad loaded. On failure the container is cleared and a no-fill
 * error is reported. Clicks go to the interaction listener, and onInvalidate drops the container.
 */
package com.appbrain.mediation.mopub;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.appbrain.AdId;
import com.appbrain.AppBrain;
import com.appbrain.BannerListener;
import com.appbrain.KeepClass;
import com.appbrain.c.v;
import com.mopub.common.LifecycleListener;
import com.mopub.mobileads.AdData;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.MoPubErrorCode;

public class AppBrainBanner extends BaseAd implements KeepClass {
    private FrameLayout container;

    protected boolean checkAndInitializeSdk(Activity launcherActivity, AdData adData) {
        // Initializes AppBrain with the launcher activity and returns false whatever happens.
        AppBrain.init(launcherActivity);
        return false;
    }

    protected void load(final Context context, final AdData adData) {
        final com.appbrain.AppBrainBanner bannerView = new com.appbrain.AppBrainBanner(context);
        bannerView.setBannerListener(new BannerListener() {
            public final void onAdRequestDone(boolean adReceived) {
                if (adReceived) {
                    // A new container is made on each successful load, so getAdView returns null
                    // before the callback succeeds and after invalidation.
                    container = new FrameLayout(context);

                    Integer width = adData.getAdWidth();
                    Integer height = adData.getAdHeight();
                    // Without both dimensions, the banner fills the width and takes its own
                    // height. With both, the banner fills its parent, and the container params
                    // take the width and height, for example 320 and 50, as passed through v.b.
                    if (width == null || height == null) {
                        container.addView(bannerView, new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    } else {
                        bannerView.setSize(com.appbrain.AppBrainBanner.BannerSize.MATCH_PARENT,
                                com.appbrain.AppBrainBanner.BannerSize.MATCH_PARENT);
                        container.addView(bannerView, new FrameLayout.LayoutParams(
                                v.b(width), v.b(height)));
                    }
                    // The listener fields come from BaseAd and are checked for null before each
                    // callback here and below.
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoaded();
                    }
                } else {
                    container = null;
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadFailed(MoPubErrorCode.NETWORK_NO_FILL);
                    }
                }
            }

            @Override
            public final void onClick() {
                if (mInteractionListener != null) {
                    mInteractionListener.onAdClicked();
                }
            }
        });
        bannerView.setIsMediatedBanner(true, "mopub");
        // The ad id is optional, and a missing or empty "adid" extra sets no ad id.
        String adIdString = adData.getExtras().get("adid");
        if (!TextUtils.isEmpty(adIdString)) {
            bannerView.setAdId(AdId.parse(adIdString));
        }
        bannerView.requestAd();
    }

    protected void onInvalidate() {
        container = null;
    }

    @Override
    protected View getAdView() {
        return container;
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
