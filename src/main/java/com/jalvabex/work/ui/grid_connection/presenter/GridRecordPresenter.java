/*
 * Loads and saves an order's grid record, with its power number, record picture and installed
 * amount, in a normal and a rectify form, and uploads the record picture. Every request goes
 * through StringHttp with a subscriber built with the activity, and the reply is passed unchanged
 * to the GridRecordUI. Both detail loads land in getDetailInfo and both edits in editRecordInfo.
 * Uploads here carry no index tag, so uploadSuccess receives only the reply.
 */
package com.jalvabex.work.ui.grid_connection.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.grid_connection.model.GridRecordResponseBean;
import com.jalvabex.work.utils.ToastUtils;

import java.io.File;

public class GridRecordPresenter extends BasePresenter<GridRecordPresenter.GridRecordUI> {

    public interface GridRecordUI extends AppUI {
        void uploadSuccess(BaseBean<UploadResultBean> baseBean);

        void getDetailInfo(BaseBean<GridRecordResponseBean> baseBean);

        void editRecordInfo(BaseBean baseBean);
    }

    /**
     * An empty or null grGuid shows a toast and returns without calling the view; the same
     * constant 2 is passed as in the other uploads.
     */
    public void uploadFile(File file, String grGuid) {
        if (TextUtils.isEmpty(grGuid)) {
            ToastUtils.showShort("订单id不能为空");
            return;
        }
        StringHttp.getInstance().uploadFile(file, 2, grGuid)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> baseBean) {
                        getUI().uploadSuccess(baseBean);
                    }
                });
    }

    /**
     * The normal load is keyed by grGuid, while the rectify load below is keyed by orderGuid,
     * though both feed the same callback.
     */
    public void getDetailInfo(String grGuid) {
        StringHttp.getInstance().getRecordInfo(grGuid)
                .subscribe(new HttpSubscriber<BaseBean<GridRecordResponseBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<GridRecordResponseBean> baseBean) {
                        getUI().getDetailInfo(baseBean);
                    }
                });
    }

    public void getRectifyRecordInfo(String orderGuid) {
        StringHttp.getInstance().getRectifyRecordInfo(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<GridRecordResponseBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<GridRecordResponseBean> baseBean) {
                        getUI().getDetailInfo(baseBean);
                    }
                });
    }

    /**
     * Sends the record picture along with the other fields; recordInstalled is a float, matching
     * the bean field.
     */
    public void editRecordInfo(String guid, String orderGuid, String powerNumber, String recordPic, float recordInstalled) {
        StringHttp.getInstance().editRecordInfo(guid, orderGuid, powerNumber, recordPic, recordInstalled)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().editRecordInfo(baseBean);
                    }
                });
    }


    /**
     * Same as editRecordInfo but with no record picture argument, so a rectify edit cannot change
     * the picture through this call.
     */
    public void editRectifyRecordInfo(String guid, String orderGuid, String powerNumber, float recordInstalled) {
        StringHttp.getInstance().editRectifyRecordInfo(guid, orderGuid, powerNumber, recordInstalled)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().editRecordInfo(baseBean);
                    }
                });
    }

}
