/*
 * Declares an empty UI contract and a presenter adding nothing to BaseFragmentPresenter.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BaseFragmentPresenter;

public class MyPresenter extends BaseFragmentPresenter<MyPresenter.MyUI> {

    public interface MyUI extends AppUI {
    }
}
