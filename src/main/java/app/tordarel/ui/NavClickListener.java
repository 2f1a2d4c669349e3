/*
 * Navigation click handler; its mode picks the action. Mode 0 opens the about screen. Mode 1 grows
 * the home editor card by 80 dp and restarts the camera shortly after. Any other value opens a
 * fixed document from AboutUsActivity.
 */
package app.tordarel.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.quillbotocr.AboutUsActivity;
import com.norlero.quillbotocr.HomeActivity;
import com.norlero.quillbotocr.R;

public final class NavClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public NavClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            case 1:
                HomeActivity activity2 = (HomeActivity) activity;
                //expand editor card
                activity2.animateHeight(
                        (activity2.editorCard.getHeight()
                                + (int) activity2.dpToPx(80)),
                        activity2.editorCard);
                // Mirrors the expand branch of HomeClickListener, so the next mode-0 tap there
                // collapses the card.
                activity2.isBusy = false;
                //change icon along
                activity2.menuUpIcon.setImageResource(R.drawable.home_ic_arrow_up);
                // The camera starts 150 ms after the expand animation begins. cameraRunning is set
                // only in this delayed step, so it still reads false during those 150 ms.
                new Handler().postDelayed(() -> {
                    activity2.cameraView.start();
                    activity2.cameraRunning = true;
                }, 150);
                break;
            default:
                // This cast needs the mode to be used only from AboutUsActivity.
                AboutUsActivity aboutUsActivity = (AboutUsActivity) activity;
                Uri uri = Uri.parse("https://drive.google.com/file/d/FILE_ID_2/view?usp=sharing");
                aboutUsActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }
}
