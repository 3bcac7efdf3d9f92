// Stand-in for MPAndroidChart (not served): an axis: its range (from the data unless set), line, grid and labels.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    private Float min, max;
    private boolean drawAxisLine = true, drawGridLines = true, drawLabels = true;
    private float granularity = 1;

    public void setAxisMinimum(float min) {
        this.min = min;
    }

    public void setAxisMaximum(float max) {
        this.max = max;
    }

    /** The set minimum, or dataMin when none was set. */
    public float getMin(float dataMin) {
        return min != null ? min : dataMin;
    }

    public float getMax(float dataMax) {
        return max != null ? max : dataMax;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }
}
