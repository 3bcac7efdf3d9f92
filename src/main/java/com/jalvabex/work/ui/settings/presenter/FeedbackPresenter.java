/*
 * Declares a presenter whose FeedbackUI contract adds no methods to AppUI, so all of its behaviour
 * comes from BasePresenter.
 */
package com.jalvabex.work.ui.settings.presenter;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class FeedbackPresenter extends BasePresenter<FeedbackPresenter.FeedbackUI> {
    public interface FeedbackUI extends AppUI {

    }
}
