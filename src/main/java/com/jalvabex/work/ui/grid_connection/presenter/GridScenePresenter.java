/*
 * Loads and saves the on-site scene step of an order in a normal and a rectify form, and uploads
 * its pictures with an index tag. Each method sends a request through StringHttp and passes the
 * reply unchanged to the GridSceneUI. Both detail loads share getDetailInfo and both edits share
 * the editRecordInfo callback, so the view handles either form the same way.
 */
package com.jalvabex.work.ui.grid_connection.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.grid_connection.model.GridSceneResponseBean;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class GridScenePresenter extends BasePresenter<GridScenePresenter.GridSceneUI> {

    public interface GridSceneUI extends AppUI {
        void uploadSuccess(int index, BaseBean<UploadResultBean> baseBean);

        void getDetailInfo(BaseBean<GridSceneResponseBean> baseBean);

        void editRecordInfo(BaseBean baseBean);
    }

    /**
     * An empty or null orderGuid shows a toast and returns before any request, so uploadSuccess
     * does not fire for that tag.
     */
    public void uploadFile(final int tag, File file, String orderGuid) {
        if (TextUtils.isEmpty(orderGuid)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> baseBean) {
                        getUI().uploadSuccess(tag, baseBean);
                    }

                    // Only the base error handling runs, so the view is not told which tag failed.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * The detail subscriber is built without the activity, while the upload and edit subscribers
     * pass it.
     */
    public void getDetailInfo(String orderGuid) {
        StringHttp.getInstance().gridSceneInfo(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<GridSceneResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<GridSceneResponseBean> baseBean) {
                        getUI().getDetailInfo(baseBean);
                    }
                });
    }

    /**
     * nbPics is a single String here while the bean holds a List, so the caller passes the
     * pictures already combined; the bean's other picture fields are not sent by this call.
     */
    public void editGridSceneInfo(String orderGuid, String grGuid, String nbPics) {
        StringHttp.getInstance().editGridSceneInfo(orderGuid, grGuid, nbPics)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().editRecordInfo(baseBean);
                    }
                });
    }

    /**
     * The rectify read uses its own request but the same getDetailInfo callback as the normal
     * read.
     */
    public void getRectifyDetailInfo(String orderGuid) {
        StringHttp.getInstance().getRectifyGridSceneInfo(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<GridSceneResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<GridSceneResponseBean> baseBean) {
                        getUI().getDetailInfo(baseBean);
                    }
                });
    }

    /**
     * Mirrors editGridSceneInfo with the rectify request; it takes orderGuid before grGuid, the
     * reverse of the agreement presenter's rectify edit.
     */
    public void editRectifyGridSceneInfo(String orderGuid, String grGuid, String nbPics) {
        StringHttp.getInstance().editRectifyGridSceneInfo(orderGuid, grGuid, nbPics)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().editRecordInfo(baseBean);
                    }
                });
    }

}
