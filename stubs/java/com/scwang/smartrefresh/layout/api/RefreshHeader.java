// Stand-in for SmartRefreshLayout 1.x (not served): a view shown above (or below) the content while pulling.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    int PULLING = 0, RELEASE = 1, REFRESHING = 2, LOADING = 3, FINISH = 4;

    View getView();

    void onStateChanged(int state);
}
