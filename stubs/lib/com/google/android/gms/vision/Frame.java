// Stand-in for the vision Frame (Google Play services, not served here): the bitmap and its size.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public final class Frame {
    public final Metadata metadata = new Metadata();
    public Bitmap bitmap;

    public static final class Metadata {
        public int width;
        public int height;
    }
}
