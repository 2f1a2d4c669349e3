// Stand-in for AppLovin MAX (an ad service, not rebuilt here): a banner, a plain View of a banner's size that
// notes its load.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdFormat;

public class MaxAdView extends View {
    public boolean loaded;

    public MaxAdView(String adUnitId, MaxAdFormat format, Context context) {
        super(context);
    }

    /** A banner is as wide as its container and 50 dp tall. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }

    /**
     * Only marks the view loaded; nothing is requested or drawn.
     */
    public void loadAd() {
        loaded = true;
    }
}
