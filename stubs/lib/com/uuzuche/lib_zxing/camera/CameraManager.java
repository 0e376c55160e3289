// Stand-in for uuzuche lib_zxing CameraManager: opens and releases the device camera for the
// scan screen; frames do not come from it (see CaptureFragment#decode).
package com.uuzuche.lib_zxing.camera;

import android.hardware.Camera;

public final class CameraManager {

    private static final CameraManager INSTANCE = new CameraManager();

    private Camera mCamera;

    private CameraManager() {
    }

    public static CameraManager get() {
        return INSTANCE;
    }

    /**
     * The open camera, or null while the scan screen is not showing.
     */
    public Camera getCamera() {
        return mCamera;
    }

    public void openDriver() {
        if (mCamera == null) mCamera = Camera.open();
    }

    public void closeDriver() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }
}
