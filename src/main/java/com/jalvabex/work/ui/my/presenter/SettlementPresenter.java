/*
 * Declares an empty UI contract and a presenter adding nothing to BasePresenter.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class SettlementPresenter extends BasePresenter<SettlementPresenter.SettlementUI> {

    public interface SettlementUI extends AppUI {
    }
}
