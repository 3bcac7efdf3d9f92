/*
 * Validates login input, sends it through StringHttp and reports the result to LoginUI. The checks
 * run in order: empty phone, phone format, then empty secret. The first check that fails shows a
 * toast and returns, so no request is sent.
 */
package com.jalvabex.work.ui.login.presenter;

import android.text.TextUtils;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.LoginBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.CheckStringUtils;
import com.jalvabex.work.utils.ToastUtils;

public class LoginPresenter extends BasePresenter<LoginPresenter.LoginUI> {

    public interface LoginUI extends AppUI {

        void loginSuccess(BaseBean<LoginBean> result);

        void loginFailure(Throwable e);

    }

    /**
     * loginType 1 means password login. Any other value treats userPwd as an SMS code, which
     * changes the empty-field prompt and skips encryption.
     */
    public void login(int loginType,String userName, String userPwd) {
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort(getActivity(),"请输入手机号");
            return;
        }
        if (!CheckStringUtils.isMobileNumber(userName)) {
            ToastUtils.showShort(getActivity(),"请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(userPwd)) {
            if(loginType == 1){
                ToastUtils.showShort(getActivity(),"请输入密码");
            }else{
                ToastUtils.showShort(getActivity(),"请输入验证码");
            }
            return;
        }

        // Only passwords are encrypted with the public key; a code is sent as typed.
        if (loginType == 1) {
            try {
                userPwd = CheckStringUtils.encryptByPublicKey(getActivity(), userPwd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        StringHttp.getInstance().toLogin(loginType,userName, userPwd).subscribe(new HttpSubscriber<BaseBean<LoginBean>>(getActivity()) {
            @Override
            public void onNext(BaseBean<LoginBean> result) {
                getUI().loginSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the UI callback.
                super.onError(e);
                getUI().loginFailure(e);
            }
        });
    }
}
