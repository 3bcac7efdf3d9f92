/*
 * Fetches the point data for one bupSnId and passes the response, or the error, to the view.
 */
package com.jalvabex.work.ui.work.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.PointResponseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;

public class WorkPresenter extends BasePresenter<WorkPresenter.WorkUI> {

    public interface WorkUI extends AppUI {

        void getPointSuccess(BaseBean<PointResponseBean> responseBean);

        void getPointFailure(Throwable e);
    }

    /**
     * The id is passed straight through without an emptiness check.
     */
    public void getPoint(String bupSnId) {
        StringHttp.getInstance().getPoint(bupSnId).subscribe(new HttpSubscriber<BaseBean<PointResponseBean>>() {
            @Override
            public void onNext(BaseBean<PointResponseBean> pointResponseBean) {
                getUI().getPointSuccess(pointResponseBean);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error first, and then the view gets it through
                // getPointFailure so it can react to failures.
                super.onError(e);
                getUI().getPointFailure(e);
            }
        });
    }
}
