/*
 * Empty presenter on BasePresenter whose nested UI interface is also named DepositUI.
 */
package com.jalvabex.work.ui.order.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class HouseMainPagePresenter extends BasePresenter<HouseMainPagePresenter.DepositUI> {
    public interface DepositUI extends AppUI{

    }
}
