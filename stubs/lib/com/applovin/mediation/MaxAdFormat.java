// Stand-in for AppLovin MAX (an ad service, not rebuilt here): an ad format.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat();
}
