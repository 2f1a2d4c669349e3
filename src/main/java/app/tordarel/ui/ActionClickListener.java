package app.tordarel.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.quillbotocr.AboutUsActivity;
import com.norlero.quillbotocr.HomeActivity;
import com.norlero.quillbotocr.R;
import com.wonderkiln.camerakit.Camera1;
import com.wonderkiln.camerakit.CameraView;
import com.wonderkiln.camerakit.ImageCapturedCallback;
import com.wonderkiln.camerakit.PictureTakenCallback;
import com.wonderkiln.camerakit.PreviewFrameCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Mode 0 captures a photo, 1 toggles speech, 2 saves activity.text as a PDF, and other modes show
 * a toast on AboutUsActivity.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ActionClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) activity;
                // The progress indicator appears and the button is disabled during capture. The
                // button is re-enabled right after the request, not when the picture arrives.
                homeActivity.shutterProgress.setVisibility(View.VISIBLE);
                homeActivity.takePhotoButton.setEnabled(false);
                //capture immediate
                CameraView cameraView = homeActivity.cameraView;
                Camera1 camera = cameraView.mCameraImpl;
                ImageCapturedCallback captureCallback = new ImageCapturedCallback(cameraView);
                // Values other than 0 and 1 request nothing, yet the button is still re-enabled
                // and an interstitial is requested.
                int captureMethod = camera.mMethod;
                // method 0 takes a full picture, method 1 grabs a single preview frame
                if (captureMethod != 0) {
                    if (captureMethod == 1) {
                        // Both capture paths hold the camera lock while using the camera.
                        synchronized (camera.mCameraLock) {
                            camera.mCamera.setOneShotPreviewCallback(
                                    new PreviewFrameCallback(camera, captureCallback));
                        }
                    }
                } else {
                    synchronized (camera.mCameraLock) {
                        // While capturingImage is set or the camera is not open, no picture is
                        // requested and only a warning is logged. capturingImage is set before
                        // takePicture is called.
                        if (!camera.capturingImage && camera.mCamera != null) {
                            camera.capturingImage = true;
                            // The rotation is written into the parameters and pushed with
                            // setParameters before takePicture, so the capture uses the current
                            // rotation.
                            int rotation = camera.calculateCaptureRotation();
                            camera.mCameraParameters.setRotation(rotation);
                            camera.mCamera.setParameters(camera.mCameraParameters);
                            camera.mCamera.takePicture(null, null, null,
                                    new PictureTakenCallback(camera, captureCallback));
                        } else {
                            Log.w("Camera1", "Unable, waiting for picture to be taken");
                        }
                    }
                }
                homeActivity.takePhotoButton.setEnabled(true);
                // An interstitial is requested on every capture tap, whatever the capture outcome.
                AdManager.getInstance().showInterstitial(activity);
                break;
            case 1:
                HomeActivity homeActivity1 = (HomeActivity) activity;
                // One button both starts and stops speech, and the icon tracks the state.
                // QUEUE_FLUSH drops any queued utterance, and "1" is the utterance id.
                if (!homeActivity1.textToSpeech.isSpeaking()) {
                    //Use speech
                    homeActivity1.textToSpeech.speak(
                            homeActivity1.articleEditText.getText(),
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            "1"
                    );
                    homeActivity1.speakIcon.setImageResource(R.drawable.home_ic_speak_off);
                } else {
                    homeActivity1.textToSpeech.stop();
                    homeActivity1.speakIcon.setImageResource(R.drawable.home_ic_speak_on);
                }
                break;
            case 2:
                HomeActivity activity1 = (HomeActivity) activity;
                //make name
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss",
                        Locale.getDefault());
                // The name is "AS_" plus a yyyyMMdd_HHmmss timestamp. Two saves within the same
                // second get the same name, and the later one overwrites the earlier.
                String filename = "AS_" + sdf.format(System.currentTimeMillis());
                // create a pdf document
                PdfDocument pdfDocument = new PdfDocument();

                // create a page info
                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                        500, 800, 1).create();

                // create a new page from the PageInfo
                PdfDocument.Page page = pdfDocument.startPage(pageInfo);

                // write content on the page
                Canvas canvas = page.getCanvas();
                // The page is 500 by 800 points, page number 1. The name is drawn at y 40 and the
                // text from y 60, one line per drawText.
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                canvas.drawText(filename, 20, 40, paint);
                // activity.text is set by SaveClickListener mode 0 before this listener is
                // attached, so it holds the trimmed editor text. Each paragraph is wrapped at a
                // space to the 460 point text width, and a full page is finished and the text goes
                // on from y 40 of a new one.
                float y = 60;
                for (String paragraph : activity1.text.split("\n")) {
                    do {
                        if (y > 780) {
                            pdfDocument.finishPage(page);
                            pageInfo = new PdfDocument.PageInfo.Builder(500, 800, pageInfo.getPageNumber() + 1).create();
                            page = pdfDocument.startPage(pageInfo);
                            canvas = page.getCanvas();
                            y = 40;
                        }
                        int count = paint.breakText(paragraph, true, 460, null);
                        int space = paragraph.lastIndexOf(' ', count);
                        if (count < paragraph.length() && space > 0) {
                            count = space + 1;
                        }
                        canvas.drawText(paragraph.substring(0, count), 20, y, paint);
                        paragraph = paragraph.substring(count);
                        y += paint.getFontSpacing();
                    } while (!paragraph.isEmpty());
                }

                // close the page
                pdfDocument.finishPage(page);

                //save document in the phone storage
                String filepath = Environment.getExternalStorageDirectory() + "/Download/" + "/Article Summarizer/";
                File direct = new File(filepath);

                // The mkdirs result is ignored. If the folder is missing, the write throws an
                // IOException, which the catch reports in a toast.
                if (!direct.exists()) {
                    direct.mkdirs();
                }
                File file = new File(filepath + filename + ".pdf");

                // The file stream is closed at the end of this try and the document after it,
                // whether the write succeeded or failed.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    pdfDocument.writeTo(out);
                    Toast.makeText(activity, "Saved in " + file, Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    Log.e("main", "error " + e);

                    Toast.makeText(activity, "Something wrong: " + e, Toast.LENGTH_LONG).show();
                }

                // close the document
                pdfDocument.close();
                break;
            default:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) activity;
                Toast.makeText(aboutUsActivity, "Open Contact Us", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
