// Stand-in for Unity Ads (an ad service, not rebuilt here): a banner, a plain View of its given size that
// notes its load.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

public class BannerView extends View {
    private final UnityBannerSize size;
    public boolean loaded;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.size = size;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (size.width * density), (int) (size.height * density));
    }

    public void load() {
        // In this stub, load only sets the flag, whereas a Unity Ads banner requests an ad for its
        // placement.
        loaded = true;
    }
}
