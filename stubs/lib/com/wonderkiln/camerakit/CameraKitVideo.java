// Stand-in for CameraKit's CameraKitVideo (not served): only its type is named.
package com.wonderkiln.camerakit;

public final class CameraKitVideo {
}
