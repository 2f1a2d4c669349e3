// Stand-in for the text recognizer (Google Play services, not served here): detect(frame) writes
// the frame's bitmap to a PNG, reads it with `tesseract FILE stdout` and gives one block a paragraph.
package com.google.android.gms.vision.text;

import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class TextRecognizer {
    public final TextRecognizerClient client;

    public TextRecognizer(TextRecognizerClient client) {
        this.client = client;
    }

    /**
     * Reads the text with tesseract and cuts it into blocks at blank lines, keyed 0, 1, 2…;
     * without tesseract it finds no blocks.
     */
    public SparseArray<TextBlock> detect(Frame frame) throws IOException, InterruptedException {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        String engine = client.enginePath();
        if (engine == null) {
            return blocks;
        }
        File png = File.createTempFile("frame", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                frame.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder(engine, png.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            for (String paragraph : text.split("\\n\\s*\\n")) {
                if (!paragraph.isBlank()) {
                    blocks.put(blocks.size(), new TextBlock(paragraph.trim()));
                }
            }
            return blocks;
        } finally {
            png.delete();
        }
    }
}
