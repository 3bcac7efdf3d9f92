/*
 * Declares a presenter whose TestWebviewUI contract adds no methods to AppUI; TestWebView and
 * TestWebView_bak both create it.
 */
package com.jalvabex.work.ui.webview;

import com.jalvabex.work.base.AppUI;
import com.jalvabex.work.mvp.BasePresenter;

public class TestWebViewPresenter extends BasePresenter<TestWebViewPresenter.TestWebviewUI> {
    public interface TestWebviewUI extends AppUI {

    }
}
