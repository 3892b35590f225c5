package com.health.exk.home.utils

import android.webkit.JavascriptInterface
import com.base.base.BaseWApplication
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.AesUtil4Web

/**
 * The home page web portal's bridge (scripts reach it as "android"): the same user-info and finish
 * calls as QingHeJsKit.
 */
class JsKit(var webView: BridgeWebView) {

    @JavascriptInterface
    fun getUserInfo(data: String, callbackId: String) {
        val authContent = "phone=${PrefUtils.getInstance().loginPhone}&idCard=${PrefUtils.getInstance().idCard}"
        webView.sendResponse(AesUtil4Web.webEncrypt(authContent, null), callbackId)
    }

    @JavascriptInterface
    fun finish(data: String, callbackId: String) {
        BaseWApplication.getTopActivity()?.finish()
    }
}
