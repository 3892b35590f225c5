// Stand-in for the Tencent X5 (TBS) web view SDK (not served here): the X5 classes this app calls, handing on to android.webkit.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

/** Page events of an X5 web view; the view hands on android.webkit's events to it. */
public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onPageCommitVisible(WebView view, String url) {
    }
}
