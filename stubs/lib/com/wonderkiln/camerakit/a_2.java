// Stand-in for CameraKit's Camera1 (not served): the device's android.hardware.Camera. q is the
// capture method (0 picture, 1 preview frame), u the lock, d the open camera, j set while a picture
// is being taken, e its parameters, b() the picture's rotation.
package com.wonderkiln.camerakit;

import android.hardware.Camera;

public final class a_2 {
    public int q;
    public final Object u = new Object();
    public Camera d;
    public boolean j;
    public Camera.Parameters e;

    void start() {
        synchronized (u) {
            if (d == null) {
                d = Camera.open();
                e = d.getParameters();
                d.startPreview();
            }
        }
    }

    void stop() {
        synchronized (u) {
            if (d != null) {
                d.stopPreview();
                d.release();
                d = null;
                j = false;
            }
        }
    }

    /** The camera's picture comes upright, so no rotation is asked for. */
    public int b() {
        return 0;
    }
}
