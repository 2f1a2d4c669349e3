/*
 * Receives AppLovin's initialization callback and does nothing with it, so no code waits on
 * completion.
 */
package app.tordarel.ui;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {

    }
}
