/*
 * Handles a Unity interstitial shown by AdManager.showInterstitial. When the show fails or
 * completes, it starts a new load of that placement through AdManager.loadUnityInterstitial, which
 * replaces the manager's load listener. The start and click callbacks do nothing.
 */
package app.tordarel.ui;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final AdManager manager;
    public final Activity activity;

    public UnityShowListener(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        AdManager.loadUnityInterstitial(manager, activity);
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        AdManager.loadUnityInterstitial(manager, activity);
    }
}
