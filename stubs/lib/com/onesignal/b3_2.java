// Stand-in for OneSignal (a push service, not rebuilt here): g and f are the log and visual log
// levels, A(context) is initWithContext and P(appId) setAppId; it keeps what it is given.
package com.onesignal;

import android.content.Context;

public final class b3_2 {
    public static int g;
    public static int f;
    public static Context context;
    public static String appId;

    public static void A(Context initContext) {
        context = initContext;
    }

    public static void P(String id) {
        appId = id;
    }
}
