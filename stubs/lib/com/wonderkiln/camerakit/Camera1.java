// Stand-in for CameraKit's Camera1 (not served): the device's android.hardware.Camera. mMethod is
// the capture method (0 picture, 1 preview frame), and capturingImage is set while a picture is
// being taken.
package com.wonderkiln.camerakit;

import android.hardware.Camera;

public final class Camera1 {
    public int mMethod;
    public final Object mCameraLock = new Object();
    public Camera mCamera;
    public boolean capturingImage;
    public Camera.Parameters mCameraParameters;

    void start() {
        synchronized (mCameraLock) {
            if (mCamera == null) {
                mCamera = Camera.open();
                mCameraParameters = mCamera.getParameters();
                mCamera.startPreview();
            }
        }
    }

    void stop() {
        synchronized (mCameraLock) {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
                capturingImage = false;
            }
        }
    }

    /** The camera's picture comes upright, so no rotation is asked for. */
    public int calculateCaptureRotation() {
        // This stub always returns 0, whereas CameraKit works out the rotation from the camera's
        // orientation and the device's orientation.
        return 0;
    }
}
