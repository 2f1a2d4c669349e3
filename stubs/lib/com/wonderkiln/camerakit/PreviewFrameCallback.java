// Stand-in for CameraKit's preview-frame callback (not served): turns one preview frame into a JPEG
// and hands it on.
package com.wonderkiln.camerakit;

import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;

public final class PreviewFrameCallback implements Camera.PreviewCallback {
    public final Camera1 camera;
    public final ImageCapturedCallback callback;

    public PreviewFrameCallback(Camera1 camera, ImageCapturedCallback callback) {
        this.camera = camera;
        this.callback = callback;
    }

    @Override
    public void onPreviewFrame(byte[] frame, Camera device) {
        Camera.Size size = camera.mCameraParameters.getPreviewSize();
        YuvImage image = new YuvImage(frame, camera.mCameraParameters.getPreviewFormat(), size.width, size.height, null);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, jpeg);
        callback.imageCaptured(jpeg.toByteArray());
    }
}
