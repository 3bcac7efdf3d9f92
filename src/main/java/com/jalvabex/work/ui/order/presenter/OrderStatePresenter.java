/*
 * Empty presenter that connects a screen to BasePresenter through OrderStateUI, with nothing
 * added.
 */
package com.jalvabex.work.ui.order.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class OrderStatePresenter extends BasePresenter<OrderStatePresenter.OrderStateUI> {
    public interface OrderStateUI extends AppUI{

    }
}
