/*
 * Chooses what follows the splash animation, using a "first run" flag in settingsPrefs. On the
 * first run it shows the permission page after one second, hides the splash and clears the flag.
 * On later runs it shows the permission page only when the camera permission is missing, and
 * otherwise starts the camera. It then plays the logo exit animations, and LogoHideListener
 * handles their end.
 */
package app.tordarel.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.norlero.quillbotocr.HomeActivity;
import com.norlero.quillbotocr.R;

public final class SplashAnimationListener implements Animation.AnimationListener {
    public final HomeActivity activity;

    public SplashAnimationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        //check if it's the first time running
        if (activity.settingsPrefs.getBoolean("first run", true)) {
            new Handler().postDelayed(() -> {
                //Go to permissions page and hide the loading page
                activity.cameraPermissionLayout.setVisibility(View.VISIBLE);
                activity.splashLayout.setVisibility(View.GONE);
            }, 1000);
            // The flag is written before the delayed runnable fires, and apply saves it in the
            // background.
            activity.settingsPrefs.edit().putBoolean("first run", false).apply();
        } else {
            // The layout is shown first and hidden again at once if permission is granted, so it
            // stays visible only when permission is missing.
            activity.cameraPermissionLayout.setVisibility(View.VISIBLE);
            //Checking camera permission
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                //App has permission to use camera
                //Hide the Permission request
                activity.cameraPermissionLayout.setVisibility(View.GONE);
                //Start the camera
                if (!activity.cameraRunning) {
                    activity.cameraView.start();
                    activity.cameraRunning = true;
                }
            }

            // logo_exit_ico plays on splashLogo and logo_exit plays on logoDivLayout. Only the
            // logoDivLayout animation has a listener, so its end triggers LogoHideListener.
            Animation animTop = AnimationUtils.loadAnimation(
                    activity.getApplicationContext(), R.anim.logo_exit_ico);
            Animation animIco = AnimationUtils.loadAnimation(
                    activity.getApplicationContext(), R.anim.logo_exit);
            //show screen when exit animation finishes
            animIco.setAnimationListener(new LogoHideListener(activity));
            activity.logoDivLayout.startAnimation(animIco);
            activity.splashLogo.startAnimation(animTop);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
