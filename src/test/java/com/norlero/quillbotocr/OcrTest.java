/*
 * Checks that text read from an image reaches the editor, whether the image comes from the shutter
 * or the gallery picker. It also checks the state of the screen after a failed read and after the
 * back key. Captures get their image by pointing the camera.scene system property at a PNG with
 * two known lines. The @After hook clears that property so no test inherits another's image.
 */
package com.norlero.quillbotocr;

import static com.norlero.quillbotocr.HomeStartTest.idle;
import static com.norlero.quillbotocr.HomeStartTest.laterRun;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.tordarel.ui.AdManager;

@RunWith(RobolectricTestRunner.class)
public class OcrTest {
    /**
     * Each read line ends with a line break, including the last.
     */
    static final String READ = "Hello world\nSecond paragraph\n";

    /** Two paragraphs of black text on white, as a PNG. */
    static File textImage() throws IOException {
        // Baselines at y 90 and 250 put a 160 px gap between the two 40 px lines on a white 700 by
        // 320 canvas.
        Bitmap bitmap = Bitmap.createBitmap(700, 320, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText("Hello world", 40, 90, paint);
        canvas.drawText("Second paragraph", 40, 250, paint);
        // Written to a temp file so its path can go into a system property or a file Uri.
        File file = File.createTempFile("scene", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @After
    public void clearScene() {
        System.clearProperty("camera.scene");
    }

    @Test
    public void captureReadsThePhotoIntoTheEditor() throws IOException {
        HomeActivity home = laterRun(true);
        System.setProperty("camera.scene", textImage().getPath());
        Object before = AdManager.getInstance().interstitialAd;
        home.takePhotoButton.performClick();
        assertEquals(READ, home.articleEditText.getText().toString());
        assertEquals(View.VISIBLE, home.homeEditorLayout.getVisibility());
        assertEquals(View.GONE, home.cameraView.getVisibility());
        assertEquals(View.GONE, home.shutterProgress.getVisibility());
        assertTrue(home.takePhotoButton.isEnabled());
        // A capture also replaces the interstitial ad.
        assertNotSame(before, AdManager.getInstance().interstitialAd);
    }

    @Test
    public void pickedImageIsReadIntoTheEditor() throws IOException {
        HomeActivity home = laterRun(true);
        home.pickImageButton.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(2, chooser.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // Returns the image as a file Uri for request code 2, as the chooser would.
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(textImage())));
        assertEquals(READ, home.articleEditText.getText().toString());
        assertEquals(View.VISIBLE, home.homeEditorLayout.getVisibility());
    }

    @Test
    public void unreadableImageLeavesTheEditorClosed() {
        HomeActivity home = laterRun(true);
        home.pickImageButton.performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such.png"))));
        // A path that does not exist leaves the editor INVISIBLE instead of showing it.
        assertEquals(View.INVISIBLE, home.homeEditorLayout.getVisibility());
    }

    @Test
    public void backClosesTheEmptyEditorAndReturnsToTheCamera() {
        HomeActivity home = laterRun(true);
        home.directTxtEditorButton.performClick();
        idle(500);
        assertEquals(View.VISIBLE, home.homeEditorLayout.getVisibility());
        assertEquals("", home.articleEditText.getText().toString());
        assertEquals(View.GONE, home.takePhotoButton.getVisibility());

        // With the editor empty, back closes it and returns to a running camera rather than
        // leaving the screen.
        home.onBackPressed();
        idle(400);
        assertEquals(View.GONE, home.homeEditorLayout.getVisibility());
        assertEquals(View.VISIBLE, home.cameraView.getVisibility());
        assertTrue(home.cameraRunning);
        // The shutter button comes back 500 ms after the camera.
        idle(500);
        assertEquals(View.VISIBLE, home.takePhotoButton.getVisibility());

        // With the camera showing, back finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
