/*
 * Empty presenter on BasePresenter whose nested AcceptanceUI is a separate type from
 * AcceptancePresenter's.
 */
package com.jalvabex.work.ui.order.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class SignPresenter extends BasePresenter<SignPresenter.AcceptanceUI> {
    public interface AcceptanceUI extends AppUI{

    }
}
