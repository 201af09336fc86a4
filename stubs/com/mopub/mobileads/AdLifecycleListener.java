package com.mopub.mobileads;

/**
 * Stand-in for the MoPub mediation SDK: the listeners an ad adapter reports to.
 */
public interface AdLifecycleListener {
    interface LoadListener {
        void onAdLoaded();

        void onAdLoadFailed(MoPubErrorCode errorCode);
    }

    interface InteractionListener {
        void onAdShown();

        void onAdClicked();

        void onAdDismissed();

        void onAdFailed(MoPubErrorCode errorCode);
    }
}
