/*
 * Declares an empty UI contract and a presenter that adds nothing to BaseFragmentPresenter.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BaseFragmentPresenter;

public class InSettlePresenter extends BaseFragmentPresenter<InSettlePresenter.InSettleUI> {


    public interface InSettleUI extends AppUI {
    }
}
