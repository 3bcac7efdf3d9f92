/*
 * Chart marker for MPAndroidChart that shows a title and a value for the touched point.
 * refreshContent picks its wording from the type given at construction, formats the entry's x as
 * an integer label and shows y with a unit. getOffset lifts the marker above the point.
 */
package com.jalvabex.work.view;

import android.content.Context;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.utils.LogUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.math.BigDecimal;

public class DetailsMarkerView extends MarkerView {
    private final TextView tvDetail, tvTitle;
    private int type; //1 电力 2日发电量， 3月发电量

    public DetailsMarkerView(Context context, int layoutResource, int type) {
        super(context, layoutResource);
        this.type = type;
        tvTitle = findViewById(R.id.tv_title);
        tvDetail = findViewById(R.id.tv_detail);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        LogUtils.e("折线图", e.getX() + "----" + e.getY());
        // Any type other than 1 or 2 falls to the monthly branch; x is truncated, so 13.7 shows as
        // 13.
        if (type == 1) {
            tvTitle.setText(((int) e.getX()) + "点发电功率");
            tvDetail.setText(e.getY() + "千瓦");
        } else if (type == 2) {
            tvTitle.setText(((int) e.getX()) + "日发电量");
            tvDetail.setText(e.getY() + "度");
        } else {
            tvTitle.setText(((int) e.getX()) + "月发电量");
            tvDetail.setText(e.getY() + "度");
        }
        // Called after the texts change so the base class measures the marker with its new
        // content.
        super.refreshContent(e, highlight);
    }

    /**
     * Rounds half up to two decimals from the float's exact value; 3.456f gives msg + "3.46" + the
     * fixed suffix.
     */
    public String concat(float num, String msg) {
        return msg + new BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "元";
    }

    @Override
    public MPPointF getOffset() {
        // A y offset of minus the marker's height puts its bottom edge at the touched point, with
        // its left edge at the point's x.
        return new MPPointF(0, -getHeight());
    }
}
