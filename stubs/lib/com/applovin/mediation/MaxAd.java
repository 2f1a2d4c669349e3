// Stand-in for AppLovin MAX (an ad service, not rebuilt here): an ad that loaded.
package com.applovin.mediation;

public class MaxAd {
    public boolean destroyed;
}
