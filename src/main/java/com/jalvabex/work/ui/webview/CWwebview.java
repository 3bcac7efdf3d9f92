package com.jalvabex.work.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebView (R.id.webview in activity_test_webview): JavaScript and DOM storage on, pages
 * fitted to the screen width, and links opened inside the view instead of an outside browser.
 */
public class CWwebview extends WebView {

    public CWwebview(Context context) {
        this(context, null);
    }

    public CWwebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient());
    }
}
