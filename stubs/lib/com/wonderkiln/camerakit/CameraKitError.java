// Stand-in for CameraKit's CameraKitError (not served): only its type is named.
package com.wonderkiln.camerakit;

public final class CameraKitError {
}
