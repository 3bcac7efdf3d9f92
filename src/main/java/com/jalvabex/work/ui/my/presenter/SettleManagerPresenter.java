/*
 * Backs the settle-manager tab host with an empty UI contract and no logic beyond
 * BaseFragmentPresenter.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BaseFragmentPresenter;

public class SettleManagerPresenter extends BaseFragmentPresenter<SettleManagerPresenter.SettleManagerUI> {



    public interface SettleManagerUI extends AppUI {
    }
}
