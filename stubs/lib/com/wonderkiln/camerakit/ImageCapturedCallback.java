// Stand-in for CameraKit's capture callback (not served): hands each JPEG, as a CameraKitImage, to
// the CameraView's listeners.
package com.wonderkiln.camerakit;

public final class ImageCapturedCallback {
    public final CameraView view;

    public ImageCapturedCallback(CameraView view) {
        this.view = view;
    }

    public void imageCaptured(byte[] jpeg) {
        CameraKitImage image = new CameraKitImage(jpeg);
        for (CameraKitEventListener listener : view.mEventDispatcher.listeners) {
            listener.onImage(image);
        }
    }
}
