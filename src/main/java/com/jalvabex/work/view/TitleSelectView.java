/*
 * A LinearLayout that turns a list of strings into clickable TextView tabs, shows the chosen tab
 * dark and the rest grey, and reports each selection to a listener. setChildView builds the tabs
 * and at once selects index 0, which calls whatever listener is set at that moment. A listener
 * attached after setChildView therefore does not receive that first selection. setText changes a
 * tab label, and that new label is the name passed on the next selection.
 */
package com.jalvabex.work.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvabex.work.R;

import java.util.ArrayList;
import java.util.List;

public class TitleSelectView extends LinearLayout {
    /**
     * Kept only as a reference; the tabs are built from it once, in setChildView.
     */
    private List<String> mList;
    public Context context;
    OnSelectItemListener onSelectItemListener;
    /**
     * Tabs in list order, so a tab's index equals its string's position; null until setChildView
     * gets a non-empty list.
     */
    public List<TextView> tvList;

    public TitleSelectView(Context context) {
        super(context, null);
    }

    public TitleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // An empty listener, so setChooseItem can call onSelectItem before a real listener is set.
        onSelectItemListener = new OnSelectItemListener() {
            @Override
            public void onSelectItem(int position, String name) {

            }
        };
    }

    /**
     * 设置子项
     *
     * @param mList
     */
    public void setChildView(List<String> mList) {
        // A null or empty list leaves the view and tvList unchanged.
        if (mList != null && mList.size() > 0) {
            this.mList = mList;

            tvList = new ArrayList<>();

            // One LayoutParams object is shared by every tab.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            for (int i = 0; i < mList.size(); i++) {
                TextView tv = new TextView(context);
                tv.setText(mList.get(i));
                tv.setTextSize(16);
                tv.setTextColor(context.getResources().getColor(R.color.c262626));
                tv.setPadding(40,20,40,20);
                addView(tv, layoutParams);
                tvList.add(tv);
            }
            // Selecting tab 0 here fires the current listener with (0, first label).
            setChooseItem(0);

            for (int i = 0; i < tvList.size(); i++) {
                // The loop index is copied to an effectively final local so each click listener
                // keeps its own index.
                int finalI = i;
                tvList.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setChooseItem(finalI);
                    }
                });
            }
        }
    }
    public List<TextView> getTextList(){
        return tvList;
    }
    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * The tab at index gets c262626 and the others get c8c8c8c, and the listener fires once with
     * that tab's label. With 2 tabs and index 1, tab 0 turns grey, tab 1 dark, and the listener
     * gets (1, tab 1 text). An out-of-range index greys every tab and fires nothing.
     */
    public void setChooseItem(int index) {
        if (tvList != null && tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                if (index == i) {
                    tvList.get(i).setTextColor(context.getResources().getColor(R.color.c262626));
                    onSelectItemListener.onSelectItem(index, tvList.get(i).getText().toString());
                } else {
                    tvList.get(i).setTextColor(context.getResources().getColor(R.color.c8c8c8c));
                }
            }
        }
    }

    /**
     * Only the tab at index is relabelled; an out-of-range index changes nothing.
     */
    public void setText(int index,String value){
        if (tvList != null && tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                if (index == i) {
                    tvList.get(i).setText(value);
                }
            }
        }
    }

    public interface OnSelectItemListener {
        void onSelectItem(int position, String name);

    }
}
