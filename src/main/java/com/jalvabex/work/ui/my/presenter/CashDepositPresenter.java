/*
 * Declares an empty UI contract and a presenter that adds nothing to BaseFragmentPresenter.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BaseFragmentPresenter;

public class CashDepositPresenter extends BaseFragmentPresenter<CashDepositPresenter.CashDepositUI> {


    public interface CashDepositUI extends AppUI {
    }
}
