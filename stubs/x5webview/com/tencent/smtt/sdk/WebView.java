// Stand-in for the Tencent X5 (TBS) web view SDK (not served here): the X5 classes this app calls, handing on to android.webkit.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;

/** The X5 web view: an android.webkit.WebView with X5-typed settings and clients. */
public class WebView extends android.webkit.WebView {
    private WebSettings settings;

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WebSettings getSettings() {
        if (settings == null) settings = new WebSettings(super.getSettings());
        return settings;
    }

    /**
     * In the X5 SDK the client also receives other page events, such as load errors. Here only
     * page start, finish, commit-visible and URL overrides reach it, and android.webkit handles
     * the rest by default.
     */
    public void setWebViewClient(final WebViewClient client) {
        final WebView view = this;
        super.setWebViewClient(client == null ? null : new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView v, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onPageStarted(android.webkit.WebView v, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView v, String url) {
                client.onPageFinished(view, url);
            }

            @Override
            public void onPageCommitVisible(android.webkit.WebView v, String url) {
                client.onPageCommitVisible(view, url);
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        final WebView view = this;
        // Only the file chooser event reaches the X5 client here. Progress, title and other chrome
        // events never reach it.
        super.setWebChromeClient(client == null ? null : new android.webkit.WebChromeClient() {
            @Override
            public boolean onShowFileChooser(android.webkit.WebView v, final android.webkit.ValueCallback<Uri[]> callback,
                                             final android.webkit.WebChromeClient.FileChooserParams params) {
                return client.onShowFileChooser(view, callback::onReceiveValue, new WebChromeClient.FileChooserParams() {
                    @Override
                    public String[] getAcceptTypes() { return params.getAcceptTypes(); }

                    @Override
                    public boolean isCaptureEnabled() { return params.isCaptureEnabled(); }

                    @Override
                    public android.content.Intent createIntent() { return params.createIntent(); }
                });
            }
        });
    }
}
