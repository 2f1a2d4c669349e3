// Stand-in for the vision Frame (Google Play services, not served here): a holds the width (a.a)
// and height (a.b), b a pixel buffer, c the bitmap.
package h4;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class b_2 {
    public final Metadata a = new Metadata();
    public ByteBuffer b;
    public Bitmap c;

    public static final class Metadata {
        public int a;
        public int b;
    }
}
