package app.tordarel.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import com.norlero.quillbotocr.HomeActivity;

/**
 * After the editor's exit animation, hides the editor layout, shows the take-photo button 500 ms
 * later, then starts the camera if needed and reveals it.
 */
public final class HomeAnimationListener implements Animation.AnimationListener {
    public final HomeActivity activity;

    public HomeAnimationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.homeEditorLayout.setVisibility(View.GONE);

        new Handler().postDelayed(() -> activity.takePhotoButton.setVisibility(View.VISIBLE), 500);

        //camera preview
        //start again
        if (!activity.cameraRunning) {
            // The cameraRunning check keeps the preview from being started twice.
            activity.cameraView.start();
            activity.cameraRunning = true;
        }
        //reveal camera
        activity.cameraView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
