package net.brinelia.cuavgs.module.flight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 姿态仪: a round artificial horizon. The sky/ground split turns against the roll and moves
 * down as the nose rises; the aircraft mark stays level in the centre. Angles are in degrees.
 */
public final class AttitudeIndicator extends View {

    /**
     * Pitch that moves the horizon from the centre to the rim.
     */
    private static final float PITCH_AT_RIM = 45f;

    private final Paint skyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint groundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint planePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    private float roll;
    private float pitch;

    public AttitudeIndicator(Context context) {
        this(context, null);
    }

    public AttitudeIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttitudeIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skyPaint.setColor(Color.rgb(0x3A, 0x8D, 0xDE));
        groundPaint.setColor(Color.rgb(0x8B, 0x5A, 0x2B));
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2f);
        planePaint.setColor(Color.YELLOW);
        planePaint.setStrokeWidth(4f);
    }

    /**
     * Yaw is shown as text beside the indicator, so only roll and pitch move the drawing.
     */
    public void setAttitude(double roll, double pitch, double yaw) {
        this.roll = (float) roll;
        this.pitch = (float) pitch;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        if (r <= 0) {
            return;
        }
        canvas.save();
        clipPath.reset();
        clipPath.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.clipPath(clipPath);
        canvas.rotate(-roll, cx, cy);
        float horizonY = cy + pitch / PITCH_AT_RIM * r;
        canvas.drawRect(cx - 2 * r, cy - 3 * r, cx + 2 * r, horizonY, skyPaint);
        canvas.drawRect(cx - 2 * r, horizonY, cx + 2 * r, cy + 3 * r, groundPaint);
        canvas.drawLine(cx - 2 * r, horizonY, cx + 2 * r, horizonY, linePaint);
        canvas.restore();
        canvas.drawLine(cx - r / 2, cy, cx - r / 6, cy, planePaint);
        canvas.drawLine(cx + r / 6, cy, cx + r / 2, cy, planePaint);
        canvas.drawCircle(cx, cy, 3f, planePaint);
    }
}
