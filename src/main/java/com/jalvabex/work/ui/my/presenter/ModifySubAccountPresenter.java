/*
 * Declares an empty UI contract and a presenter that adds no behaviour to BasePresenter.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class ModifySubAccountPresenter extends BasePresenter<ModifySubAccountPresenter.ModifySubAccountUI> {

    public interface ModifySubAccountUI extends AppUI {
    }
}
