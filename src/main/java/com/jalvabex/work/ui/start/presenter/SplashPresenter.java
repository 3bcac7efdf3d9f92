/*
 * Declares a presenter whose SplashUI contract adds no methods to AppUI; VideoPlayActivity creates
 * this presenter and implements the contract.
 */
package com.jalvabex.work.ui.start.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashPresenter.SplashUI> {
    public interface SplashUI extends AppUI {

    }
}
