package app.tordarel.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.norlero.quillbotocr.HomeActivity;

/**
 * When the logo exit animation ends, hides the splash layout and shows the take-photo button 500 ms
 * later on the calling thread's looper.
 */
public final class LogoHideListener implements Animation.AnimationListener {
    public final HomeActivity activity;

    public LogoHideListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //animation complete
        //Hide loading screen
        activity.splashLayout.setVisibility(View.GONE);

        new Handler().postDelayed(() -> activity.takePhotoButton.setVisibility(View.VISIBLE), 500);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
