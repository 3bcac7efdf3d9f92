/*
 * Loads and submits holder-install data, held as ConstructionInfo, for an order in normal and
 * rectification forms, and uploads files for it. Each method subscribes to a StringHttp call and
 * passes the result to HolderInstallUI via getUI(). The two detail loads share the same success
 * and failure callbacks, and the two commits share commitSuccess. Commit failures stop at
 * super.onError, while the detail loads and the upload notify the view of errors.
 */
package com.jalvabex.work.ui.work.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.ConstructionInfo;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class HolderInstallPresenter extends BasePresenter<HolderInstallPresenter.HolderInstallUI> {

    /**
     * Callbacks the view implements. The upload callbacks echo the tag given to uploadFile.
     */
    public interface HolderInstallUI extends AppUI {
        void getDetailedInfoSuccess(BaseBean<ConstructionInfo> bean);

        void getDetailedInfoFail(Throwable e);

        void commitSuccess(BaseBean bean);

        void uploadSuccess(int tag, BaseBean<UploadResultBean> bean);

        void uploadFailure(int tag, Throwable e);
    }

    /**
     * Loads holder data for orderGuid. On failure, super.onError runs and then getDetailedInfoFail
     * is called.
     */
    public void getDetailedInfo(String orderGuid) {
        StringHttp.getInstance().getBupSupport(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<ConstructionInfo>>() {
                    @Override
                    public void onNext(BaseBean<ConstructionInfo> bean) {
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
     * Submits the ConstructionInfo. The subscriber uses the no-argument constructor, and errors
     * get no view callback, so a failed commit leaves the view waiting.
     */
    public void commit(ConstructionInfo constructionInfo) {
        StringHttp.getInstance().uploadSupport(constructionInfo).subscribe(new HttpSubscriber<BaseBean>() {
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
     * Rectification load. Its callbacks are the same as getDetailedInfo's, so the view cannot tell
     * the two apart from the callback alone.
     */
    public void getRectificationDetailedInfo(String orderGuid) {
        StringHttp.getInstance().getRectificationBupSupport(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<ConstructionInfo>>() {
                    @Override
                    public void onNext(BaseBean<ConstructionInfo> bean) {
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
     * Rectification submit. It has the same no-argument subscriber and silent error path as
     * commit.
     */
    public void commitRectification(ConstructionInfo constructionInfo) {
        StringHttp.getInstance().uploadRectificationSupport(constructionInfo).subscribe(new HttpSubscriber<BaseBean>() {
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
     * A null or empty orderGuid ends the call with a toast and no request. Otherwise the file is
     * sent with the fixed argument 2, and tag comes back in uploadSuccess or uploadFailure.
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
