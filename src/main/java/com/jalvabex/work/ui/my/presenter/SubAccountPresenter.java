/*
 * Fetches the sub-account list for a search value and passes either the response or the failure to
 * the UI. The request is subscribed at once. onNext forwards the whole BaseBean wrapper unchanged,
 * and onError lets the base subscriber react before calling showError.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.ui.my.bean.AddSubAccountBean;

public class SubAccountPresenter extends BasePresenter<SubAccountPresenter.SubAccountUI>{

    /**
     * The search value goes straight into the request with no check here, so null or empty values
     * are passed on as given.
     */
    public void getSubAccountList(String phonNameNull) {
         StringHttp.getInstance().getSubAccountList(phonNameNull)
                 .subscribe(new HttpSubscriber<BaseBean<AddSubAccountBean>>() {
                     @Override
                     public void onNext(BaseBean<AddSubAccountBean> addSubAccountBeans) {
                         getUI().showList(addSubAccountBeans);
                     }
                     @Override
                    public void onError(Throwable t) {
                             super.onError(t);
                        getUI().showError(t);
                    }
                 });
    }

    public interface SubAccountUI extends AppUI {
        void showList(BaseBean<AddSubAccountBean> addSubAccountBeans);

        void showError(Throwable t);
    }
}
