// Stand-in for CameraKit's CameraKitEventListener (not served): a receives each captured image.
package d8;

public interface k_2 {
    void a(l_2 image);

    void b();

    void c();

    void d();
}
