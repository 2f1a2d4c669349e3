/*
 * Runs the main screen: a camera preview behind a splash cover, and an editor card that opens with
 * recognized text. A captured JPEG from the camera listener, or a picked gallery image from
 * activity result 2, becomes a Bitmap. recognizeText reads that Bitmap with the Play services
 * vision text recognizer and hands the text to showEditor, which hides the preview and animates
 * the editor in. The cameraRunning flag is shared by onResume, onPause and the editor's entry
 * animation, so camera start and stop pair up. Speech input from result 1 is appended to the
 * editor, and a TextToSpeech engine drives the speak icon through utterance start and end.
 */
package com.norlero.quillbotocr;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.gms.vision.text.TextRecognizerClient;
import com.google.android.gms.vision.text.TextRecognizerOptions;
import com.wonderkiln.camerakit.CameraKitError;
import com.wonderkiln.camerakit.CameraKitEvent;
import com.wonderkiln.camerakit.CameraKitEventListener;
import com.wonderkiln.camerakit.CameraKitImage;
import com.wonderkiln.camerakit.CameraKitVideo;
import com.wonderkiln.camerakit.CameraView;

import app.tordarel.ui.ActionClickListener;
import app.tordarel.ui.AdManager;
import app.tordarel.ui.FeatureClickListener;
import app.tordarel.ui.HomeAnimationListener;
import app.tordarel.ui.HomeClickListener;
import app.tordarel.ui.NavClickListener;
import app.tordarel.ui.PermissionTouchListener;
import app.tordarel.ui.SaveClickListener;
import app.tordarel.ui.SplashAnimationListener;
import app.tordarel.ui.ViewHeightAnimator;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Locale;

public class HomeActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

    /**
     * Passed to setStatusBarColor; color int 0 is fully transparent, so content laid out under the
     * status bar shows through.
     */
    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout homeEditorLayout, splashLayout, cameraPermissionLayout,
            splashCoverLayout, logoDivLayout;
    public Button allowCameraPermissionButton;
    public ImageView takePhotoButton, directTxtEditorButton, flashToggle, splashLogo,
            saveTextIcon, aboutUsIcon, pickImageButton, menuUpIcon,
            speakIcon;
    public CardView editorCard, summarizerCard, openCameraCard, voiceTypingCard,
            menuUpDownCard, clearAllCard, audibleSpeakCard;
    public CameraView cameraView;
    public ProgressBar shutterProgress, summarizerProgress;
    public TextView summarizerText;
    public String text;
    public EditText articleEditText;
    public SharedPreferences settingsPrefs;
    /**
     * cameraRunning is true from cameraView.start() in onResume until the next stop in onPause or
     * at the end of the editor entry animation; every start and stop site checks it, so the camera
     * is neither started twice nor stopped while stopped.
     */
    public boolean cameraRunning = false, isBusy = false;
    public TextToSpeech textToSpeech;
    public boolean isProcessing = false;

    /**
     * The lint suppression covers setOnTouchListener on the permission button, which lint flags
     * when a touch handler may not call performClick.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lays content out full screen behind the status bar; with the transparent bar color
        // below, the splash and camera preview show underneath it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(DEFAULT_VALUE);
        setContentView(R.layout.activity_home);

        AdManager adManager = AdManager.getInstance();
        // MyApplication.onCreate also calls initSdks with the application; this call passes the
        // activity itself.
        adManager.initSdks(this);

        settingsPrefs = getSharedPreferences("settings",MODE_PRIVATE);

        cameraView = findViewById(R.id.cameraOpenCameraView);
        pickImageButton = findViewById(R.id.cameraPickImageFromGallery);
        takePhotoButton = findViewById(R.id.cameraTakePhoto);
        directTxtEditorButton = findViewById(R.id.cameraDirectOpenTxtEditor);
        shutterProgress = findViewById(R.id.cameraPbShutterLoad);
        cameraPermissionLayout = findViewById(R.id.layoutCameraPermission);
        allowCameraPermissionButton = findViewById(R.id.btnAllowCameraPermission);
        flashToggle = findViewById(R.id.cameraFlashOnOff);
        splashLayout = findViewById(R.id.layoutSplashView);
        splashCoverLayout = findViewById(R.id.layoutSplashCover);
        logoDivLayout = findViewById(R.id.layoutLogoDiv);
        splashLogo = findViewById(R.id.imgSplashLogo);
        ProgressBar progressBar = findViewById(R.id.pbSplashLoad);
        saveTextIcon = findViewById(R.id.imgTopSaveText);
        aboutUsIcon = findViewById(R.id.imgTopAboutUs);
        homeEditorLayout = findViewById(R.id.layoutHomeEditor);
        editorCard = findViewById(R.id.cvEditorLayout);
        articleEditText = findViewById(R.id.edtArticleText);
        menuUpDownCard = findViewById(R.id.cvMenuUpDown);
        menuUpIcon = findViewById(R.id.imgMenuUp);
        audibleSpeakCard = findViewById(R.id.cvAudibleSpeakSound);
        speakIcon = findViewById(R.id.imgAudibleSpeakSound);
        clearAllCard = findViewById(R.id.cvClearAllText);
        summarizerCard = findViewById(R.id.cvSummarizer);
        voiceTypingCard = findViewById(R.id.cvVoiceTyping);
        openCameraCard = findViewById(R.id.cvOpenCameraFromHome);
        summarizerProgress = findViewById(R.id.pbSummarizer);
        summarizerText = findViewById(R.id.txtSummarizer);

        // Posted to this thread's looper, so the splash animation starts one second (1000 ms)
        // after onCreate.
        new Handler().postDelayed(() -> {
            Animation splash = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.splash_cover);
            splash.setAnimationListener(new SplashAnimationListener(this));
            splashCoverLayout.startAnimation(splash);
        },1000L);

        RelativeLayout bannerAd = findViewById(R.id.homeBannerAd);

        AdManager.getInstance().showBanner(this,bannerAd);

        flashToggle.setVisibility(View.GONE);
        allowCameraPermissionButton.setOnTouchListener(new PermissionTouchListener(this));
        aboutUsIcon.setOnClickListener(new NavClickListener(this, 0));
        saveTextIcon.setOnClickListener(new SaveClickListener(this, 0));
        takePhotoButton.setOnClickListener(new ActionClickListener(this, 0));
        // Run OCR on every captured picture
        cameraView.mEventDispatcher.listeners.add(new CameraKitEventListener() {
            @Override
            public void onImage(CameraKitImage cameraKitImage) {
                // getJpeg gives the captured photo's compressed bytes; they are decoded,
                // re-encoded as PNG and decoded again, so recognizeText receives a freshly decoded
                // Bitmap.
                byte[] photo= cameraKitImage.getJpeg();
                Bitmap bitmapImage = BitmapFactory.decodeByteArray(photo, 0,photo.length);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless and ignores the quality argument, so this round trip keeps the
                // decoded JPEG's pixels unchanged.
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] byteArray = stream.toByteArray();
                Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                // recognizeText returns "" on failure, so a failed read still opens an empty
                // editor; the shutter progress is hidden and the photo button re-enabled only
                // after that.
                showEditor(recognizeText(bitmap));
                shutterProgress.setVisibility(View.GONE);
                takePhotoButton.setEnabled(true);
            }

            @Override
            public void onEvent(CameraKitEvent event) {

            }

            @Override
            public void onError(CameraKitError error) {

            }

            @Override
            public void onVideo(CameraKitVideo video) {

            }
        });
        pickImageButton.setOnClickListener(new FeatureClickListener(this, 1));
        directTxtEditorButton.setOnClickListener(new HomeClickListener(this, 1));
        openCameraCard.setOnClickListener(new NavClickListener(this, 1));

        // The activity is both the context and the init listener; onInit below runs once the
        // engine has bound.
        textToSpeech = new TextToSpeech(this,this);

        // The speak icon changes as an utterance starts and finishes. onError leaves it unchanged.
        // The engine calls these on its own thread, so the icon is set on the UI thread.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                runOnUiThread(() -> speakIcon.setImageResource(R.drawable.home_ic_speak_off));
            }

            @Override
            public void onDone(String utteranceId) {
                runOnUiThread(() -> speakIcon.setImageResource(R.drawable.home_ic_speak_on));
            }

            @Override
            public void onError(String utteranceId) {

            }
        });

        clearAllCard.setOnClickListener(new SaveClickListener(this, 1));
        audibleSpeakCard.setOnClickListener(new ActionClickListener(this, 1));
        summarizerCard.setOnClickListener(new FeatureClickListener(this, 2));
        voiceTypingCard.setOnClickListener(new FeatureClickListener(this, 0));
        menuUpDownCard.setOnClickListener(new HomeClickListener(this, 0));

        // The editor starts hidden, which also lets onBackPressed fall through to the default back
        // behaviour until showEditor runs.
        homeEditorLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Animates v's height from its current measured height to height pixels over 130 ms, with
     * ViewHeightAnimator applying each value; for 200 to 600, the default accelerate-decelerate
     * interpolator gives 400 at the 65 ms midpoint.
     */
    public final void animateHeight(int height, View v) {

        ValueAnimator va = ValueAnimator.ofInt(v.getMeasuredHeight(), height);
        va.addUpdateListener(new ViewHeightAnimator(v));
        va.setDuration(130);
        va.start();
    }

    @Override
    public final void onInit(int status) {
        // The status argument is not read; US English is requested whatever the engine reported.
        textToSpeech.setLanguage(Locale.US);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1 is the camera permission; only a grant in the first result hides the prompt
        // layout, while a denial or the empty array of a cancelled request leaves it showing.
        if(requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Request 1 here is speech input; it can share its number with the permission request
            // because permission results arrive in onRequestPermissionsResult instead.
            case 1: {
                if (resultCode == RESULT_OK) {
                    // EXTRA_RESULTS lists candidate transcriptions ordered by confidence; only the
                    // first is used.
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Existing text gets the new phrase on its own line, so "Hello" plus "world"
                    // becomes "Hello\nworld"; empty text is replaced by the phrase alone.
                    if (articleEditText.getText().length() > 0){
                        articleEditText.setText(articleEditText.getText() + "\n" + result.get(0));
                    }else {
                        articleEditText.setText(result.get(0));
                    }
                    // Moves the cursor after the inserted text so typing continues at the end.
                    articleEditText.setSelection(articleEditText.getText().length());
                }
                break;
            }
        }

        // Request 2 returns a picked image URI. A load error is printed and shown in a toast, and
        // the editor is not opened.
        if (resultCode == RESULT_OK && requestCode == 2 ) {
            try {
                final Uri imageUri = data.getData();
                // getBitmap loads the full image through the content resolver; any failure there,
                // including a null data intent, lands in the catch.
                showEditor(recognizeText(MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri)));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public String recognizedText = "";
    /**
     * Returns every detected text block followed by a newline, in key order of the result array,
     * or "" when the bitmap is null or recognition throws; a throw also shows its text in a toast.
     */
    public final String recognizeText(Bitmap bitmapToAnalyze) {
        final StringBuilder builder = new StringBuilder();
        if (bitmapToAnalyze != null) {
            try {
                TextRecognizerOptions options = new TextRecognizerOptions();
                TextRecognizerClient client = new TextRecognizerClient(this, options);
                TextRecognizer recognizer = new TextRecognizer(client);

                boolean hasStorage = true;
                // When the client reports no engine path, this looks up the sticky
                // ACTION_DEVICE_STORAGE_LOW broadcast: registerReceiver with a null receiver
                // registers nothing and returns that sticky intent if the device is low on
                // storage, else null.
                if (recognizer.client.enginePath() == null) {
                    IntentFilter lowstorage = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                    if (registerReceiver(null, lowstorage) != null) {
                        hasStorage = false;
                    }
                }
                if (!hasStorage) {
                    // Only a warning; detection below still runs.
                    Toast.makeText(this, "Running Low Storage", Toast.LENGTH_LONG).show();
                }
                // Create a new frame from the image to process.
                Frame frame = new Frame();
                int width = bitmapToAnalyze.getWidth();
                int height = bitmapToAnalyze.getHeight();
                frame.bitmap = bitmapToAnalyze;
                frame.metadata.width = width;
                frame.metadata.height = height;

                // Pass the frame to the Text Recognizer
                SparseArray<TextBlock> items = recognizer.detect(frame);

                // Join the recognized blocks, one per line
                for (int i = 0; i < items.size(); i++) {
                    // keyAt(i) maps the loop index to the i-th key, since the block keys need not
                    // run 0..n-1.
                    TextBlock item = items.get(items.keyAt(i));
                    // Inside the loop i is always below size(), so this branch runs for every
                    // block: blocks "A" and "B" give "A\nB\n", with a trailing newline.
                    if (i < items.size()) {
                        builder.append(item.getValue());
                        builder.append("\n");
                    } else {
                        builder.append(item.getValue());
                    }
                }
                return builder.toString();
            } catch (Exception e) {
                Toast.makeText(HomeActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                return "";
            }
        }
        return "";
    }

    @Override
    public final void onPause() {
        // Stops the camera only if onResume started it and the editor animation has not already
        // stopped it.
        if (cameraRunning) {
            cameraView.stop();
            cameraRunning = false;
        }
        // Speech stops when the screen leaves the foreground, and the icon is reset here directly
        // to the speak-on image.
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
            speakIcon.setImageResource(R.drawable.home_ic_speak_on);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Starts the preview only when camera permission is granted and it is not already running;
        // without permission the camera stays off.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && !cameraRunning) {
            cameraView.start();
            cameraRunning = true;
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the speech engine's service connection with the screen.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    public final void showEditor(String text){
        // The text field fills the editor minus 55 dp; at density 2.0 a 1200 px layout gives 1200
        // − 110 = 1090 px, and the int cast truncates any fraction.
        articleEditText.setMinimumHeight(homeEditorLayout.getHeight() - (int) dpToPx(55));
        articleEditText.setText(text);
        // The preview is hidden at once, but the camera keeps running until the entry animation
        // ends.
        cameraView.setVisibility(View.GONE);
        takePhotoButton.setVisibility(View.GONE);
        Animation fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_enter);
        fade.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is checked because onPause may already have stopped the camera during
                // the animation.
                if (cameraRunning){
                    cameraView.stop();
                    cameraRunning = false;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Made visible before the card animates, so the entry animation can be seen.
        homeEditorLayout.setVisibility(View.VISIBLE);
        editorCard.startAnimation(fade);
    }

    @Override
    public final void onBackPressed() {
        // While the editor shows, back plays its exit animation and HomeAnimationListener returns
        // to the camera.
        if (homeEditorLayout.getVisibility() == View.VISIBLE) {
            Animation exit = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_exit);
            exit.setAnimationListener(new HomeAnimationListener(this));
            editorCard.startAnimation(exit);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Scales by the display density: 55 dp at density 3.0 gives 165 px.
     */
    public final float dpToPx(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
