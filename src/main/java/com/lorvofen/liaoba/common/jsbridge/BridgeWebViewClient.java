/*
 * BridgeWebView installs this client in its init, and onPageFinished here is the only place the
 * bridge script gets injected. Setting another WebViewClient on that view therefore stops new
 * pages from getting the bridge.
 */
package com.lorvofen.liaoba.common.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** WebViewClient that injects the JS bridge of its BridgeWebView into every finished page. */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webView != null) webView.injectBridge();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url != null && url.startsWith("yy://");
    }
}
