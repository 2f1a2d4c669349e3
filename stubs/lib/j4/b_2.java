// Stand-in for the text recognizer (Google Play services, not served here): a(frame) writes the
// frame's bitmap to a PNG, reads it with `tesseract FILE stdout` and gives one block a paragraph.
package j4;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import y3.n_2;

public final class b_2 {
    public final n_2 b;

    public b_2(n_2 client) {
        b = client;
    }

    public SparseArray<a_2> a(h4.b_2 frame) throws IOException, InterruptedException {
        SparseArray<a_2> blocks = new SparseArray<>();
        String engine = b.b();
        if (engine == null) {
            return blocks;
        }
        File png = File.createTempFile("frame", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                frame.c.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder(engine, png.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            process.waitFor();
            for (String paragraph : text.split("\\n\\s*\\n")) {
                if (!paragraph.isBlank()) {
                    blocks.put(blocks.size(), new a_2(paragraph.trim()));
                }
            }
            return blocks;
        } finally {
            png.delete();
        }
    }
}
