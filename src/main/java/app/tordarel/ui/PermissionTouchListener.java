/*
 * Makes the camera-permission button act as a press-and-release control. Pressing fills the button
 * and turns its label white. Releasing restores the stroked yellow style and requests the camera,
 * audio and storage permissions together.
 */
package app.tordarel.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.norlero.quillbotocr.HomeActivity;
import com.norlero.quillbotocr.R;

public final class PermissionTouchListener implements View.OnTouchListener {
    public final HomeActivity activity;

    public PermissionTouchListener(HomeActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only press and release are handled; other actions such as MOVE change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.allowCameraPermissionButton.setBackgroundResource(R.drawable.rounded_button);
                activity.allowCameraPermissionButton.setTextColor(
                        Color.parseColor("#ffffff")
                );
                break;
            // The request is sent on any release, wherever the finger lifts, because the touch
            // position is not checked.
            case MotionEvent.ACTION_UP:
                activity.allowCameraPermissionButton.setBackgroundResource(R.drawable.rounded_button_stroke);
                activity.allowCameraPermissionButton.setTextColor(
                        activity.getResources().getColor(R.color.colorYellow)
                );
                //show permission dialog
                ActivityCompat.requestPermissions(
                        activity,
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        1
                );
                break;
        }
        // Returning true consumes every touch event, so the button's own click handling never
        // runs.
        return true;
    }
}
