/*
 * Ties a fragment presenter to a UI contract that declares nothing beyond AppUI.
 */
package com.jalvabex.work.ui.msg.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BaseFragmentPresenter;

public class MsgPresenter extends BaseFragmentPresenter<MsgPresenter.MsgUI>
{
    public interface MsgUI extends AppUI
    {

    }
}
