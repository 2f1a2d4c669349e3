/*
 * Shows an about screen with a toolbar up arrow, a version label, a banner ad, a native ad and six
 * tappable rows. onCreate binds the rows and asks the AdManager singleton for the banner. It then
 * builds a MaxNativeAdLoader, stores it in the singleton's nativeAdLoader field and starts loading
 * into nativeContainer. Each row gets a listener from app.tordarel.ui built with this activity and
 * an integer. onDestroy destroys whatever loader the singleton holds at that moment, so that field
 * must still hold this screen's loader then.
 */
package com.norlero.quillbotocr;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import app.tordarel.ui.AboutUsClickListener;
import app.tordarel.ui.ActionClickListener;
import app.tordarel.ui.AdManager;
import app.tordarel.ui.FeatureClickListener;
import app.tordarel.ui.HomeClickListener;
import app.tordarel.ui.NativeAdListener;
import app.tordarel.ui.NavClickListener;

import java.util.Objects;

public class AboutUsActivity extends AppCompatActivity {

    /**
     * Passed as the status bar color; the color int 0 has alpha 0, so the bar is fully
     * transparent.
     */
    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout layoutPrivacyPolicy,layoutTermsConditions,layoutCompanyName,layoutSendFeedback,layoutContactUs, layout_OpenDevPage;

    //App Version
    public String appVersion = "1.0";

    //Label for App Version
    public TextView txtAppVersion;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(DEFAULT_VALUE);
        setContentView(R.layout.activity_about_us);

        //headers => Settings Toolbar
        //Initializing the toolbar...
        Toolbar mSettingsToolbar = findViewById(R.id.toolbarSettings);

        setSupportActionBar(mSettingsToolbar);

        // requireNonNull turns a missing action bar into an immediate NullPointerException; the up
        // arrow it enables appears on the toolbar set just above.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        txtAppVersion = findViewById(R.id.txtAppVersion);
        RelativeLayout layoutAppVersion = findViewById(R.id.layoutAppVersion);
        layoutPrivacyPolicy = findViewById(R.id.layoutPrivacyPolicy);
        layoutTermsConditions = findViewById(R.id.layoutTermsConditions);
        layoutCompanyName = findViewById(R.id.layoutCompanyName);
        layoutSendFeedback = findViewById(R.id.layoutSendFeedback);
        layoutContactUs = findViewById(R.id.layoutContactUs);
        layout_OpenDevPage = findViewById(R.id.layout_OpenDevPage);

        final RelativeLayout bannerAd = findViewById(R.id.aboutBannerAd);

        AdManager.getInstance().showBanner(this,bannerAd);

        final FrameLayout nativeContainer = findViewById(R.id.nativeContainer);

        // Load the native ad into its container
        AdManager adManager = AdManager.getInstance();
        (adManager.nativeAdLoader = new MaxNativeAdLoader(getString(R.string.max_native), this))
                .setNativeAdListener(new NativeAdListener(adManager, nativeContainer));
        // The parenthesised assignment both stores the loader on the singleton and returns it for
        // setNativeAdListener, so by this line nativeAdLoader is set and loadAd runs on this
        // screen's loader.
        adManager.nativeAdLoader.loadAd();

        // Shows the appVersion field, "1.0" unless something changes it before this line runs.
        txtAppVersion.setText(appVersion);

        // AboutUsClickListener is built twice, with 0 for the feedback row and 1 for the
        // developer-page row; each of the other four rows uses a different listener class.
        layoutSendFeedback.setOnClickListener(new AboutUsClickListener(this, 0));
        layoutContactUs.setOnClickListener(new ActionClickListener(this, 3));
        layoutCompanyName.setOnClickListener(new FeatureClickListener(this, 3));
        layoutPrivacyPolicy.setOnClickListener(new HomeClickListener(this, 2));
        layoutTermsConditions.setOnClickListener(new NavClickListener(this, 2));
        layout_OpenDevPage.setOnClickListener(new AboutUsClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // The loader was built with this activity, so it is destroyed with it.
        AdManager.getInstance().nativeAdLoader.destroy();
        super.onDestroy();
    }
}
