package com.jalvabex.work.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A compass dial: a ring with a tick every 10 degrees and the letters N, E, S, W, turned so that
 * N points north when setRotate is given the device's azimuth. A fixed red mark at the top shows
 * the heading.
 */
public class CompassView extends View {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private static final String[] LETTERS = {"N", "E", "S", "W"};

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float degree;

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.DKGRAY);
        ringPaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        markPaint.setColor(0xFFFA5555);
        markPaint.setStrokeWidth(4 * density);
    }

    /** The azimuth in degrees (0 north, 90 east); the dial turns the other way to match. */
    public void setRotate(float degree) {
        this.degree = degree;
        invalidate();
    }

    /** The direction the device faces, e.g. "东南" for 135 degrees. */
    public String getCurrentOri() {
        float d = ((degree % 360) + 360) % 360;
        return DIRECTIONS[(int) ((d + 22.5f) / 45) % 8];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth() * 4;
        if (radius <= 0) {
            return;
        }
        canvas.drawLine(cx, cy - radius - ringPaint.getStrokeWidth() * 3, cx, cy - radius + radius / 8, markPaint);
        canvas.save();
        canvas.rotate(-degree, cx, cy);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        for (int angle = 0; angle < 360; angle += 10) {
            float len = angle % 90 == 0 ? radius / 8 : radius / 16;
            canvas.drawLine(cx, cy - radius, cx, cy - radius + len, ringPaint);
            if (angle % 90 == 0) {
                canvas.drawText(LETTERS[angle / 90], cx, cy - radius + radius / 8 + textPaint.getTextSize(), textPaint);
            }
            canvas.rotate(10, cx, cy);
        }
        canvas.restore();
    }
}
