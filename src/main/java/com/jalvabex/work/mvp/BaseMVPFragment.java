package com.jalvabex.work.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

/**
 * Fragment side of the MVP base: the presenter is attached to the host activity before the root
 * view is set, the root view is wrapped by LoadSir, and show/hide reaches the presenter.
 */
public abstract class BaseMVPFragment<P extends BaseFragmentPresenter<V>, V extends BaseUI> extends Fragment {
	private P mPresenter;
	private View mRootView;
	public LoadService loadService;

	protected abstract P createPresenter();

	protected abstract V getUI();

	protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * Retry tap on a LoadSir state page; nothing by default.
	 */
	protected void onNetReload() {
	}

	public P getPresenter() {
		return mPresenter;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (mRootView == null) {
			mPresenter = createPresenter();
			if (mPresenter != null) {
				mPresenter.onUIReady((BaseCoreActivity) getActivity(), getUI());
			}
			View content = createView(inflater, container, savedInstanceState);
			loadService = LoadSir.getDefault().register(content, new Callback.OnReloadListener() {
				@Override
				public void onReload(View v) {
					onNetReload();
				}
			});
			mRootView = loadService.getLoadLayout();
			setRootView(content);
			// A pager marks its page visible before the page has a view: tell it now.
			if (getUserVisibleHint()) {
				onVisibleChanged(true);
			}
		}
		return mRootView;
	}

	/**
	 * Called once, with the inflated content, before the fragment is shown.
	 */
	protected void setRootView(View rootView) {
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		onVisibleChanged(!hidden);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (mRootView != null) {
			onVisibleChanged(isVisibleToUser);
		}
	}

	protected void onVisibleChanged(boolean visible) {
		if (mPresenter != null) mPresenter.onVisibleChanged(visible);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mPresenter != null) mPresenter.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (mPresenter != null) mPresenter.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mPresenter != null) mPresenter.onDestroy();
	}
}
