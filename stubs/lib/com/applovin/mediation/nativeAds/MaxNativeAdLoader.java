// Stand-in for AppLovin MAX (an ad service, not rebuilt here): loads native ads, each load succeeding on the main looper
// unless the loader is destroyed first.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds with a blank view, posted to the main looper; no request is made.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
            }
        });
    }

    /** Drops the listener and context; a load still pending is not delivered. */
    public void destroy() {
        listener = null;
        context = null;
    }

    public void destroy(MaxAd ad) {
        ad.destroyed = true;
    }
}
