/*
 * Declares an empty UI contract and a presenter that adds no behaviour to BaseFragmentPresenter.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BaseFragmentPresenter;

public class ToSendInvoicePresenter extends BaseFragmentPresenter<ToSendInvoicePresenter.ToSendInvoiceUI> {


    public interface ToSendInvoiceUI extends AppUI {
    }
}
