// Stand-in for AppLovin MAX (an ad service, not rebuilt here): the configuration handed to the init listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
