/*
 * Listens to Unity interstitial loads started by AdManager.loadUnityInterstitial. A successful
 * load is not acted on here. A failed load requests the same placement again at once, using the
 * load listener the manager currently holds.
 */
package app.tordarel.ui;

import android.app.Activity;

import com.norlero.quillbotocr.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final AdManager manager;
    public final Activity activity;

    public UnityLoadListener(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        //try again
        UnityAds.load(activity.getString(R.string.unity_inter), manager.unityLoadListener);
    }
}
