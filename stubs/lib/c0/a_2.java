// Stand-in for AndroidX Core's ContextCompat (served only as an AAR): a is checkSelfPermission.
package c0;

import android.content.Context;

public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
