// Stand-in for AndroidX Core's ActivityCompat (served only as an AAR): c is requestPermissions.
package b0;

import android.app.Activity;

public final class a_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
