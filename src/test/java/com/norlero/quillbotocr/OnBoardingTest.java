/*
 * Exercises the onboarding pages. The Next button walks the ViewPager to the last page, where
 * Let's Go replaces Next and opens the home screen, and the dot row follows the current page. The
 * touch helper is also used by HomeStartTest for the camera permission button.
 */
package com.norlero.quillbotocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    static void touch(View view, int action) {
        // Down time and event time are both now, at coordinates 0,0. Dispatching through the view
        // reaches its OnTouchListener as a real touch would.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
    }

    static OnBoardingActivity launch() {
        // Uses the package's launcher intent, so the activity starts as it would from the home
        // screen.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(OnBoardingActivity.class, launcher).setup().get();
    }

    @Test
    public void nextWalksThePagesAndLetsGoOpensHome() {
        OnBoardingActivity activity = launch();
        TextView title = activity.viewPager.findViewById(R.id.txtSlideTitle);
        assertEquals(activity.getString(R.string.onboarding_title_1), title.getText().toString());
        for (int page = 1; page <= 3; page++) {
            assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
            touch(activity.nextButton, MotionEvent.ACTION_DOWN);
            touch(activity.nextButton, MotionEvent.ACTION_UP);
            // currentPage follows the pager's index, reaching 1, 2 and 3 after each press.
            assertEquals(page, activity.currentPage);
        }
        title = activity.viewPager.findViewById(R.id.txtSlideTitle);
        assertEquals(activity.getString(R.string.onboarding_title_4), title.getText().toString());
        assertEquals(View.INVISIBLE, activity.nextButton.getVisibility());
        assertEquals(View.VISIBLE, activity.letsGoButton.getVisibility());

        // Only ACTION_UP is sent, since the Let's Go listener acts on release alone.
        touch(activity.letsGoButton, MotionEvent.ACTION_UP);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dotsFollowThePage() {
        OnBoardingActivity activity = launch();
        int active = activity.getColor(R.color.dots_active);
        int inactive = activity.getColor(R.color.dots_inactive);
        activity.viewPager.setCurrentItem(2);
        assertEquals(4, activity.dotsLayout.getChildCount());
        for (int i = 0; i < 4; i++) {
            // Only the dot at the current index takes the active color.
            assertEquals(i == 2 ? active : inactive, activity.dotViews[i].getCurrentTextColor());
        }
    }
}
