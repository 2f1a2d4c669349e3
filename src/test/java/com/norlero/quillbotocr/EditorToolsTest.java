/*
 * Tests the home screen's editor tools through real clicks on a Robolectric HomeActivity:
 * dictation, read aloud and clear, saving to text and PDF, the menu card that shrinks the editor,
 * and the summarizer. Most tests start from editor(), which skips the first-run flow with camera
 * permission granted and opens the editor before setting its text. Robolectric shadows report back
 * the toasts, dialogs, started activities and spoken text.
 */
package com.norlero.quillbotocr;

import static com.norlero.quillbotocr.HomeStartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import app.tordarel.ui.AdManager;
import app.tordarel.ui.FeatureClickListener;

@RunWith(RobolectricTestRunner.class)
public class EditorToolsTest {

    /**
     * Waits 500 ms after the direct-editor click so the editor is open before its text is set.
     */
    static HomeActivity editor(String text) {
        HomeActivity home = HomeStartTest.laterRun(true);
        home.directTxtEditorButton.performClick();
        idle(500);
        home.articleEditText.setText(text);
        return home;
    }

    /**
     * Icons are compared by the drawable resource they were created from, since ImageView exposes
     * no resource id.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void dictationAppendsTheFirstMatchOnANewLine() {
        HomeActivity home = editor("");
        // Two rounds. The first match, hello, fills the empty editor, then world is appended after
        // a line break, giving hello\nworld. The match is the part after the last break, or the
        // whole string when there is none. The second candidate, other, must be ignored, and the
        // cursor must end at the end of the text.
        for (String expected : new String[]{"hello", "hello\nworld"}) {
            home.voiceTypingCard.performClick();
            ShadowActivity.IntentForResult speech = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(1, speech.requestCode);
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
            String match = expected.substring(expected.lastIndexOf('\n') + 1);
            shadowOf(home).receiveResult(speech.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(match, "other"))));
            assertEquals(expected, home.articleEditText.getText().toString());
            assertEquals(expected.length(), home.articleEditText.getSelectionEnd());
        }
    }

    @Test
    public void readAloudSpeaksTheTextAndClearEmptiesIt() {
        HomeActivity home = editor("Read me");
        home.audibleSpeakCard.performClick();
        assertEquals("Read me", shadowOf(home.textToSpeech).getLastSpokenText());
        // While speaking, the icon shows the off state, and after 100 ms of idle it is back to on.
        assertEquals(R.drawable.home_ic_speak_off, icon(home.speakIcon));
        idle(100);
        assertEquals(R.drawable.home_ic_speak_on, icon(home.speakIcon));

        home.clearAllCard.performClick();
        assertEquals("", home.articleEditText.getText().toString());
    }

    @Test
    public void leavingTheScreenShutsTheSpeechEngineDown() {
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        screen.destroy();
        assertTrue(shadowOf(screen.get().textToSpeech).isShutdown());
    }

    @Test
    public void saveWritesATextFileAndAPdf() throws Exception {
        HomeActivity home = editor("  Keep this text \n");
        // Both saves are expected in this one folder under external storage.
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/Article Summarizer");
        for (int choice : new int[]{R.id.btn_save_as_text, R.id.btn_save_as_pdf}) {
            Object before = AdManager.getInstance().interstitialAd;
            home.saveTextIcon.performClick();
            // Each tap on the save icon replaces AdManager's interstitial ad and opens the choice
            // sheet.
            assertNotSame(before, AdManager.getInstance().interstitialAd);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            sheet.findViewById(choice).performClick();
        }
        assertEquals(2, folder.list().length);
        File txt = folder.listFiles((dir, name) -> name.endsWith(".txt"))[0];
        File pdf = folder.listFiles((dir, name) -> name.endsWith(".pdf"))[0];
        assertTrue(txt.getName().matches("AS_\\d{8}_\\d{6}\\.txt"));
        // The text file holds the trimmed text, without the surrounding spaces and line break,
        // under a name of AS_, eight digits, an underscore and six digits.
        assertEquals("Keep this text", new String(Files.readAllBytes(txt.toPath())));
        String page = new PDFTextStripper().getText(Loader.loadPDF(pdf));
        // The PDF carries the file's base name as well as the text.
        assertTrue(page, page.contains(pdf.getName().replace(".pdf", "")) && page.contains("Keep this text"));
        // The last choice was PDF, so the latest toast names the PDF path.
        assertEquals("Saved in " + pdf, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfWrapsLongTextOntoLinesAndPages() throws Exception {
        // Each repeat is 56 characters, so 120 of them give 6720 characters, enough for more than
        // one page.
        String text = "First line\nSecond line\n"
                + "Every word of this article has to reach the saved page. ".repeat(120) + "Last words";
        HomeActivity home = editor(text);
        home.saveTextIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save_as_pdf).performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/Article Summarizer");
        PDDocument pdf = Loader.loadPDF(folder.listFiles()[0]);
        assertTrue(pdf.getNumberOfPages() > 1);
        // Splitting at line breaks with the whitespace around them drops the trailing spaces at
        // wrap points. lines[0] is the heading, lines[1] is First line and lines[2] is Second
        // line.
        String[] lines = new PDFTextStripper().getText(pdf).trim().split("\\s*\\R\\s*");
        assertEquals("Second line", lines[2]);
        for (String line : lines) {
            assertTrue(line, line.length() < 100);
        }
        // Joining the lines with single spaces must rebuild the heading and the whole text. That
        // shows wrapping breaks only at spaces and no word is lost, split or reordered.
        assertEquals(lines[0] + " " + text.replace('\n', ' '), String.join(" ", lines));
    }

    @Test
    public void blankTextIsNeitherSavedNorSummarized() {
        HomeActivity home = editor(" \n ");
        home.saveTextIcon.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("No Text Found", ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assertion can only pass on a fresh toast from the summarizer.
        ShadowToast.reset();
        home.summarizerCard.performClick();
        idle(100);
        assertEquals("No Text Found", ShadowToast.getTextOfLatestToast());
        // Blank text must not enter the summary state.
        assertFalse(home.isProcessing);
    }

    @Test
    public void menuCardCollapsesAndExpandsTheEditor() {
        HomeActivity home = editor("text");
        int height = home.editorCard.getHeight();
        // A collapse shrinks the editor by exactly 80 dp, and also stops and hides the camera.
        int step = (int) home.dpToPx(80);
        home.menuUpDownCard.performClick();
        idle(300);
        assertEquals(height - step, home.editorCard.getHeight());
        assertFalse(home.cameraRunning);
        assertEquals(View.GONE, home.cameraView.getVisibility());
        assertEquals(R.drawable.home_ic_arrow_down, icon(home.menuUpIcon));
        home.menuUpDownCard.performClick();
        idle(300);
        assertEquals(height, home.editorCard.getHeight());
        assertEquals(R.drawable.home_ic_arrow_up, icon(home.menuUpIcon));

        home.menuUpDownCard.performClick();
        idle(300);
        // Opening the camera from the collapsed state starts it only after a delay and brings the
        // editor back to full height.
        home.openCameraCard.performClick();
        assertFalse(home.cameraRunning);
        idle(300);
        assertTrue(home.cameraRunning);
        assertEquals(height, home.editorCard.getHeight());
    }

    @Test
    public void summarizerKeepsTheSentencesOfTheCommonestWordsAndMenuRestores() {
        String text = "Cats sleep a lot. Dogs bark at night. Cats and dogs play. Birds sing songs. "
                + "Cats chase cats. Fish swim.";
        HomeActivity home = editor(text);
        home.summarizerCard.performClick();
        assertEquals(View.VISIBLE, home.summarizerProgress.getVisibility());
        idle(100);
        // Following the trace in FeatureClickListener.summarize, these two sentences score 8 and
        // 9, the top two of six, and keep their text order.
        assertEquals("Cats and dogs play. Cats chase cats.", home.articleEditText.getText().toString());
        assertEquals(View.GONE, home.summarizerProgress.getVisibility());
        assertEquals(View.GONE, home.clearAllCard.getVisibility());
        assertEquals(View.GONE, home.audibleSpeakCard.getVisibility());
        assertEquals(R.drawable.home_ic_arrow_down, icon(home.menuUpIcon));
        assertTrue(home.isProcessing);

        // The menu card undoes the summary: the full text comes back, the hidden cards reappear
        // and isProcessing clears.
        home.menuUpDownCard.performClick();
        assertEquals(text, home.articleEditText.getText().toString());
        assertEquals(View.VISIBLE, home.clearAllCard.getVisibility());
        assertEquals(View.VISIBLE, home.audibleSpeakCard.getVisibility());
        assertFalse(home.isProcessing);
    }

    @Test
    public void summaryKeepsAtLeastOneSentenceAndTiesGoToTheEarlier() {
        // Both sentences score 2, and 2/3 is 0, so the max keeps one. The stable sort then ranks
        // the first sentence first.
        assertEquals("Alpha beta.", FeatureClickListener.summarize("Alpha beta. Gamma delta."));
    }
}
