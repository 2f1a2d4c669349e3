/*
 * Routes a click to one of four actions, chosen by the mode fixed at construction. Speech
 * recognition and image picking are started for a result under request codes 1 and 2, and
 * HomeActivity.onActivityResult finishes them. The summarize mode reads the editor, replaces its
 * text with an extractive summary and switches the home screen's cards. That mode casts the held
 * activity to HomeActivity, so it may only be built with that activity. The static summarize
 * method needs no Android state and can be called on its own.
 */
package app.tordarel.ui;

import android.content.Intent;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.quillbotocr.HomeActivity;
import com.norlero.quillbotocr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Mode 0 starts voice typing, 1 picks an image for OCR, 2 summarizes the editor text, and other
 * modes show the company toast on AboutUsActivity.
 */
public final class FeatureClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;

    public FeatureClickListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // HomeActivity.onActivityResult appends the first match for request 1.
                Intent speech = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                activity.startActivityForResult(speech, 1);
                break;
            case 1:
                // HomeActivity.onActivityResult runs OCR on the image returned for request 2.
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                activity.startActivityForResult(Intent.createChooser(pick, "Select Picture"), 2);
                break;
            case 2:
                HomeActivity homeActivity = (HomeActivity) activity;
                // Trimmed first, so text of only spaces and line breaks counts as empty and takes
                // the toast path.
                String text = homeActivity.articleEditText.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(homeActivity, "No Text Found", Toast.LENGTH_LONG).show();
                    break;
                }
                // The full text is kept so that HomeClickListener mode 0 can restore it.
                homeActivity.recognizedText = text;
                homeActivity.clearAllCard.setVisibility(View.GONE);
                homeActivity.audibleSpeakCard.setVisibility(View.GONE);
                homeActivity.summarizerText.setVisibility(View.GONE);
                homeActivity.summarizerProgress.setVisibility(View.VISIBLE);
                // Posted, so the progress shows before the work starts.
                new Handler().post(() -> {
                    homeActivity.articleEditText.setText(summarize(text));
                    homeActivity.summarizerProgress.setVisibility(View.GONE);
                    homeActivity.summarizerText.setVisibility(View.VISIBLE);
                    homeActivity.menuUpIcon.setImageResource(R.drawable.home_ic_arrow_down);
                    homeActivity.isProcessing = true;
                });
                break;
            default:
                Toast.makeText(activity, "Open Company Page", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Keeps about a third of the sentences, at least one, in their original order: those whose
     * words occur most often in the whole text. Ties go to the earlier sentence.
     */
    public static String summarize(String text) {
        // Splits after a terminal mark followed by whitespace, or at a line break with the
        // whitespace around it. The first branch is a lookbehind, so the mark stays with its
        // sentence.
        String[] sentences = text.trim().split("(?<=[.!?])\\s+|\\s*\\n\\s*");
        Map<String, Integer> counts = new HashMap<>();
        // Counts run over the whole text, so each word weighs its total frequency across all
        // sentences.
        for (String word : words(text)) {
            counts.merge(word, 1, Integer::sum);
        }
        List<Integer> ranked = new ArrayList<>();
        int[] scores = new int[sentences.length];
        for (int i = 0; i < sentences.length; i++) {
            for (String word : words(sentences[i])) {
                // Never null: each sentence is a piece of the same text cut at whitespace, and
                // words() splits both the same way. Summing also favours longer sentences.
                scores[i] += counts.get(word);
            }
            ranked.add(i);
        }
        // List.sort is stable, which keeps equal scores in index order. With the cats text in
        // EditorToolsTest, cats occurs 4 times and dogs twice. So 'Cats chase cats.' scores
        // 4+1+4=9 and 'Cats and dogs play.' scores 4+1+2+1=8, ahead of 'Cats sleep a lot.' at 7.
        ranked.sort((a, b) -> scores[b] - scores[a]);
        boolean[] kept = new boolean[sentences.length];
        // Six sentences keep 6/3=2, and one or two sentences still keep 1 through the max.
        for (int i = 0; i < Math.max(1, sentences.length / 3); i++) {
            kept[ranked.get(i)] = true;
        }
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < sentences.length; i++) {
            if (kept[i]) {
                // Kept sentences are rejoined with single spaces, so line breaks in the input are
                // not kept.
                summary.append(sentences[i]).append(' ');
            }
        }
        return summary.toString().trim();
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        // The root locale makes Cats and cats one word on any device language. Any run of
        // characters that are not letters or digits separates words.
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }
}
