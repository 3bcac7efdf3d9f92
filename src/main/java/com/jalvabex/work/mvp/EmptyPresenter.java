/*
 * Presenter with no behaviour, paired with an empty AppUI view interface.
 */
package com.jalvabex.work.mvp;

import com.jalvabex.work.base.AppUI;

/**
 * 空的UI接口与Presenter
 */
public class EmptyPresenter extends BasePresenter<EmptyPresenter.EmptyUI> {
	public interface EmptyUI extends AppUI {}
}
