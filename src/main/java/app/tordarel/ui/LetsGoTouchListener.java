/*
 * Drives the onboarding Let's Go button from raw touch events rather than clicks. Pressing and
 * releasing swap its background and text color, and release launches the home screen.
 */
package app.tordarel.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.norlero.quillbotocr.HomeActivity;
import com.norlero.quillbotocr.OnBoardingActivity;
import com.norlero.quillbotocr.R;

/**
 * ACTION_DOWN gives Let's Go its pressed styling. ACTION_UP restores it, opens HomeActivity and
 * closes the onboarding.
 */
public final class LetsGoTouchListener implements View.OnTouchListener {
    public final OnBoardingActivity activity;

    public LetsGoTouchListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.letsGoButton.setBackgroundResource(R.drawable.rounded_button);
                activity.letsGoButton.setTextColor(Color.parseColor("#ffffff"));
                break;
            case MotionEvent.ACTION_UP:
                activity.letsGoButton.setBackgroundResource(R.drawable.rounded_button_stroke);
                activity.letsGoButton.setTextColor(activity.getResources().getColor(R.color.colorYellow));
                // The home screen is started before finish, so back from HomeActivity does not
                // return to the pages.
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                break;
        }
        // Returning true consumes every event, so the view gets no click of its own.
        // OnBoardingTest sends only ACTION_UP and still sees the launch.
        return true;
    }
}
