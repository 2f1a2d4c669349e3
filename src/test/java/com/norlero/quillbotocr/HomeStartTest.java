/*
 * Covers the home screen's start-up: the splash, the first-run flag in the settings preferences,
 * the camera permission page and its allow button, and the camera following the activity
 * lifecycle. The idle and laterRun helpers are shared with the other tests in this package, which
 * need a home screen already past the splash.
 */
package com.norlero.quillbotocr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    /**
     * Advances the main looper's clock and runs every posted task that falls due in that time, so
     * delays in the activity can be stepped through.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static HomeActivity laterRun(boolean cameraGranted) {
        // Written before the activity is built so it starts as a repeat run. commit writes
        // synchronously, so the value is stored before creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putBoolean("first run", false).commit();
        if (cameraGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // 3000 ms gets past the splash, which the first-run test sees still showing at 1600 ms and
        // gone by 2600 ms.
        idle(3000);
        return home;
    }

    @Test
    public void firstRunShowsThePermissionPageAfterTheSplash() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(1600);
        assertEquals(View.VISIBLE, home.splashLayout.getVisibility());
        // The first-run flag is already cleared while the splash shows, so the next launch takes
        // the repeat path.
        assertFalse(home.settingsPrefs.getBoolean("first run", true));
        idle(1000);
        assertEquals(View.VISIBLE, home.cameraPermissionLayout.getVisibility());
        assertEquals(View.GONE, home.splashLayout.getVisibility());
    }

    @Test
    public void laterRunWithCameraGoesStraightToTheCamera() {
        HomeActivity home = laterRun(true);
        assertTrue(home.cameraRunning);
        assertEquals(View.GONE, home.cameraPermissionLayout.getVisibility());
        assertEquals(View.GONE, home.splashLayout.getVisibility());
        assertEquals(View.VISIBLE, home.takePhotoButton.getVisibility());
    }

    @Test
    public void laterRunWithoutCameraKeepsThePermissionPage() {
        HomeActivity home = laterRun(false);
        assertFalse(home.cameraRunning);
        assertEquals(View.VISIBLE, home.cameraPermissionLayout.getVisibility());
    }

    @Test
    public void allowButtonRequestsThePermissionsAndAGrantHidesThePage() {
        HomeActivity home = laterRun(false);
        View allow = home.allowCameraPermissionButton;
        OnBoardingTest.touch(allow, MotionEvent.ACTION_DOWN);
        // Pressing gives the filled background and white text. Releasing restores the outline and
        // yellow text and sends the permission request.
        assertEquals(R.drawable.rounded_button, shadowOf(allow.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, home.allowCameraPermissionButton.getCurrentTextColor());
        OnBoardingTest.touch(allow, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.rounded_button_stroke, shadowOf(allow.getBackground()).getCreatedFromResId());
        assertEquals(home.getColor(R.color.colorYellow), home.allowCameraPermissionButton.getCurrentTextColor());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // Only the camera entry decides the outcome: denied keeps the page and granted hides it.
        // The other two entries are 0, which is PERMISSION_GRANTED, both times.
        home.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        assertEquals(View.VISIBLE, home.cameraPermissionLayout.getVisibility());
        home.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, 0, 0});
        assertEquals(View.GONE, home.cameraPermissionLayout.getVisibility());
    }

    @Test
    public void resumeStartsTheCameraOnceAndPauseStopsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertTrue(home.cameraRunning);
        controller.pause();
        assertFalse(home.cameraRunning);
        // Pausing must release the underlying camera, not just mark it stopped.
        assertEquals(null, home.cameraView.mCameraImpl.mCamera);
        controller.resume();
        assertTrue(home.cameraRunning);
    }
}
