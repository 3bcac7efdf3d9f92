/*
 * Fetches one page of patrol orders for given search criteria and reports the outcome to its view.
 * retrieveOrderInfo subscribes to the list request from StringHttp. A success delivers the wrapped
 * page bean to retrieveOrderSuccess, and an error goes to retrieveOrderFail.
 */
package com.jalvabex.work.mvp;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.http.util.HttpSubscriber;
import com.jalvabex.work.http.util.StringHttp;
import com.jalvabex.work.ui.operation.bean.PatrolListBean;
import com.jalvabex.work.ui.operation.bean.PatrolPagesBean;
import com.jalvabex.work.ui.operation.bean.PatrolSearchBean;

import java.util.List;

public class SearchOrderPresenter extends BasePresenter<SearchOrderPresenter.SearchOrderUI> {
	public interface SearchOrderUI extends AppUI {
		public void retrieveOrderSuccess(BaseBean<PatrolPagesBean<List<PatrolListBean>>> baseBean);

		public void retrieveOrderFail(Throwable e);
	}

	public void retrieveOrderInfo(PatrolSearchBean bean, int page) {
		StringHttp.getInstance().getPatrolOrderList(bean, page)
				.subscribe(new HttpSubscriber<BaseBean<PatrolPagesBean<List<PatrolListBean>>>>(getActivity()) {
					@Override
					public void onNext(BaseBean<PatrolPagesBean<List<PatrolListBean>>> bean) {
						getUI().retrieveOrderSuccess(bean);

					}

					@Override
					public void onError(Throwable e) {
						// Runs the base subscriber's error handling before the view is told about
						// the failure.
						super.onError(e);
						getUI().retrieveOrderFail(e);
					}
				});
	}
}
