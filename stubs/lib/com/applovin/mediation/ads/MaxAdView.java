// Stand-in for AppLovin MAX (an ad service, not rebuilt here): a banner, a plain View that notes its load.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdFormat;

public class MaxAdView extends View {
    public final String adUnitId;
    public boolean loaded;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        loaded = true;
    }
}
