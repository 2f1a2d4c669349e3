// Stand-in for CameraKit's CameraView (not served; called here through R8-renamed members): a
// FrameLayout around android.hardware.Camera. y.b holds the listeners, v the camera, e() starts it
// and f() stops it.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d8.k_2;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    public final Listeners y = new Listeners();
    public final a_2 v = new a_2();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void e() {
        v.start();
    }

    public void f() {
        v.stop();
    }

    public static final class Listeners {
        public final List<k_2> b = new ArrayList<>();
    }
}
