/*
 * Shows the page named by the "url" extra in a WebView with JavaScript turned on; when the extra
 * is missing, nothing is loaded and the view stays blank.
 */
package com.peltalor.b2c;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page given in the "url" extra.
 */
public class WebviewActivity extends ShadowActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = (WebView) findViewById(R.id.webview_page);
        // A plain WebViewClient keeps links that the page opens inside this view instead of
        // passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
