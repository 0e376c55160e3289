/*
 * Right virtual stick whose horizontal offset sets vr and whose vertical position sets vz as a
 * throttle, 0 at the bottom of the range and 1 at the top. The throttle stays where it was
 * released.
 */
package net.brinelia.cuavgs.module.video.view;

import android.content.Context;

public final class VirtualRemoteControlRightView extends VirtualRemoteControlView {

    public VirtualRemoteControlRightView(Context context) {
        super(context);
        setDownX(getWidthPixels() - getDownR() - 100);
        setDownY(getViewHeight());
        setMoveX(getWidthPixels() - getDownR() - 100);
        setMoveY(getViewHeight());

        setX(getDownX() - getDownR());
        setY(getDownY() - getDownR());

        setOnTouchListener(this);
    }

    public void down(float downX, float downY) {
        super.down(downX, downY);
        setDownX(downX);

        float y0;
        // Both branches place the center at downY - R + 2 * throttle * R, so the finger's spot
        // maps to the current throttle. Example: throttle 0.5 centers on the finger; throttle 0
        // puts the finger on the bottom edge.
        if (getThrottle() > 0.5f) {
            y0 = downY + (getThrottle() - 0.5f) * 2 * getDownR();
        } else {
            y0 = (downY - getDownR()) + 2 * getThrottle() * getDownR();
        }
        setDownY(y0);
    }

    public void move(float moveX, float moveY) {
        super.move(moveX, moveY);
        VideoOtherViewLayout.vr = Float.parseFloat(getDecimalFormat()
                .format((getMoveX() - getDownX()) / getDownR()));
        // Values below 0.001 snap to 0 so the throttle can reach zero.
        float z0 = (getDownY() + getDownR() - getMoveY()) / (2 * getDownR());
        z0 = z0 < 0.001f ? 0 : z0;
        VideoOtherViewLayout.vz = Float.parseFloat(getDecimalFormat().format(z0));
    }

    public void up() {
        super.up();
        // vz is kept as the throttle and the knob keeps its vertical offset from the rest center,
        // so the stick does not spring back vertically.
        setThrottle(VideoOtherViewLayout.vz);
        VideoOtherViewLayout.vr = 0;
        float moveY = getMoveY() - getDownY();
        setDownX(getWidthPixels() - getDownR() - 100);
        setDownY(getViewHeight());
        setMoveX(getWidthPixels() - getDownR() - 100);
        setMoveY(getDownY() + moveY);
    }
}
