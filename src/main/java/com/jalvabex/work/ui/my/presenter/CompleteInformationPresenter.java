/*
 * Declares an empty UI contract and a presenter that adds no behaviour to BasePresenter.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class CompleteInformationPresenter extends BasePresenter<CompleteInformationPresenter.CompleteInformationUI> {



    public interface CompleteInformationUI extends AppUI {
    }
}
