/*
 * Drives a waterproofing form with the same shape as the roof-type presenter. It fetches a record
 * by id from a normal or a rectify endpoint, submits edits to the matching endpoint, and uploads
 * files tied to an order id. Loads share one success callback and submits share another, so the
 * caller has to track the mode. Uploads carry a caller-chosen tag that comes back with the result
 * so several uploads can be told apart.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BupWaterproofResponseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class WaterproofPresenter extends BasePresenter<WaterproofPresenter.WaterproofUI> {

    /**
     * Loading and submitting report only success; uploads report both success and failure, keyed
     * by tag.
     */
    public interface WaterproofUI extends AppUI {

        void getDetailedInfoSuccess(BaseBean<BupWaterproofResponseBean> responseBean);

        void commitSuccess(BaseBean responseBean);

        void uploadSuccess(int tag, BaseBean<UploadResultBean> responseBean);

        void uploadFailure(int tag, Throwable e);
    }

    /**
     * On failure the base subscriber's handling runs and the trace is printed, but the view is not
     * called back.
     */
    public void getDetailedInfo(String id) {
        StringHttp.getInstance().getWaterproof(id).subscribe(new HttpSubscriber<BaseBean<BupWaterproofResponseBean>>() {
            @Override
            public void onNext(BaseBean<BupWaterproofResponseBean> responseBean) {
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
     * Rectify variant of the load; it lands in the same getDetailedInfoSuccess as the normal
     * fetch.
     */
    public void getRectifyDetailedInfo(String id) {
        StringHttp.getInstance().getRectifyBupWaterproof(id).subscribe(new HttpSubscriber<BaseBean<BupWaterproofResponseBean>>() {
            @Override
            public void onNext(BaseBean<BupWaterproofResponseBean> responseBean) {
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
     * Submits the bean unchanged; errors stop at the base subscriber since the contract has no
     * failure callback for commits.
     */
    public void commit(BupWaterproofResponseBean bean) {
        StringHttp.getInstance().editBupWaterproof(bean).subscribe(new HttpSubscriber<BaseBean>() {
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
     * Sends the bean to the rectify endpoint and reports success through the shared commitSuccess.
     */
    public void commitRectify(BupWaterproofResponseBean bean) {
        StringHttp.getInstance().rectifyBupWaterproof(bean).subscribe(new HttpSubscriber<BaseBean>() {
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
     * The tag only travels through the closure back to the view; the request itself carries file,
     * the constant 2 and id.
     */
    public void uploadFile(final int tag, File file, String id) {
        // Null or empty ids are rejected before any network call, with a short toast and no
        // callback.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }

        StringHttp.getInstance().uploadFile(file, 2, id)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> uploadResultBean) {
                        getUI().uploadSuccess(tag, uploadResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs before the view is told which tagged upload
                        // failed.
                        super.onError(e);
                        getUI().uploadFailure(tag, e);
                    }
                });
    }
}
