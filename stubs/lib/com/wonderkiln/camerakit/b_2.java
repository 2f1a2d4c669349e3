// Stand-in for CameraKit's picture callback (not served): hands the JPEG on and frees the camera
// for the next picture.
package com.wonderkiln.camerakit;

import android.hardware.Camera;

public final class b_2 implements Camera.PictureCallback {
    public final a_2 camera;
    public final e_2 callback;

    public b_2(a_2 camera, e_2 callback) {
        this.camera = camera;
        this.callback = callback;
    }

    @Override
    public void onPictureTaken(byte[] jpeg, Camera device) {
        synchronized (camera.u) {
            camera.j = false;
        }
        device.startPreview();
        callback.a(jpeg);
    }
}
