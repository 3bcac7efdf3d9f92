/*
 * Hosts a JS-bridge WebView, created in code inside the rlWebview container, with a title bar and
 * progress bar driven by page callbacks. initView configures the WebView through initWebview, adds
 * it full-size to rlWebview and loads a fixed https address. MyWebClient updates the title and
 * progress bar and stores file-chooser callbacks, while MyWebViewClient tracks load errors through
 * the loadError and isBackToApp flags. Back steps through page history before closing the
 * activity, and onPause, onResume and onDestroy forward to the WebView so it follows the activity
 * lifecycle.
 */
package com.jalvabex.work.ui.webview;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.work.R;
import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.base.BaseActivity;
import com.jalvabex.work.utils.LogUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

public class TestWebView_bak extends BaseActivity<TestWebViewPresenter, TestWebViewPresenter.TestWebviewUI> implements TestWebViewPresenter.TestWebviewUI {

    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    ProgressBar progressBar;
    RelativeLayout rlWebview;

    /**
     * Set by onShowFileChooser; holds the WebView's callback for the chosen file URIs.
     */
    private ValueCallback<Uri[]> mValueCallback;
    /**
     * Set by the single-Uri openFileChooser overloads instead of mValueCallback.
     */
    private ValueCallback<Uri> mUploadMessage;


    /**
     * Raised by either onReceivedError overload and consumed in onPageFinished.
     */
    boolean loadError;//是否加载出错
    /**
     * Set in onPageFinished: true when a page finishes right after an error, false after a clean
     * load.
     */
    boolean isBackToApp;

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
        return R.layout.activity_my_jsbridge;
    }

    /**
     * Created in initView with the application context rather than this activity; it is null
     * before initView and after onDestroy.
     */
    public BridgeWebView bw;

    @Override
    protected void initView() {
        tvSave.setVisibility(View.GONE);
        tvTitle.setText("网页");

        bw = new BridgeWebView(BaseApplication.getInstance());
        initWebview(bw);
        // MATCH_PARENT in both directions makes the WebView fill rlWebview.
        rlWebview.addView(bw, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        bw.loadUrl("https://www.baidu.com");



    }


    /**
     * Runs before loadUrl in initView, so these settings and clients already apply to the first
     * page.
     */
    private void initWebview(BridgeWebView webView) {
        //设置背景透明
        webView.setBackgroundColor(0);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//允许JavaScript执行

        // Serves a cached copy whenever one exists, even an expired one, and goes to the network
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Together with the wide viewport, this lays the page out at its own viewport width and
        // zooms out to fit the screen.
        webSettings.setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // setMixedContentMode exists only from API 21, hence the version guard; compatibility mode
        // lets some insecure subresources load on secure pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MiB cap for the application cache, which is
        // stored under the app's cache directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setAppCacheEnabled(true);
        // Pinch zoom works through the built-in controls, while the on-screen zoom buttons stay
        // hidden.
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);


        webView.setWebChromeClient(new MyWebClient());
        // MyWebViewClient is handed the same BridgeWebView because BridgeWebViewClient is
        // constructed around the view it serves.
        webView.setWebViewClient(new MyWebViewClient(webView));
    }

    /**
     * 系统回退键按下监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the key-down half of back is handled, and returning true consumes it so default
        // back handling does not also run. For example, after following two links, two back
        // presses step back through history and a third closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (bw.canGoBack()) {
                bw.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wired to tvBack by the generated binder; it closes the activity without stepping back
     * through page history.
     */
    public void onViewClicked() {
        finish();
    }

    private class MyWebClient extends WebChromeClient

    {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Falls back to a fixed title whenever the page reports a null or empty one.
            if (!TextUtils.isEmpty(title) && title.length() > 0) {
                tvTitle.setText(title);
            } else {
                tvTitle.setText("求职服务");
            }
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // For example, progress 45 shows the bar at 45, 100 hides it, and any later value
            // below 100 shows it again.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                progressBar.setProgress(newProgress);//设置进度值
            }
            super.onProgressChanged(webView, newProgress);
        }


        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView that the app handles this chooser request through
            // the stored callback.
            mValueCallback = filePathCallback;
            goToPhotos();
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            goToPhotos();
        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            openFileChooser(uploadMsg);
        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg);
        }

        private void goToPhotos() {
        }
    }

    /**
     * 记录页面加载错误的WebViewClient
     */
    public class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView bw) {
            super(bw);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.e("onPageFinished", url);
            // The error flag is consumed here: after a failed load, isBackToApp becomes true and
            // loadError resets, so the next page that finishes cleanly sets isBackToApp back to
            // false.
            if (loadError) {//出现错误时
                loadError = false;
                isBackToApp = true;
            } else {
                isBackToApp = false;
            }
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }

        /**
         * Newer-API error callback; like the older overload below, it only raises loadError and
         * leaves the handling to onPageFinished.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            loadError = true;
        }

        /**
         * 旧版本系统的加载错误回调
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadError = true;
        }


    }


    @Override
    protected void onPause() {
        super.onPause();
        // bw is null before initView and after onDestroy, so each lifecycle forward checks it
        // first.
        if (bw != null) {
            // Pauses the WebView's processing along with the activity; onResume undoes it.
            bw.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bw != null) {
            bw.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy() releases the WebView, and nulling the field keeps the pause and resume guards
        // from touching a destroyed view.
        if (bw != null) {
            bw.destroy();
            bw = null;
        }
    }

}
