/*
 * Loads and submits an order's overall grid connection record and its rectify data. Each method
 * sends a request through StringHttp and passes the reply unchanged to the GridConnectionUI. The
 * two reads have their own callbacks, while both submit methods report through submitGridRecord,
 * so normal and rectify submissions reach the view in the same place.
 */
package com.jalvabex.work.ui.grid_connection.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ChangeOrderBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.grid_connection.model.GridResponseBean;

public class GridConnectionPresenter extends BasePresenter<GridConnectionPresenter.GridConnectionUI> {

    public interface GridConnectionUI extends AppUI {
        void getGridRecord(BaseBean<GridResponseBean> baseBean);

        void submitGridRecord(BaseBean baseBean);

        void getGridRectify(ChangeOrderBean baseBean);
    }

    /**
     * Read keyed by orderGuid; the subscriber is built without the activity, as in getGridRectify,
     * while both submit calls pass it.
     */
    public void getGridRecord(String orderGuid) {
        StringHttp.getInstance().getGridRecord(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<GridResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<GridResponseBean> gridResponseBeanBaseBean) {
                        getUI().getGridRecord(gridResponseBeanBaseBean);
                    }
                });
    }

    /**
     * Needs both the order id and the grGuid of the record being submitted.
     */
    public void submitGridRecord(String orderGuid,String grGuid) {
        StringHttp.getInstance().submitGridRecord(orderGuid,grGuid)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean gridResponseBeanBaseBean) {
                        getUI().submitGridRecord(gridResponseBeanBaseBean);
                    }
                });
    }

    /**
     * Keyed by grGuid rather than the order id, and the reply arrives as a ChangeOrderBean instead
     * of a BaseBean wrapper, passed to the view as received.
     */
    public void getGridRectify(String grGuid){
        StringHttp.getInstance().getGridRectify(grGuid)
                .subscribe(new HttpSubscriber<ChangeOrderBean>() {
                    @Override
                    public void onNext(ChangeOrderBean changeOrderBean) {
                        getUI().getGridRectify(changeOrderBean);
                    }
                });
    }
    /**
     * Reuses submitGridRecord as its callback, since the UI interface has no separate rectify
     * submit callback.
     */
    public void submitGridRectify(String orderGuid,String grGuid){
        StringHttp.getInstance().submitGridRectify(orderGuid,grGuid)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean gridResponseBeanBaseBean) {
                        getUI().submitGridRecord(gridResponseBeanBaseBean);
                    }
                });
    }
}
