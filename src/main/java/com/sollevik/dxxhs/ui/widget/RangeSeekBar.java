/*
 * Draws the full track, the selected span and two thumbs, and turns touches into new min and max
 * values that it reports to an optional listener on each event.
 */
package com.sollevik.dxxhs.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two thumbs on a 0-100 bar; dragging moves the nearer thumb, never past the other one.
 */
public class RangeSeekBar extends View {

    public interface OnRangeChangedListener {
        void onRangeChanged(float min, float max);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0;
    private float max = 100;
    private boolean movingMin;
    private OnRangeChangedListener onRangeChangedListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        onRangeChangedListener = listener;
    }

    /**
     * Maps 0..100 onto the width minus half the height at each end so the thumbs fit: height 40
     * and width 440 give 20 for 0, 420 for 100 and 220 for 50.
     */
    private float toX(float value) {
        float radius = getHeight() / 2f;
        return radius + value * (getWidth() - 2 * radius) / 100;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(y / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(0), y, toX(100), y, paint);
        paint.setColor(0xFF1565C0);
        canvas.drawLine(toX(min), y, toX(max), y, paint);
        paint.setColor(0xFFFF8F00);
        canvas.drawCircle(toX(min), y, y * 0.8f, paint);
        canvas.drawCircle(toX(max), y, y * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Inverse of toX, clamped to 0..100; with the sizes above, x 120 gives 25.
        float value = (event.getX() - toX(0)) * 100 / (toX(100) - toX(0));
        value = Math.max(0, Math.min(100, value));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The thumb is chosen once, on touch down: the strictly nearer one, else max, except
            // that a touch below min moves min; with both at 60, a touch at 30 moves min and one
            // at 80 moves max.
            movingMin = Math.abs(value - min) < Math.abs(value - max) || value < min;
        }
        if (movingMin) {
            min = Math.min(value, max);
        } else {
            max = Math.max(value, min);
        }
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(min, max);
        }
        return true;
    }
}
