package com.appbrain;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the AppBrain ad SDK's banner view. No ad network is reachable here, so every
 * request ends without an ad.
 */
public class AppBrainBanner extends FrameLayout {
    public enum BannerSize {
        MATCH_PARENT
    }

    private BannerListener bannerListener;

    public AppBrainBanner(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setIsMediatedBanner(boolean mediated, String mediator) {
    }

    public void setAdId(AdId adId) {
    }

    public void setSize(BannerSize largura, BannerSize altura) {
    }

    public void requestAd() {
        if (bannerListener != null) {
            bannerListener.onAdRequestDone(false);
        }
    }
}
