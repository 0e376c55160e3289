/*
 * Draws its own text at a moving x position as a scrolling notice bar, shifting it scrollSpeed px
 * per frame and redrawing until the text leaves the view. When the text leaves, it calls the
 * listener and clears the text. initView must run first: it stores the listener, sets the paint
 * colour and size, measures the text, finds the width and computes a centred baseline, then starts
 * scrolling. setText replaces the content and starts or stops the scroll, and direction chooses
 * between moving right (0) and moving left.
 */
package net.brinelia.cuavgs.module.flight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.utils.MathUtils;

/**
 * 播报消息条
 */
public final class MessageNotifyTextView extends AppCompatTextView {
    private String textContent;
    private Paint paintText;
    private boolean isStarting;
    /**
     * textX starts at 0, so the first text begins at the left edge.
     */
    private float textLength, textX, textY;
    private float viewWidth;
    private int direction;
    private float scrollSpeed = 2.0f;
    private OnScrollCompleteListener onScrollCompleteListener;
    private final Rect rect = new Rect();
    /**
     * -1 means no colour has been chosen; otherwise it is passed as a colour resource to
     * ContextCompat.getColor in initView.
     */
    private int paintTextColor = -1;

    public MessageNotifyTextView(Context context) {
        this(context, null, 0);
    }


    public MessageNotifyTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MessageNotifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textContent = "";
    }

    public final MessageNotifyTextView initView(WindowManager windowManager, OnScrollCompleteListener onScrollCompleteListener) {
        this.onScrollCompleteListener = onScrollCompleteListener;
        paintText = getPaint();
        //设置字体颜色
        paintText.setColor(ContextCompat.getColor(getContext(), paintTextColor == -1 ? R.color.primary_green : paintTextColor));

        String textContent = getText().toString();
        this.textContent = textContent;
        textLength = paintText.measureText(textContent);
        paintText.setTextSize((float) MathUtils.scaleDpToPixels(getContext(), 15));

        viewWidth = getWidth();
        // Before layout the width is 0, so the display width is used as the scroll range.
        if (viewWidth == 0.0f && windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            viewWidth = point.x;
        }

        Paint.FontMetrics fontMetrics = paintText.getFontMetrics();
        // Centres the baseline vertically. With a height of 40, an ascent of -14 and a descent of
        // 4, the result is 20 + (14 - 4)/2 = 25.
        textY = getHeight() / 2.0f + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2.0f;
        // Only a negative position is reset here, so a scroll already under way keeps its place.
        if (textX < 0) {
            textX = viewWidth;
        }
        startScroll();
        return this;
    }

    public final MessageNotifyTextView setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    public final void startScroll() {
        isStarting = true;
        invalidate();
    }

    public final void stopScroll() {
        isStarting = false;
        invalidate();
    }

    public final void setText(String text, int color) {
        super.setText(text);
        // Null or empty text stops the scroll; any other text starts it.
        if (TextUtils.isEmpty(text)) {
            stopScroll();
        } else {
            startScroll();
        }

        textContent = text;
        // The colour is stored only once initView has created the paint, and it takes effect on
        // the next initView call.
        if (paintText != null) {
            paintTextColor = color;
            paintText.getTextBounds(text, 0, text.length(), rect);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn at the current position before that position is advanced for the next
        // frame.
        canvas.drawText(this.textContent, this.textX, this.textY, this.paintText == null ? this.getPaint() : this.paintText);
        if (isStarting) {
            if (direction == 0) {
                // Moving right, the text wraps once it passes 50 px beyond the right edge and
                // restarts just off the left side. The listener must be non-null here.
                if ((textX += scrollSpeed) > viewWidth + 50.0f) {
                    textX = -textLength;
                    onScrollCompleteListener.onScrollComplete();
                    this.textContent = "";
                }
            } else {
                // Moving left, the text wraps once its end is 150 px past the left edge and
                // restarts at the right edge.
                if ((this.textX -= scrollSpeed) < -textLength - 150.0F) {
                    textX = viewWidth;
                    onScrollCompleteListener.onScrollComplete();
                    this.textContent = "";
                }
            }
            // Requesting another draw each frame keeps the animation running for as long as
            // isStarting is true.
            invalidate();
        }
    }


    /**
     * 播报滚动监听事件
     */
    public interface OnScrollCompleteListener {
        void onScrollComplete();
    }
}
