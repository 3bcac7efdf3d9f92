// Stand-in for MPAndroidChart (not served): what a line chart reads from one line's data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    String getLabel();

    int getColor();

    float getLineWidth();

    boolean isCubic();

    boolean isDrawCircles();

    boolean isDrawCircleHole();

    boolean isDrawFilled();

    Drawable getFillDrawable();

    float getValueTextSize();

    boolean isHighlightEnabled();

    int getHighLightColor();
}
