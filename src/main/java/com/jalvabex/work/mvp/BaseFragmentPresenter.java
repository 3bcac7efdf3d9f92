package com.jalvabex.work.mvp;

/**
 * Presenter of a fragment: an activity presenter that also hears when its fragment is shown or
 * hidden.
 */
public abstract class BaseFragmentPresenter<V extends BaseUI> extends AbstractPresenter<V> {

	public void onVisibleChanged(boolean visible) {
	}
}
