/*
 * Left virtual stick that rests at a fixed spot near the left edge and turns the knob's offset
 * from its center into the static vx and vy on VideoOtherViewLayout.
 */
package net.brinelia.cuavgs.module.video.view;

import android.content.Context;

public final class VirtualRemoteControlLeftView extends VirtualRemoteControlView {

    public VirtualRemoteControlLeftView(Context context) {
        super(context);

        setDownX(getDownR() + 100);
        setDownY(getViewHeight());
        setMoveX(getDownR() + 100);
        setMoveY(getViewHeight());

        setX(getDownX() - getDownR());
        setY(getDownY() - getDownR());
    }

    public void down(float downX, float downY) {
        super.down(downX, downY);
        // The center moves to where the finger lands, so the knob starts at zero offset.
        setDownX(downX);
        setDownY(downY);
    }

    public void move(float moveX, float moveY) {
        super.move(moveX, moveY);
        // Offsets are divided by the radius and move clamps them to downR, so both lie in -1 to 1.
        // Example: radius 100, knob 50 px above center gives vx 0.5.
        VideoOtherViewLayout.vx = Float.parseFloat(getDecimalFormat()
                .format((getDownY() - getMoveY()) / getDownR()));
        VideoOtherViewLayout.vy = Float.parseFloat(getDecimalFormat()
                .format((getMoveX() - getDownX()) / getDownR()));
    }

    public void up() {
        super.up();
        VideoOtherViewLayout.vx = 0;
        VideoOtherViewLayout.vy = 0;
        // Both values return to 0 and the stick goes back to its rest spot.
        setDownX(getDownR() + 100);
        setDownY(getViewHeight());
        setMoveX(getDownX());
        setMoveY(getDownY());
    }
}
