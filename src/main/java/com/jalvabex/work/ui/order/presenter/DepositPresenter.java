/*
 * Empty presenter that links a screen to BasePresenter through DepositUI.
 */
package com.jalvabex.work.ui.order.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class DepositPresenter extends BasePresenter<DepositPresenter.DepositUI> {
    public interface DepositUI extends AppUI{

    }
}
