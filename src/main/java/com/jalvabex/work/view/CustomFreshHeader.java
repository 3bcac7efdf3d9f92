/*
 * Customizes the SmartRefreshLayout classic pull-to-refresh header so that its state labels come
 * from this app's string resources. Each of the three view constructors first runs the matching
 * ClassicsHeader constructor. It then overwrites the eight REFRESH_HEADER_* label fields with the
 * app's strings, so the header is set up the same way whether it is built in code or inflated from
 * XML.
 */
package com.jalvabex.work.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jalvabex.work.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class CustomFreshHeader extends ClassicsHeader {

    /**
     * Used when the header is created in code; the label strings are read through the passed
     * context, so they follow that context's locale and resources.
     */
    public CustomFreshHeader(Context context) {
        super(context);
        REFRESH_HEADER_PULLING = context.getString(R.string.srl_header_pulling);
        REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);
        REFRESH_HEADER_LOADING = context.getString(R.string.srl_header_loading);
        REFRESH_HEADER_RELEASE = context.getString(R.string.srl_header_release);
        REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);
        REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);
        REFRESH_HEADER_UPDATE = context.getString(R.string.srl_header_update);
        REFRESH_HEADER_SECONDARY = context.getString(R.string.srl_header_secondary);
    }

    /**
     * Used by layout inflation; the eight assignments must stay identical across all three
     * constructors, since each construction path sets the labels on its own.
     */
    public CustomFreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        REFRESH_HEADER_PULLING = context.getString(R.string.srl_header_pulling);
        REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);
        REFRESH_HEADER_LOADING = context.getString(R.string.srl_header_loading);
        REFRESH_HEADER_RELEASE = context.getString(R.string.srl_header_release);
        REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);
        REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);
        REFRESH_HEADER_UPDATE = context.getString(R.string.srl_header_update);
        REFRESH_HEADER_SECONDARY = context.getString(R.string.srl_header_secondary);
    }

    /**
     * Style-attribute variant; the label fields can only be set after super returns, because Java
     * requires the superclass constructor to run first.
     */
    public CustomFreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        REFRESH_HEADER_PULLING = context.getString(R.string.srl_header_pulling);
        REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);
        REFRESH_HEADER_LOADING = context.getString(R.string.srl_header_loading);
        REFRESH_HEADER_RELEASE = context.getString(R.string.srl_header_release);
        REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);
        REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);
        REFRESH_HEADER_UPDATE = context.getString(R.string.srl_header_update);
        REFRESH_HEADER_SECONDARY = context.getString(R.string.srl_header_secondary);
    }
}
