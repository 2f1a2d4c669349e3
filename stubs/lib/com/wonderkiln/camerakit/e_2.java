// Stand-in for CameraKit's capture callback (not served): hands each JPEG, as a d8.l_2, to the
// CameraView's listeners.
package com.wonderkiln.camerakit;

import d8.k_2;
import d8.l_2;

public final class e_2 {
    public final CameraView view;

    public e_2(CameraView view) {
        this.view = view;
    }

    public void a(byte[] jpeg) {
        l_2 image = new l_2(jpeg);
        for (k_2 listener : view.y.b) {
            listener.a(image);
        }
    }
}
