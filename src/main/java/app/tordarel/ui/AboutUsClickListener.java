/*
 * Click handler for the about screen. The action code given at construction picks the toast a tap
 * shows: 0 shows the feedback message, and every other value shows the developer-page message.
 */
package app.tordarel.ui;

import android.view.View;
import android.widget.Toast;

import com.norlero.quillbotocr.AboutUsActivity;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int action;
    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Toast.makeText(activity, "Open Feedback", Toast.LENGTH_SHORT).show();
                break;
            // Every action other than 0 lands here, so 1 and 7 both give the same toast.
            default:
                Toast.makeText(activity, "Open Developer Page", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
