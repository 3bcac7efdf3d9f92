// Stand-in for MPAndroidChart (not served): draws the given LineData plainly (axes, labels, grid, lines, fill,
// legend); a touch highlights the nearest value and shows the marker there.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Touches only move the highlight, with no dragging or zooming. The library's line chart pans and
 * scales by default.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private LineData data;
    private MarkerView marker;
    private String noDataText = "No chart data available.";
    private boolean pinchZoom;
    private float phase = 1;
    private Entry highlighted;
    private ILineDataSet highlightedSet;
    // The plotting area and value ranges of the last draw, used to map touches back to values.
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * The description is stored but never drawn. The library draws its text in a corner of the
     * chart when it is enabled.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    /** Kept only: this chart does not zoom. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    /** Drops the data, so the no-data text shows. */
    public void clear() {
        setData(null);
    }

    /** Reveals the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private boolean hasValues() {
        if (data == null) return false;
        for (ILineDataSet set : data.getDataSets()) if (!set.getEntries().isEmpty()) return true;
        return false;
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    private static String label(float v) {
        return v == (int) v ? String.valueOf((int) v) : String.format("%.1f", v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        if (!hasValues()) {
            paint.setColor(0xFF666666);
            paint.setTextSize(12 * dp);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        xMin = xAxis.getMin(dxMin);
        xMax = Math.max(xAxis.getMax(dxMax), xMin + 1);
        // Both y axes use the left axis's range, so a minimum or maximum set on the right axis has
        // no effect. The range is also not padded, so the extreme values touch the top and bottom
        // edges. The library gives each axis its own range and leaves space above and below the
        // data by default.
        yMin = axisLeft.getMin(dyMin);
        yMax = Math.max(axisLeft.getMax(dyMax), yMin + 1);

        boolean legendShown = legend.isEnabled();
        float xText = xAxis.getTextSize() * dp, yText = axisLeft.getTextSize() * dp, legendText = legend.getTextSize() * dp;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabels(), xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        paint.setTextSize(yText);
        float yLabelWidth = paint.measureText(label(yMax)) + 8 * dp;
        left = axisLeft.isEnabled() && axisLeft.isDrawLabels() ? yLabelWidth : 16 * dp;
        right = getWidth() - (axisRight.isEnabled() && axisRight.isDrawLabels() ? yLabelWidth : 16 * dp);
        top = 12 * dp + (xLabels && xTop ? xText + 6 * dp : 0);
        bottom = getHeight() - 8 * dp - (xLabels && !xTop ? xText + 6 * dp : 0) - (legendShown ? legendText + 8 * dp : 0);

        // Y axes: five steps, grid lines across.
        paint.setStrokeWidth(dp);
        // The five labels split the range into four even steps, so they need not be round numbers:
        // a range of 0 to 10 gives 2.5 and 7.5. The library picks rounded intervals instead.
        for (int i = 0; i <= 4; i++) {
            float v = yMin + (yMax - yMin) * i / 4, y = py(v);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLines()) {
                paint.setColor(0xFFE0E0E0);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setTextSize(yText);
            if (axisLeft.isEnabled() && axisLeft.isDrawLabels()) {
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(label(v), 4 * dp, y + yText / 3, paint);
            }
            if (axisRight.isEnabled() && axisRight.isDrawLabels()) {
                paint.setColor(axisRight.getTextColor());
                canvas.drawText(label(v), right + 4 * dp, y + yText / 3, paint);
            }
        }
        paint.setColor(0xFF999999);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLine()) canvas.drawLine(left, top, left, bottom, paint);
        if (axisRight.isEnabled() && axisRight.isDrawAxisLine()) canvas.drawLine(right, top, right, bottom, paint);

        // X axis: labels every step of at least the granularity, about six across.
        if (xAxis.isEnabled()) {
            float axisY = xTop ? top : bottom;
            if (xAxis.isDrawAxisLine()) {
                paint.setColor(0xFF999999);
                canvas.drawLine(left, axisY, right, axisY, paint);
            }
            float g = Math.max(xAxis.getGranularity(), 1e-3f);
            float step = (float) Math.ceil((xMax - xMin) / 6 / g) * g;
            paint.setTextSize(xText);
            paint.setTextAlign(Paint.Align.CENTER);
            for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax; v += step) {
                float x = px(v);
                if (xAxis.isDrawGridLines()) {
                    paint.setColor(0xFFE0E0E0);
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                if (xAxis.isDrawLabels()) {
                    paint.setColor(xAxis.getTextColor());
                    canvas.drawText(label(v), x, xTop ? top - 6 * dp : bottom + xText + 4 * dp, paint);
                }
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }

        // Lines, revealed up to the animation phase.
        canvas.save();
        canvas.clipRect(left, 0, left + (right - left) * phase, getHeight());
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntries().isEmpty()) continue;
            int n = set.getEntries().size();
            float[] xs = new float[n], ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = px(set.getEntries().get(i).getX());
                ys[i] = py(set.getEntries().get(i).getY());
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            for (int i = 1; i < n; i++) {
                if (set.isCubic()) {
                    // Tangents from the neighbouring points, a fifth of their distance long.
                    int p = Math.max(i - 2, 0), q = Math.min(i + 1, n - 1);
                    line.cubicTo(xs[i - 1] + (xs[i] - xs[p]) / 5, ys[i - 1] + (ys[i] - ys[p]) / 5,
                            xs[i] - (xs[q] - xs[i - 1]) / 5, ys[i] - (ys[q] - ys[i - 1]) / 5, xs[i], ys[i]);
                } else {
                    line.lineTo(xs[i], ys[i]);
                }
            }
            float lastX = xs[n - 1], firstX = xs[0];
            if (set.isDrawFilled()) {
                Path fill = new Path(line);
                fill.lineTo(lastX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                Drawable d = set.getFillDrawable();
                if (d != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    d.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    d.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    // Without a drawable, the fill is the line colour at about a quarter opacity.
                    // The library fills with the set's own fill colour and fill alpha, which by
                    // default differ from the line colour.
                    paint.setColor(set.getColor() & 0x40FFFFFF);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * dp);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : set.getEntries()) {
                float x = px(e.getX()), y = py(e.getY());
                if (set.isDrawCircles()) {
                    paint.setColor(set.getColor());
                    canvas.drawCircle(x, y, 4 * dp, paint);
                    if (set.isDrawCircleHole()) {
                        paint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(x, y, 2 * dp, paint);
                    }
                }
                if (data.isDrawValues()) {
                    paint.setColor(set.getColor());
                    paint.setTextSize(set.getValueTextSize() * dp);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(label(e.getY()), x, y - 6 * dp, paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }
        canvas.restore();

        // Legend: a square in the line's colour (unless the form is NONE) and its label.
        if (legendShown) {
            float x = left, y = getHeight() - 6 * dp;
            paint.setTextSize(legendText);
            for (ILineDataSet set : data.getDataSets()) {
                if (legend.getForm() != Legend.LegendForm.NONE) {
                    paint.setColor(set.getColor());
                    canvas.drawRect(x, y - legendText * 0.8f, x + legendText * 0.8f, y, paint);
                    x += legendText * 1.2f;
                }
                paint.setColor(legend.getTextColor());
                canvas.drawText(set.getLabel(), x, y, paint);
                x += paint.measureText(set.getLabel()) + 12 * dp;
            }
        }

        // Touched value: highlight line and marker.
        if (highlighted != null && highlightedSet.isHighlightEnabled()) {
            float x = px(highlighted.getX()), y = py(highlighted.getY());
            paint.setColor(highlightedSet.getHighLightColor());
            paint.setStrokeWidth(dp);
            // Only the vertical highlight line is drawn. The library also draws a horizontal one
            // through the value by default.
            canvas.drawLine(x, top, x, bottom, paint);
            if (marker != null) {
                marker.refreshContent(highlighted, new Highlight(highlighted.getX(), highlighted.getY()));
                marker.draw(canvas, x, y);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasValues() || right <= left) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float best = Float.MAX_VALUE;
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    float d = Math.abs(px(e.getX()) - event.getX());
                    if (d < best) {
                        best = d;
                        highlighted = e;
                        highlightedSet = set;
                    }
                }
            }
            invalidate();
        }
        return true;
    }
}
