// Stand-in for CameraKit's picture callback (not served): hands the JPEG on and frees the camera
// for the next picture.
package com.wonderkiln.camerakit;

import android.hardware.Camera;

public final class PictureTakenCallback implements Camera.PictureCallback {
    public final Camera1 camera;
    public final ImageCapturedCallback callback;

    public PictureTakenCallback(Camera1 camera, ImageCapturedCallback callback) {
        this.camera = camera;
        this.callback = callback;
    }

    @Override
    public void onPictureTaken(byte[] jpeg, Camera device) {
        synchronized (camera.mCameraLock) {
            camera.capturingImage = false;
        }
        device.startPreview();
        callback.imageCaptured(jpeg);
    }
}
