// Stand-in for CameraKit's CameraKitEvent (not served): only its type is named.
package com.wonderkiln.camerakit;

public final class CameraKitEvent {
}
