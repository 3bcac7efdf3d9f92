// Stand-in for SmartRefreshLayout 1.x (not served): the classic header, a line of text naming the pull state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Only a title line here: the library's header adds an arrow, a progress icon and a
 * REFRESH_HEADER_UPDATE time line, and shows REFRESH_HEADER_FAILED after a failed refresh, which
 * this stub never does.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    public static String REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";
    public static String REFRESH_HEADER_SECONDARY = "释放进入二楼";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(0xFF666666);
        int h = (int) (60 * getResources().getDisplayMetrics().density);
        setMinHeight(h);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        // The static texts are read here, so values assigned after construction are shown.
        switch (state) {
            case RELEASE: setText(REFRESH_HEADER_RELEASE); break;
            case REFRESHING: setText(REFRESH_HEADER_REFRESHING); break;
            case LOADING: setText(REFRESH_HEADER_LOADING); break;
            case FINISH: setText(REFRESH_HEADER_FINISH); break;
            default: setText(REFRESH_HEADER_PULLING); break;
        }
    }
}
