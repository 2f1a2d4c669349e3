// Stand-in for CameraKit's CameraView (not served): a FrameLayout around android.hardware.Camera.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    public final EventDispatcher mEventDispatcher = new EventDispatcher();
    public final Camera1 mCameraImpl = new Camera1();

    /**
     * Reads no camera settings from attrs; CameraKit's own takes facing and flash there.
     */
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        mCameraImpl.start();
    }

    public void stop() {
        mCameraImpl.stop();
    }

    public static final class EventDispatcher {
        public final List<CameraKitEventListener> listeners = new ArrayList<>();
    }
}
