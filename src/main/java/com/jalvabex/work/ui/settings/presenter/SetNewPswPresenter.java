/*
 * Declares a presenter whose SetNewPswUI contract adds no methods to AppUI, so all of its
 * behaviour comes from BasePresenter.
 */
package com.jalvabex.work.ui.settings.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class SetNewPswPresenter extends BasePresenter<SetNewPswPresenter.SetNewPswUI> {
    public interface SetNewPswUI extends AppUI {

    }
}
