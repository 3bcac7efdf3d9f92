/*
 * Empty presenter built on BaseFragmentPresenter instead of BasePresenter and typed by OrderUI.
 */
package com.jalvabex.work.ui.order.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BaseFragmentPresenter;

public class OrderPresenter extends BaseFragmentPresenter<OrderPresenter.OrderUI> {
    public interface OrderUI extends AppUI{

    }
}
