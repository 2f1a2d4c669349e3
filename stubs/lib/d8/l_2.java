// Stand-in for CameraKit's CameraKitImage (not served): g holds the JPEG bytes.
package d8;

public final class l_2 {
    public final byte[] g;

    public l_2(byte[] jpeg) {
        g = jpeg;
    }
}
