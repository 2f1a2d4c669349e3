/*
 * Click handler for the home and about screens; its mode picks the action. In mode 0, a first tap
 * stops and hides the camera and shrinks the editor card by 80 dp, and the next tap grows it back
 * by 80 dp. isBusy records which of these two states the card is in. While isProcessing is set, a
 * tap instead restores the recognized text. Mode 1 opens an empty editor, and any other mode opens
 * a fixed document for viewing.
 */
package app.tordarel.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.quillbotocr.AboutUsActivity;
import com.norlero.quillbotocr.HomeActivity;
import com.norlero.quillbotocr.R;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public HomeClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) activity;
                // isProcessing takes priority over the collapse toggle: while it is set, a tap
                // only restores the editor and clears the flag.
                if (!homeActivity.isProcessing) {
                    if (!homeActivity.isBusy) {
                        //collapse editor card
                        if (homeActivity.cameraRunning) {
                            // Stopping the camera and clearing cameraRunning keeps the flag true
                            // to the camera's state. HomeAnimationListener and
                            // SplashAnimationListener check this flag before they start the
                            // camera.
                            homeActivity.cameraView.stop();
                            homeActivity.cameraRunning = false;
                        }

                        //hide camera
                        homeActivity.cameraView.setVisibility(View.GONE);
                        // The target height is the current height minus 80 dp. If dpToPx(80) gives
                        // 240, a 600 px card animates down to 360 px.
                        homeActivity.animateHeight(
                                (homeActivity.editorCard.getHeight()
                                        - (int) homeActivity.dpToPx(80)),
                                homeActivity.editorCard);
                        homeActivity.isBusy = true;
                        //change icon along
                        homeActivity.menuUpIcon.setImageResource(R.drawable.home_ic_arrow_down);
                    } else {
                        //expand editor card
                        homeActivity.animateHeight(
                                (homeActivity.editorCard.getHeight()
                                        + (int) homeActivity.dpToPx(80)),
                                homeActivity.editorCard);
                        // Cleared after expanding so the next tap collapses again.
                        // NavClickListener mode 1 expands the card and clears this flag the same
                        // way.
                        homeActivity.isBusy = false;
                        //change icon along
                        homeActivity.menuUpIcon.setImageResource(R.drawable.home_ic_arrow_up);
                    }
                } else {
                    //Restore
                    homeActivity.clearAllCard.setVisibility(View.VISIBLE);
                    homeActivity.audibleSpeakCard.setVisibility(View.VISIBLE);
                    homeActivity.menuUpIcon.setImageResource(R.drawable.home_ic_arrow_up);
                    // recognizedText replaces whatever the editor holds at that moment.
                    homeActivity.articleEditText.setText(homeActivity.recognizedText);
                    homeActivity.isProcessing = false;
                }
                break;
            case 1:
                ((HomeActivity) activity).showEditor("");
                break;
            // Every mode other than 0 and 1 casts to AboutUsActivity, so such a listener may only
            // be attached on that screen.
            default:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) activity;
                // ACTION_VIEW lets whichever installed app handles the URI display it.
                Uri uri = Uri.parse("https://drive.google.com/file/d/FILE_ID_1/view?usp=sharing");
                aboutUsActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }
}
