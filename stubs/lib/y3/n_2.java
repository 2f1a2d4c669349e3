// Stand-in for the text recognizer's client (Google Play services, not served here): the engine is
// Debian's tesseract, and b() is its path while it is installed, else null.
package y3;

import android.content.Context;

import java.io.File;

public final class n_2 {
    public n_2(Context context, m_2 options) {
    }

    public String b() {
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            File engine = new File(dir, "tesseract");
            if (engine.canExecute()) {
                return engine.getPath();
            }
        }
        return null;
    }
}
