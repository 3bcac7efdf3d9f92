/*
 * Adds a sub-account in two steps: it looks up an agent from a scanned service id, then binds to
 * that agent. getServiceInfo fetches the agent and reports ScanSuccess with the result, or
 * ScanError after the base subscriber handles the failure. toBindAgent takes such a result and
 * sends the bind request only when it carries agent data with a positive id.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.AgentInfoBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.mvp.BasePresenter;
import com.jalvabex.work.utils.ToastUtils;

public class AddSubAccountPresenter extends BasePresenter<AddSubAccountPresenter.AddSubAccountUI> {

    public void getServiceInfo(String serviceId) {
        StringHttp.getInstance().getServiceInfo(serviceId)
                .subscribe(new HttpSubscriber<AgentInfoBean>(getActivity()) {
                    @Override
                    public void onNext(AgentInfoBean agentInfoBean) {
                        getUI().ScanSuccess(agentInfoBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first, then the UI is told the scan failed.
                        super.onError(t);
                        getUI().ScanError();
                    }
                });
    }

    public void toBindAgent(AgentInfoBean agentInfoBean) {
        // A missing data block or an acId of zero or below shows a toast and sends no request; for
        // example, acId 0 takes the else branch.
        if (agentInfoBean.data != null && agentInfoBean.data.acId > 0) {
            StringHttp.getInstance().toBindAgent(agentInfoBean.data.acId)
                    .subscribe(new HttpSubscriber<AgentInfoBean>(getActivity()) {
                        @Override
                        public void onNext(AgentInfoBean baseBean) {
                            getUI().BindAgentSuccess();
                        }
                    });
        } else {
            ToastUtils.showShort("代理商信息错误");
        }
    }

    public interface AddSubAccountUI extends AppUI {
        void ScanSuccess(AgentInfoBean agentInfoBean);
        void ScanError();
        void BindAgentSuccess();
        void BindAgentError();
    }
}
