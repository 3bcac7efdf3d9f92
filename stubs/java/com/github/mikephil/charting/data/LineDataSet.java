// Stand-in for MPAndroidChart (not served): one line's entries and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    /**
     * Only two line modes exist in this stub, while MPAndroidChart's Mode also has STEPPED and
     * HORIZONTAL_BEZIER.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    private final String label;
    private int[] colors = {0xFF8CEAFF};
    private float lineWidth = 1, valueTextSize = 9, formLineWidth = 1, formSize = 8;
    private boolean drawCircles = true, drawCircleHole = true, drawFilled, highlightEnabled = true;
    private Drawable fillDrawable;
    private Mode mode = Mode.LINEAR;
    private int highLightColor = 0xFFBB7373;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** The line is drawn in the first colour. */
    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    /** Legend form line width and size: kept only, the plain legend draws a fixed square. */
    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override public List<Entry> getEntries() { return entries; }
    @Override public String getLabel() { return label; }
    @Override public int getColor() { return colors.length > 0 ? colors[0] : 0xFF000000; }
    @Override public float getLineWidth() { return lineWidth; }
    @Override public boolean isCubic() { return mode == Mode.CUBIC_BEZIER; }
    @Override public boolean isDrawCircles() { return drawCircles; }
    @Override public boolean isDrawCircleHole() { return drawCircleHole; }
    @Override public boolean isDrawFilled() { return drawFilled; }
    @Override public Drawable getFillDrawable() { return fillDrawable; }
    @Override public float getValueTextSize() { return valueTextSize; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    @Override public int getHighLightColor() { return highLightColor; }
}
