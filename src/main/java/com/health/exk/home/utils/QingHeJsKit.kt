/*
 * Exposes methods that JavaScript in a BridgeWebView can call, each taking a data argument and a
 * callbackId. The methods that answer send their result back through webView.sendResponse with
 * that same callbackId. getUserInfo builds a query-style string from the stored login phone and id
 * card, encrypts it with AesUtil4Web.webEncrypt and returns the encrypted text. reopen starts a
 * new QingHeWebActivity pointed at an archive detail route.
 */
package com.health.exk.home.utils

import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.base.base.BaseWApplication
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.AesUtil4Web
import com.health.commonlibrary.utils.LogUtils
import com.health.exk.home.aty.QingHeWebActivity
import com.health.commonlibrary.config.ServerSettings

/**
 * @description js和安卓的交互
 */
class QingHeJsKit(var activity: FragmentActivity, var webView: BridgeWebView) {

    val gson = Gson()

    //返回加密后的测试数据
    @JavascriptInterface
    fun test(data: String, callbackId: String) {
        var result = AesUtil4Web.webEncrypt("phone=13800000000&idCard=110101199001010000", null)
        LogUtils.d("webEncrypt : $result")
        webView.sendResponse(result, callbackId)
    }

    //获取用户信息
    @JavascriptInterface
    fun getUserInfo(data: String, callbackId: String) {
        // If either stored value is null, the string template writes the literal text "null" into
        // the string.
        var authContent = "phone=${PrefUtils.getInstance().loginPhone}&idCard=${PrefUtils.getInstance().idCard}"
        var result = AesUtil4Web.webEncrypt(authContent, null)
        LogUtils.d("webEncrypt : $result")
        webView.sendResponse(result, callbackId)
    }

    //关闭顶部的Activity
    @JavascriptInterface
    fun finish(data: String, callbackId: String) {
        LogUtils.d("finish data : $data")
        // This closes whichever activity is on top, which need not be the activity held here, and
        // it sends no response for the callbackId.
        BaseWApplication.getTopActivity()?.finish()
    }

    @JavascriptInterface
    fun titleVisible(isVisible: Boolean, callbackId: String) {
        LogUtils.d("titleVisible isVisible : $isVisible")
    }

    @JavascriptInterface
    fun reopen(cardID: String, callbackId: String) {
        // The base URL comes from the "web.url" server setting, with a hash route and an empty
        // cardID parameter appended.
        var url=ServerSettings.get("web.url") + "#/archivesDetail?cardID="
        var intent = Intent(activity, QingHeWebActivity::class.java)
        // Only a cardID wrapped in double quotes opens the page, with the quotes stripped, so
        // "\"42\"" gives ...cardID=42. Any other value starts nothing.
        if (!TextUtils.isEmpty(cardID) && cardID.startsWith("\"") && cardID.endsWith("\"")) {
            url=url+cardID.subSequence(1,cardID.length-1)
            intent.putExtra("url",url )
            activity.startActivity(intent)
        }
    }
}
