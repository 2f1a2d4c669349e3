// Stand-in for AppLovin MAX (an ad service, not rebuilt here): an interstitial whose load succeeds on the main looper; showAd counts
// the times it was shown.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private MaxAdListener listener;
    public int shown;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onAdLoaded(new MaxAd());
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Calls no listener here, whereas MAX reports onAdDisplayed and onAdHidden.
     */
    public void showAd() {
        ready = false;
        shown++;
    }
}
