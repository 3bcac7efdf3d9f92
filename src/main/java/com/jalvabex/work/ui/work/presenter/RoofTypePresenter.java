/*
 * Drives a roof-type form. It loads one record by id from either a normal or a rectify endpoint,
 * sends the edited record back to the matching endpoint, and uploads files against an order id.
 * Both load paths report through getDetailedInfoSuccess and both submit paths through
 * commitSuccess, so the view must remember which mode it asked for. Each method subscribes at
 * once, and results arrive later through getUI().
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BupColorbondResponseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class RoofTypePresenter extends BasePresenter<RoofTypePresenter.RoofTypeUI> {

    /**
     * The view contract only has success callbacks for loading and submitting, while uploads
     * report both outcomes.
     */
    public interface RoofTypeUI extends AppUI {

        void getDetailedInfoSuccess(BaseBean<BupColorbondResponseBean> responseBean);

        void commitSuccess(BaseBean responseBean);

        void uploadSuccess(int tag, BaseBean<UploadResultBean> responseBean);

        void uploadFailure(int tag, Throwable e);
    }

    /**
     * Loads the record for the normal flow. On error the base subscriber's handling runs and the
     * stack trace is printed, but no view method is called, so the screen keeps what it already
     * showed.
     */
    public void getDetailedInfo(String id) {
        StringHttp.getInstance().getBupColorbond(id).subscribe(new HttpSubscriber<BaseBean<BupColorbondResponseBean>>() {
            @Override
            public void onNext(BaseBean<BupColorbondResponseBean> responseBean) {
                getUI().getDetailedInfoSuccess(responseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Same as getDetailedInfo but against the rectify endpoint, and it delivers to the same view
     * callback.
     */
    public void getRectifyDetailedInfo(String id) {
        StringHttp.getInstance().getRectifyBupColorbond(id).subscribe(new HttpSubscriber<BaseBean<BupColorbondResponseBean>>() {
            @Override
            public void onNext(BaseBean<BupColorbondResponseBean> responseBean) {
                getUI().getDetailedInfoSuccess(responseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends the edited bean as given. A failure gets only the base subscriber's handling, because
     * the view contract has no commit-failure method.
     */
    public void commit(BupColorbondResponseBean bean) {
        StringHttp.getInstance().editBupColorbond(bean).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                getUI().commitSuccess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Rectify counterpart of commit; a success reaches the same commitSuccess callback.
     */
    public void commitRectify(BupColorbondResponseBean bean) {
        StringHttp.getInstance().rectifyBupColorbond(bean).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                getUI().commitSuccess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * tag is final so the anonymous subscriber can capture it. It is never sent to the server and
     * is only handed back, for example tag 3 returns as uploadSuccess(3, ...) or uploadFailure(3,
     * e).
     */
    public void uploadFile(final int tag, File file, String id) {
        // A null or empty id stops here with a short toast: no request is made and neither upload
        // callback fires.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }

        // The literal 2 is passed through unchanged. Unlike the load subscribers, this one is
        // built with the current activity.
        StringHttp.getInstance().uploadFile(file, 2, id)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> uploadResultBean) {
                        getUI().uploadSuccess(tag, uploadResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, and then the view learns which tag failed.
                        super.onError(e);
                        getUI().uploadFailure(tag, e);
                    }
                });
    }
}
