// Stand-in for XTabLayout (not served): a horizontal strip of page-title tabs that follows a ViewPager and switches it on tap.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class XTabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0, MODE_FIXED = 1;
    public static final int GRAVITY_FILL = 0, GRAVITY_CENTER = 1;
    private static final int SELECTED = 0xFF1E70FF, NORMAL = 0xFF666666;

    private final Paint indicator = new Paint();
    private final LinearLayout strip;
    private int mode = MODE_FIXED;
    private int selected;

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The attribute set is passed only to the scroll view, so tab colours and the indicator are
     * fixed here. The library reads them from its XML attributes.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        indicator.setColor(SELECTED);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                View tab = getChildAt(selected);
                if (tab != null) {
                    float h = 2 * getResources().getDisplayMetrics().density;
                    canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), indicator);
                }
            }
        };
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager pager) {
        strip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            final int index = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(index));
            strip.addView(tab);
        }
        applyMode();
        // Tab colours and the indicator change only when a page is selected, so they jump at the
        // end of a swipe. The library's indicator slides along as the page scrolls.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            ((TextView) strip.getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
        }
        View tab = strip.getChildAt(position);
        if (tab != null) post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        strip.invalidate();
    }

    /** Fixed mode shares the width equally; scrollable mode keeps each tab's own width. */
    public void setTabMode(int mode) {
        this.mode = mode;
        applyMode();
    }

    public void setTabGravity(int gravity) {
        strip.setGravity(gravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }

    private void applyMode() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            boolean fixed = mode == MODE_FIXED;
            strip.getChildAt(i).setLayoutParams(new LinearLayout.LayoutParams(fixed ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, fixed ? 1 : 0));
        }
    }
}
