/*
 * Shows one web page, passed in by the launching intent, in a CWwebview under a title bar, and
 * closes when the back button is tapped. onCreate binds the views through TestWebView$$ViewBinder,
 * which fills the package-private view fields and wires ivBack to onViewClicked. initView then
 * reads the load_url and load_url_title extras. The activity acts as its own TestWebviewUI, which
 * declares no methods.
 */
package com.jalvabex.work.ui.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvabex.work.R;
import com.jalvabex.work.base.BaseActivity;

public class TestWebView extends BaseActivity<TestWebViewPresenter, TestWebViewPresenter.TestWebviewUI> implements TestWebViewPresenter.TestWebviewUI {

    private String loadUrlTitle;
    private String loadUrl;

    @Override
    protected TestWebViewPresenter createPresenter() {
        return new TestWebViewPresenter();
    }

    @Override
    protected TestWebViewPresenter.TestWebviewUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_test_webview;
    }

    /**
     * Package-private, like the views below, because the generated binder assigns it directly.
     */
    CWwebview cWwebview;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        loadUrl = getIntent().getStringExtra("load_url");
        loadUrlTitle = getIntent().getStringExtra("load_url_title");
        // With an empty or missing load_url, nothing is loaded and the title keeps its layout
        // text. With a URL, the title is set from the title extra even when that extra is absent.
        if (!TextUtils.isEmpty(loadUrl)) {
            cWwebview.loadUrl(loadUrl);
            tvTitle.setText(loadUrlTitle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are filled only by this bind, after super.onCreate has returned.
        ButterKnife.bind(this);

    }

    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivMore;

    /**
     * Back-button handler reached through the binder's debounced listener; it closes the activity.
     */
    public void onViewClicked() {
        finish();
    }


}
