// Stand-in for CameraKit's preview-frame callback (not served): turns one preview frame into a JPEG
// and hands it on.
package com.wonderkiln.camerakit;

import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

public final class c_2 implements Camera.PreviewCallback {
    public final a_2 camera;
    public final e_2 callback;

    public c_2(a_2 camera, e_2 callback) {
        this.camera = camera;
        this.callback = callback;
    }

    @Override
    public void onPreviewFrame(byte[] frame, Camera device) {
        Camera.Size size = camera.e.getPreviewSize();
        YuvImage image = new YuvImage(frame, camera.e.getPreviewFormat(), size.width, size.height, null);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, jpeg);
        callback.a(jpeg.toByteArray());
    }
}
