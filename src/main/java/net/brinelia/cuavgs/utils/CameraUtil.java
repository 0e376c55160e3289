/*
 * Asks the camera2 CameraManager whether the device reports a camera whose lens faces back,
 * checking each camera id and stopping at the first match.
 */
package net.brinelia.cuavgs.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;

public class CameraUtil {

    /**
     * True when one of the cameras faces back; an access exception is logged and yields false.
     */
    public static boolean hasBackFacingCamera(Context mContext) {
        CameraManager cm = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameraIdList = cm.getCameraIdList();
            for (String s : cameraIdList) {
                // LENS_FACING comes back as a boxed Integer that can be null, so the null test
                // must come before the comparison that unboxes it.
                Integer facing = cm.getCameraCharacteristics(s).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraMetadata.LENS_FACING_BACK) {
                    return true;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return false;
    }
}
