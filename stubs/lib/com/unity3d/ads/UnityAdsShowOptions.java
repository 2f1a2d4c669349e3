// Stand-in for Unity Ads (an ad service, not rebuilt here): the show options; none are set.
package com.unity3d.ads;

public final class UnityAdsShowOptions {
}
