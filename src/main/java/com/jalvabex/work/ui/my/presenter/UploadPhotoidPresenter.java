/*
 * Declares an empty UI contract and a presenter that adds nothing to BasePresenter.
 */
package com.jalvabex.work.ui.my.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class UploadPhotoidPresenter extends BasePresenter<UploadPhotoidPresenter.UploadPhotoidUI>{



    public interface UploadPhotoidUI extends AppUI {
    }
}
