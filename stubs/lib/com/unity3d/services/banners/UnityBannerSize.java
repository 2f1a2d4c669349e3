// Stand-in for Unity Ads (an ad service, not rebuilt here): a banner's size in dp.
package com.unity3d.services.banners;

public final class UnityBannerSize {
    public final int width;
    public final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
