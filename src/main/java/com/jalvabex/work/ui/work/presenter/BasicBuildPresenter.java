/*
 * Loads, submits and uploads data for an order's basic install step by calling StringHttp and
 * passing each response to the attached BasicBuildUI through getUI(). The normal and rectification
 * variants call different StringHttp methods but share the same UI callbacks, so a callback alone
 * does not tell the view which path produced it. Every method subscribes and returns at once, and
 * results arrive later in onNext or onError. Only the two detail fetches and the upload report
 * failures to the view; the two commits leave errors to HttpSubscriber's own onError.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BasicInstallBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class BasicBuildPresenter extends BasePresenter<BasicBuildPresenter.BasicBuildUI> {

    /**
     * Callbacks the view implements. The upload callbacks carry back the caller's tag, so the view
     * can match each result to the upload it started.
     */
    public interface BasicBuildUI extends AppUI {
        void getDetailedInfoSuccess(BaseBean<BasicInstallBean> bean);

        void getDetailedInfoFail(Throwable e);

        void commitSuccess(BaseBean bean);

        void uploadSuccess(int tag, BaseBean<UploadResultBean> bean);

        void uploadFailure(int tag, Throwable e);
    }

    /**
     * Loads the current data for orderGuid. super.onError runs before getDetailedInfoFail, so the
     * base handling always happens before the view reacts.
     */
    public void getDetailedInfo(String orderGuid) {
        StringHttp.getInstance().getBupBasic(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<BasicInstallBean>>() {
                    @Override
                    public void onNext(BaseBean<BasicInstallBean> bean) {
                        getUI().getDetailedInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().getDetailedInfoFail(e);
                    }
                });
    }

    /**
     * Same flow as getDetailedInfo but through the rectification call, and it lands in the same
     * getDetailedInfoSuccess and getDetailedInfoFail callbacks.
     */
    public void getRectificationDetailedInfo(String orderGuid) {
        StringHttp.getInstance().getRectificationBupBasic(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<BasicInstallBean>>() {
                    @Override
                    public void onNext(BaseBean<BasicInstallBean> bean) {
                        getUI().getDetailedInfoSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getUI().getDetailedInfoFail(e);
                    }
                });
    }

    /**
     * Submits the edited bean. Unlike the detail fetches, this subscriber is built with
     * getActivity(). onError only delegates to super, so commitSuccess is the only callback the
     * view gets from a commit.
     */
    public void commit(BasicInstallBean progress) {
        StringHttp.getInstance().bupBasic(progress)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        getUI().commitSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Rectification counterpart of commit. It has the same getActivity() subscriber and the same
     * silent error path, and it also ends in commitSuccess.
     */
    public void commitRectification(BasicInstallBean progress) {
        StringHttp.getInstance().bupBasicRectififation(progress)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        getUI().commitSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * TextUtils.isEmpty rejects both a null and an empty orderGuid, showing a short toast without
     * sending any request. Otherwise the file is sent with the fixed argument 2, and tag is passed
     * back unchanged: a call with tag 3 ends in uploadSuccess(3, bean) or uploadFailure(3, e).
     */
    public void uploadFile(final int tag, File file, String orderGuid) {
        if (TextUtils.isEmpty(orderGuid)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderGuid).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>
                (getActivity()) {
            @Override
            public void onNext(BaseBean<UploadResultBean> bean) {
                getUI().uploadSuccess(tag, bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getUI().uploadFailure(tag, e);
            }
        });
    }

}
