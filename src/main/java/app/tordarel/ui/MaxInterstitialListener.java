/*
 * Drives the MAX interstitial built in AdManager.showInterstitial. It shows the ad as soon as the
 * ad loads and reports ready. On a load or display failure it requests a new load of the same ad,
 * which brings control back to onAdLoaded.
 */
package app.tordarel.ui;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialListener implements MaxAdListener {
    public final AdManager manager;

    public MaxInterstitialListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The isReady check keeps showAd from running on an ad that is not ready.
        if (manager.interstitialAd.isReady()) {
            manager.interstitialAd.showAd();
        }
    }

    /**
     * Each failure triggers one new load of the same interstitial object.
     */
    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        //try again
        manager.interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
        //try again
        manager.interstitialAd.loadAd();
    }


    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }
}
