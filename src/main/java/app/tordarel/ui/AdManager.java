/*
 * Keeps one shared ad controller that starts the AppLovin and Unity ad SDKs. On each request it
 * shows a banner or interstitial from the network named by MyApplication.defaultAdNetwork. The
 * exact string "applovin" selects MAX ads, and any other value falls to Unity. Its fields hold the
 * current ads and listeners so that MaxInterstitialListener, NativeAdListener, UnityShowListener
 * and UnityLoadListener can reach them and request again.
 */
package app.tordarel.ui;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.norlero.quillbotocr.MyApplication;
import com.norlero.quillbotocr.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public final class AdManager {
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    public static AdManager instance;
    public MaxAdView bannerAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * NativeAdListener uses this loader to destroy the stored nativeAd before it keeps a newer
     * one.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    /**
     * Replaced with a new listener on each Unity call to showInterstitial.
     */
    public UnityShowListener unityShowListener;
    /**
     * Set by loadUnityInterstitial and read back by UnityLoadListener when it retries a failed
     * load.
     */
    public UnityLoadListener unityLoadListener;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The mediation provider is set to "max" before AppLovin is initialized. Both init listeners
     * have empty callbacks, so the results of initialization are never acted on.
     */
    public void initSdks(Context context) {
        AppLovinSdk
                .getInstance(context)
                .setMediationProvider("max");
        AppLovinSdk.initializeSdk(
                context,
                new AppLovinInitListener()
        );
        UnityAds.initialize(
                context,
                context.getString(R.string.unity_id),
                new UnityInitListener()
        );
    }

    public void showBanner(Activity activity, RelativeLayout bannerContainer) {
        if (MyApplication.defaultAdNetwork.equals("applovin")) {
            bannerAd = new MaxAdView(activity.getString(R.string.max_banner), MaxAdFormat.BANNER, activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Index 0 makes the banner the first child, so it is drawn beneath the container's
            // existing children. It spans the container's width at its own height.
            bannerContainer.addView(bannerAd, 0, layoutParams);
            // The MAX banner is added to the container before its load starts, so it shows once
            // the ad arrives.
            bannerAd.loadAd();
        } else {
            // Unity path: a fixed 320 by 50 banner is loaded and then appended as the container's
            // last child.
            BannerView bannerView = new BannerView(
                    activity,
                    activity.getString(R.string.unity_banner),
                    new UnityBannerSize(320, 50)
            );
            bannerView.load();
            bannerContainer.addView(bannerView);
        }
    }

    /**
     * Each call builds a new MaxInterstitialAd instead of reusing the previous one. The MAX ad is
     * shown only when MaxInterstitialListener.onAdLoaded finds it ready. The Unity path calls show
     * directly, with no load in this method.
     */
    public void showInterstitial(Activity activity) {
        if (MyApplication.defaultAdNetwork.equals("applovin")) {
            interstitialAd = new MaxInterstitialAd(activity.getString(R.string.max_inter), activity);
            interstitialAd.setListener(new MaxInterstitialListener(this));
            interstitialAd.loadAd();
        } else {
            unityShowListener = new UnityShowListener(this, activity);
            UnityAds.show(
                    activity,
                    activity.getString(R.string.unity_inter),
                    new UnityAdsShowOptions(),
                    unityShowListener
            );
        }
    }

    /**
     * Stores the new load listener on the manager before loading. This lets UnityLoadListener
     * retry with the listener the manager holds.
     */
    public static void loadUnityInterstitial(AdManager manager, Activity activity) {
        manager.unityLoadListener = new UnityLoadListener(manager, activity);
        UnityAds.load(
                activity.getString(R.string.unity_inter),
                manager.unityLoadListener
        );
    }
}
