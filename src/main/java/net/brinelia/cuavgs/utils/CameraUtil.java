package net.brinelia.cuavgs.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class CameraUtil {

    /**
     * True only when the camera id list contains the id "1"; an access exception is logged and
     * yields false.
     */
    public static boolean hasBackFacingCamera(Context mContext) {
        CameraManager cm = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIdList = cm.getCameraIdList();
            for (String s : cameraIdList) {
                if (s.equals("1")) {
                    return true;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return false;
    }
}
