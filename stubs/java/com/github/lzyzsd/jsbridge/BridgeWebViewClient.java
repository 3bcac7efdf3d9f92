// Stand-in for JsBridge (not served): the bridge's WebViewClient, bound to its BridgeWebView.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
