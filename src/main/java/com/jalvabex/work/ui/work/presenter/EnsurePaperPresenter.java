/*
 * Fetches design-drawing data for an order and passes the result or the error to the
 * fragment-based EnsurePaperUI. It extends BaseFragmentPresenter rather than BasePresenter.
 */
package com.jalvabex.work.ui.work.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ViewDesignDrawingsResponseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BaseFragmentPresenter;

public class EnsurePaperPresenter extends BaseFragmentPresenter<EnsurePaperPresenter.EnsurePaperUI> {

    public interface EnsurePaperUI extends AppUI {
        void getPaperUrlSuccess(BaseBean<ViewDesignDrawingsResponseBean> bean);

        void getPaperUrlFailure(Throwable e);
    }

    /**
     * Both outcomes are forwarded, with super.onError running before getPaperUrlFailure.
     */
    public void getPaperUrl(String orderGuid) {
        StringHttp.getInstance().getPaperByOrderGuid(orderGuid).subscribe(new HttpSubscriber<BaseBean<ViewDesignDrawingsResponseBean>>() {
            @Override
            public void onNext(BaseBean<ViewDesignDrawingsResponseBean> bean) {
                getUI().getPaperUrlSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().getPaperUrlFailure(e);
            }
        });
    }

}
