/*
 * Handles saving on the home screen. Mode 0 stores the trimmed editor text in activity.text and,
 * when text remains, opens a bottom sheet with two choices. One choice saves a text file through
 * mode 2 of this class, the other a PDF through ActionClickListener mode 2. Both read
 * activity.text, so mode 0 must run before either. Mode 1 clears the editor, and mode 2 writes the
 * text under Download/Article Summarizer on external storage.
 */
package app.tordarel.ui;

import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.norlero.quillbotocr.HomeActivity;
import com.norlero.quillbotocr.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SaveClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;

    public SaveClickListener(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                //read the text to save
                activity.text = activity.articleEditText.getText().toString().trim();
                //check if there is text
                if (!activity.text.isEmpty()) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                    bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    bottomSheetDialog.setContentView(R.layout.dialog_save_file_as);
                    bottomSheetDialog.show();
                    LinearLayout layoutTxt, layoutPdf;
                    // The listeners are attached after show(). Each choice gets a new listener
                    // bound to the same activity.
                    layoutTxt = bottomSheetDialog.findViewById(R.id.btn_save_as_text);
                    layoutPdf = bottomSheetDialog.findViewById(R.id.btn_save_as_pdf);
                    layoutTxt.setOnClickListener(new SaveClickListener(activity, 2));
                    layoutPdf.setOnClickListener(new ActionClickListener(activity, 2));
                } else {
                    Toast.makeText(
                            activity,
                            "No Text Found",
                            Toast.LENGTH_LONG
                    ).show();
                }
                // The interstitial is requested whether or not any text was found.
                AdManager.getInstance().showInterstitial(activity);
                break;
            case 1:
                activity.articleEditText.setText("");
                break;
            default:
                //make Text file name
                String data = activity.text;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss",
                        Locale.getDefault());
                // The name has one-second resolution, so two saves within the same second use the
                // same file name. FileWriter then overwrites the earlier file.
                String filename = sdf.format(System.currentTimeMillis());
                try {
                    //store file in phone storage
                    File root = new File(
                            Environment.getExternalStorageDirectory() + "/Download/",
                            "/Article Summarizer/"
                    );
                    // The result of mkdirs is not checked. If the folder cannot be made, the
                    // FileWriter below throws, and the catch reports it.
                    if (!root.exists()) {
                        root.mkdirs(); // this will create folder.
                    }
                    // The final name is AS_, then the timestamp, then .txt, matching the AS_
                    // prefix of the PDF name in ActionClickListener.
                    filename = "AS_" + filename + ".txt";
                    File myFile = new File(root, filename);
                    FileWriter writeFile = new FileWriter(myFile.getAbsoluteFile());
                    BufferedWriter writer = new BufferedWriter(writeFile);
                    try {
                        writer.write(data);
                    } finally {
                        // close flushes the buffered text and runs even if write throws.
                        writer.close();
                    }
                    // The toast shows the folder path, not the file name.
                    Toast.makeText(activity, "Saved in " + root, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    // The toast names the exception, whatever its cause.
                    Toast.makeText(activity, "Something wrong: " + e, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
