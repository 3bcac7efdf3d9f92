/*
 * Base presenter for paged, refreshable lists: when the UI is ready it loads the first page with
 * getData(false), and loadMore asks for the next page with getData(true). Subclasses implement
 * getData and report back through BaseListFreshUI's loadMoreFailed, loadMoreComplete and loadEnd.
 */
package com.jalvabex.work.base;

import com.jalvabex.work.mvp.BaseCoreActivity;
import com.jalvabex.work.mvp.BaseFragmentPresenter;

public abstract class BaseListFreshPresenter<V extends BaseListFreshPresenter.BaseListFreshUI>
        extends BaseFragmentPresenter<V> {

    public interface BaseListFreshUI extends AppUI {

        void loadMoreFailed();

        void loadMoreComplete();

        void loadEnd();
    }

    /**
     * Paging cursor for subclasses; it starts as an empty string.
     */
    protected String mPageId = "";

    public void loadMore() {
        getData(true);
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, V ui) {
        super.onUIReady(activity, ui);
        // The first page is requested only after super.onUIReady has attached the UI.
        getData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
    }

    /**
     * 数据请求
     *
     * @param isLoadMore 是否是加载更多
     */
    public abstract void getData(boolean isLoadMore);
}
