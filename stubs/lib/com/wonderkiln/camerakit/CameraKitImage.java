// Stand-in for CameraKit's CameraKitImage (not served): a captured JPEG.
package com.wonderkiln.camerakit;

public final class CameraKitImage {
    private final byte[] jpeg;

    public CameraKitImage(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    public byte[] getJpeg() {
        return jpeg;
    }
}
