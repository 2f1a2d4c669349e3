/*
 * Robolectric tests of what the app sets up at start: the remote config that picks the default ad
 * network, the AppLovin and Unity Ads banners, interstitials and native ads on the home and about
 * screens, and push sign-up with Firebase and OneSignal. fetchConfig serves a body from a local
 * HTTP server while the application fetches its config, and pumps the main looper until the answer
 * has landed. MyApplication.defaultAdNetwork is static and shared by every test here, so each test
 * relies on the @After reset. A config has to be fetched before its activity is built.
 */
package com.norlero.quillbotocr;

import static com.norlero.quillbotocr.HomeStartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import app.tordarel.ui.AdManager;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * configPicksUnityAdsForBannersAndInterstitials leaves the static network at "unity", and
     * appLovinBannerInterstitialAndNativeAds expects a MaxAdView banner, so the default is put
     * back after every test.
     */
    @After
    public void defaultNetwork() {
        MyApplication.defaultAdNetwork = "applovin";
    }

    /** Serves body at json_link's port while the app requests its config, and waits for the answer. */
    static void fetchConfig(String body) throws Exception {
        // The port is fixed, so create throws an IOException while another server still holds
        // 8765; that is why stop runs in finally.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        AtomicInteger served = new AtomicInteger();
        server.createContext("/config.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            // Counted only after close, so a nonzero count means the whole body was sent.
            served.incrementAndGet();
        });
        server.start();
        try {
            ((MyApplication) RuntimeEnvironment.getApplication()).requestJsonData();
            // Up to 100 rounds, each a 20 ms sleep and idle(10), so about two seconds of sleep in
            // all. The loop ends early only once a request was served and the network has left
            // "applovin". A config that keeps "applovin", as in badConfigKeepsAppLovin, therefore
            // always runs all 100 rounds.
            for (int i = 0; i < 100 && (served.get() == 0 || MyApplication.defaultAdNetwork.equals("applovin")); i++) {
                Thread.sleep(20);
                idle(10);
            }
            // Fails only when the app never reached the server, which tells a missing request
            // apart from a body the app did not accept.
            assertTrue(served.get() > 0);
        } finally {
            // Stops at once with no grace delay and frees the port for the next test's server.
            server.stop(0);
        }
    }

    @Test
    public void configPicksUnityAdsForBannersAndInterstitials() throws Exception {
        fetchConfig("{\"defaultAdNetwork\": \"unity\"}");
        assertEquals("unity", MyApplication.defaultAdNetwork);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup banner = home.findViewById(R.id.homeBannerAd);
        // After the config, the home banner's first child is a Unity BannerView, and setup has
        // already marked it loaded.
        assertTrue(((BannerView) banner.getChildAt(0)).loaded);
        // UnityAds.shown is static and keeps growing across tests, so the check below is made
        // against this reading.
        int shown = UnityAds.shown;
        home.saveTextIcon.performClick();
        AdManager manager = AdManager.getInstance();
        assertNotNull(manager.unityShowListener);
        // Cleared so that the non-null check below proves a load listener was set again while the
        // posted show ran.
        manager.unityLoadListener = null;
        idle(10);
        // UnityAds.show posts its work to the main looper, so the count rises only after idle has
        // run it.
        assertEquals(shown + 1, UnityAds.shown);
        assertNotNull(manager.unityLoadListener);
    }

    @Test
    public void badConfigKeepsAppLovin() throws Exception {
        // A non-JSON body must leave the default in place; the fetch loop runs all 100 rounds
        // here.
        fetchConfig("<html>not json</html>");
        assertEquals("applovin", MyApplication.defaultAdNetwork);
    }

    @Test
    public void appLovinBannerInterstitialAndNativeAds() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup banner = home.findViewById(R.id.homeBannerAd);
        assertTrue(((MaxAdView) banner.getChildAt(0)).loaded);
        home.saveTextIcon.performClick();
        AdManager manager = AdManager.getInstance();
        // The click itself shows nothing; the interstitial is shown only once the main looper
        // runs.
        assertEquals(0, manager.interstitialAd.shown);
        idle(10);
        assertEquals(1, manager.interstitialAd.shown);
        // showAd clears the ready flag, and no reload completes within this idle.
        assertFalse(manager.interstitialAd.isReady());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        idle(10);
        // Starting AboutUsActivity loaded a native ad. Loading again must destroy it and put the
        // new ad's view in place of the old one, so the container keeps exactly one child.
        MaxAd first = manager.nativeAd;
        manager.nativeAdLoader.loadAd();
        idle(10);
        assertTrue(first.destroyed);
        assertNotSame(first, manager.nativeAd);
        assertEquals(1, about.<ViewGroup>findViewById(R.id.nativeContainer).getChildCount());
        assertTrue(((MaxAdView) about.<ViewGroup>findViewById(R.id.aboutBannerAd).getChildAt(0)).loaded);
    }

    @Test
    public void pushSignsUpWithFirebaseAndOneSignal() {
        // No activity is built in this test, so it checks only what the application did when
        // Robolectric created it.
        assertTrue(FirebaseMessaging.getInstance(FirebaseApp.getInstance()).topicsSubscriberTask.subscribed.contains("all"));
        assertEquals(7, OneSignal.logCatLevel);
        assertEquals(1, OneSignal.visualLogLevel);
        assertEquals(RuntimeEnvironment.getApplication(), OneSignal.context);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.oneSignal_id), OneSignal.appId);
    }
}
