/*
 * Gives the onboarding Next button the same touch-driven styling as Let's Go, with release moving
 * the activity's ViewPager on by one page.
 */
package app.tordarel.ui;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.norlero.quillbotocr.OnBoardingActivity;
import com.norlero.quillbotocr.R;

/**
 * ACTION_DOWN gives Next its pressed styling. ACTION_UP restores it and moves one page on.
 */
public final class NextButtonTouchListener implements View.OnTouchListener {
    public final OnBoardingActivity activity;

    public NextButtonTouchListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.nextButton.setBackgroundResource(R.drawable.rounded_button);
                activity.nextButton.setTextColor(Color.parseColor("#ffffff"));
                break;
            case MotionEvent.ACTION_UP:
                activity.nextButton.setBackgroundResource(R.drawable.rounded_button_stroke);
                activity.nextButton.setTextColor(activity.getResources().getColor(R.color.colorYellow));
                // ViewPager clamps the index to the last page, so a press on page 4 of 4 stays
                // there. OnBoardingTest shows Next hidden on that page.
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
                break;
        }
        // Consuming ACTION_DOWN is what keeps the later UP of the gesture coming to this listener.
        return true;
    }
}
