/*
 * Backs a fragment, as it extends the fragment presenter base. It loads an order's work progress,
 * loads a count-style detail list, and submits a finish request for an order and sn id. Loading
 * calls report both success and failure to the view; the finish submission reports success only.
 */
package com.jalvabex.work.ui.work.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ScanNumBean;
import com.jalvabex.work.bean.WorkProgress;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BaseFragmentPresenter;

public class WorkProgressPresenter extends BaseFragmentPresenter<WorkProgressPresenter.WorkProgressUI> {

    /**
     * Loading methods have paired success and failure callbacks, while submitConstructionInfo has
     * only a success callback.
     */
    public interface WorkProgressUI extends AppUI {

        void getProgressSuccess(BaseBean<WorkProgress> responseBean);

        void getProgressFailure(Throwable e);

        void getDetailedListSuccess(BaseBean<ScanNumBean> responseBean);

        void getDetailedListFail(Throwable e);

        void submitConstructionInfoSuccess(BaseBean responseBean);

    }

    /**
     * The order id goes to getProgress unchecked; the view gets the WorkProgress response or the
     * error after the base handling.
     */
    public void getProgress(String orderId) {
        StringHttp.getInstance().getProgress(orderId).subscribe(new HttpSubscriber<BaseBean<WorkProgress>>() {
            @Override
            public void onNext(BaseBean<WorkProgress> responseBean) {
                getUI().getProgressSuccess(responseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().getProgressFailure(e);
            }
        });
    }


    /**
     * The request behind this is getBupSnNum, and its payload is a ScanNumBean rather than a list
     * type.
     */
    public void getDetailedList(String id) {
        StringHttp.getInstance().getBupSnNum(id).subscribe(new HttpSubscriber<BaseBean<ScanNumBean>>() {
            @Override
            public void onNext(BaseBean<ScanNumBean> responseBean) {
                getUI().getDetailedListSuccess(responseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().getDetailedListFail(e);
            }
        });
    }

    /**
     * Calls workFinish with both ids. This subscriber is built with the activity, and on error
     * only the base handling runs because the view has no matching failure method.
     */
    public void submitConstructionInfo(String orderId, String snId) {
        StringHttp.getInstance().workFinish(orderId, snId).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean baseBean) {
                getUI().submitConstructionInfoSuccess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
