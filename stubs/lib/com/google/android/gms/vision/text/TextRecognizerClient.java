// Stand-in for the text recognizer's client (Google Play services, not served here): the engine is
// Debian's tesseract, and enginePath() is its path while it is installed, else null.
package com.google.android.gms.vision.text;

import android.content.Context;

import java.io.File;

public final class TextRecognizerClient {
    public TextRecognizerClient(Context context, TextRecognizerOptions options) {
    }

    public String enginePath() {
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            File engine = new File(dir, "tesseract");
            if (engine.canExecute()) {
                return engine.getPath();
            }
        }
        return null;
    }
}
