// Host stand-in for the device camera under Robolectric, which has no picture for the 4-argument
// takePicture: the JPEG of the image file named by the system property camera.scene, else a plain
// gray frame.
package host;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

@Implements(Camera.class)
public class ScenePictureCamera extends ShadowCamera {
    @RealObject
    private Camera camera;

    /**
     * Calls shutter and jpeg at once on the caller's thread and never calls raw or postview; the
     * platform Camera delivers each given callback later.
     */
    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback postview, Camera.PictureCallback jpeg) throws IOException {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(scene(), camera);
        }
    }

    private static byte[] scene() throws IOException {
        String file = System.getProperty("camera.scene");
        if (file != null) {
            return Files.readAllBytes(Paths.get(file));
        }
        Bitmap gray = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        gray.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        gray.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
