// Stand-in for AndroidX AppCompat's AppCompatActivity (served only as an AAR): the platform Activity
// and its own action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Gives the platform ActionBar, not AppCompat's.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
