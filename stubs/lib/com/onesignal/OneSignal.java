// Stand-in for OneSignal (a push service, not rebuilt here): it keeps what it is given.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static int logCatLevel;
    public static int visualLogLevel;
    public static Context context;
    public static String appId;

    public static void initWithContext(Context initContext) {
        context = initContext;
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
