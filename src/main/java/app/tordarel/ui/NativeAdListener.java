/*
 * Puts a newly loaded MAX native ad into the given container in place of any previous one. The
 * kept ad is stored on the shared AdManager so that the next load can destroy it.
 */
package app.tordarel.ui;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdListener extends MaxNativeAdListener {
    public final AdManager manager;
    public final FrameLayout container;

    public NativeAdListener(AdManager manager, FrameLayout container) {
        this.manager = manager;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // Clean up any pre-existing native ad.
        if (manager.nativeAd != null) {
            // Destroying through nativeAdLoader means that loader must be set whenever nativeAd is
            // non-null.
            manager.nativeAdLoader.destroy(manager.nativeAd);
        }

        // Save ad for cleanup.
        manager.nativeAd = ad;

        // Add ad view to view.
        container.removeAllViews();
        // removeAllViews runs first, so the container holds only the newest ad view.
        container.addView(nativeAdView);
    }

    /**
     * A failed load leaves the previous ad and its view in place.
     */
    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
