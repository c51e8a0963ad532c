/*
 * Keeps link navigation inside the X5 WebView it is set on by loading each tapped URL itself.
 */
package com.zenbelix.shoppingmall.widget;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Client for the X5 WebViews that show article HTML: a tapped link opens in the same view instead
 * of leaving the app for a browser.
 */
public class ArticleWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // True tells the WebView the load has been handled, so it starts no load of its own.
        return true;
    }
}
