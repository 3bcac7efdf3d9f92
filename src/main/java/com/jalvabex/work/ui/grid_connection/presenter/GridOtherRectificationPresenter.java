/*
 * Loads and saves the address and house-picture rectify data of an order and uploads pictures for
 * them. Each call goes through StringHttp and hands the reply unchanged to the UI. The two loads
 * have their own callbacks, while both save methods report through commitSuccess, so the view
 * receives address and house saves on one success path. Uploads return the caller's index with the
 * result.
 */
package com.jalvabex.work.ui.grid_connection.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.grid_connection.model.GridRectifyAddressInfoResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridRectifyHouseInfoResponseBean;

import java.io.File;
import java.util.List;

public class GridOtherRectificationPresenter extends BasePresenter<GridOtherRectificationPresenter.UploadPropertyCertificateUI> {

    /**
     * The view contract; commitSuccess serves both edit methods.
     */
    public interface UploadPropertyCertificateUI extends AppUI {
        void uploadPicSuccess(int index, BaseBean<UploadResultBean> baseBean);

        void getRectifyAddressInfo(BaseBean<GridRectifyAddressInfoResponseBean> baseBean);

        void commitSuccess(BaseBean baseBean);

        void getRectifyHouseInfo(BaseBean<GridRectifyHouseInfoResponseBean> baseBean);
    }

    //上传房产证
    public void uploadFile(int index, File file, String orderGuid) {
        // The id goes straight to the request with the same constant 2 the other uploads use;
        // unlike the uploads in the other grid presenters, there is no empty-id check before it.
        StringHttp.getInstance().uploadFile(file, 2, orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> baseBean) {
                        getUI().uploadPicSuccess(index, baseBean);
                    }

                    // Only the base error handling runs, so uploadPicSuccess is not called for a
                    // failed upload.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * Address load keyed by orderId; the reply goes to getRectifyAddressInfo unchanged.
     */
    public void getRectifyAddressInfo(String orderId) {
        StringHttp.getInstance().getRectifyAddressInfo(orderId)
                .subscribe(new HttpSubscriber<BaseBean<GridRectifyAddressInfoResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<GridRectifyAddressInfoResponseBean> baseBean) {
                        getUI().getRectifyAddressInfo(baseBean);
                    }
                });
    }

    /**
     * Saves the address under grGuid rather than the order id used to load it, forwarding
     * province, city, area and address in that order; the subscriber is built without the
     * activity.
     */
    public void editGridRectifyAddressInfo(String grGuid, String provice, String city, String area, String address) {
        StringHttp.getInstance().editGridRectifyAddressInfo(grGuid, provice, city, area, address)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().commitSuccess(baseBean);
                    }
                });
    }

    /**
     * House load keyed by orderId; the reply goes to getRectifyHouseInfo unchanged.
     */
    public void getRectifyHouseInfo(String orderId){
        StringHttp.getInstance().getRectifyHouseInfo(orderId)
                .subscribe(new HttpSubscriber<BaseBean<GridRectifyHouseInfoResponseBean>>() {
                    @Override
                    public void onNext(BaseBean<GridRectifyHouseInfoResponseBean> baseBean) {
                        getUI().getRectifyHouseInfo(baseBean);
                    }
                });
    }
    /**
     * Sends the picture list as given together with both ids, so an empty list goes out as it is;
     * the result shares commitSuccess with the address save.
     */
    public void editGridRectifyHouseInfo(String grGuid,String orderGuid, List<String> pics) {
        StringHttp.getInstance().editGridRectifyHouseInfo(grGuid,orderGuid, pics)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getUI().commitSuccess(baseBean);
                    }
                });
    }
}
