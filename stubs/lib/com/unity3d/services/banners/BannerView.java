// Stand-in for Unity Ads (an ad service, not rebuilt here): a banner, a plain View that notes its load.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

public class BannerView extends View {
    public final String placementId;
    public boolean loaded;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void load() {
        loaded = true;
    }
}
