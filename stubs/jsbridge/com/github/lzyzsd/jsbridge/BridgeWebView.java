// Stand-in for the jsbridge BridgeWebView (com.github.lzyzsd:jsbridge, not served here): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

/**
 * A web view that answers page calls. Pages call the app's @JavascriptInterface methods with their
 * data and a callback id; the app answers with sendResponse, which hands the data, as JSON, to the
 * page's WebViewJavascriptBridge._handleMessageFromNative under that id.
 */
public class BridgeWebView extends WebView {
    private Gson gson = new Gson();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The Gson that turns answers into JSON. */
    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /** Answers the page call with this callback id; may be called from any thread. */
    public void sendResponse(Object data, String callbackId) {
        if (callbackId == null) return;
        com.google.gson.JsonObject message = new com.google.gson.JsonObject();
        message.addProperty("responseId", callbackId);
        message.add("responseData", gson.toJsonTree(data));
        final String script = "window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleMessageFromNative("
                + gson.toJson(gson.toJson(message)) + ");";
        post(() -> evaluateJavascript(script, null));
    }
}
