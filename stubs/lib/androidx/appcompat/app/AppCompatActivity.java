// Stand-in for AndroidX AppCompat's AppCompatActivity (served only as an AAR, and called here through
// R8-renamed members): the platform Activity and its own action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    /** AppCompat's action bar as the app calls it: m is setDisplayHomeAsUpEnabled. */
    public static final class ActionBar {
        public final android.app.ActionBar bar;

        ActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        public void m(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
