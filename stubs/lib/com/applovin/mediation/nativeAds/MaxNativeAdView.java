// Stand-in for AppLovin MAX (an ad service, not rebuilt here): a native ad's view, a plain View.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;

public class MaxNativeAdView extends View {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
