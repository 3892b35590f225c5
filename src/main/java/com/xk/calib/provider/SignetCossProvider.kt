/*
 * Adapts the Signet Coss CA SDK to the ICaProvider interface, turning each asynchronous SDK result
 * into a CaResult passed to the caller's callback. init stores appId and serverUrl, and every SDK
 * call then fetches the API instance with them, so init must run first. Success means the SDK
 * error code equals SUCCESS_CODE. Some operations the SDK lacks return fixed answers, and others
 * open ARouter screens.
 */
package com.xk.calib.provider

import android.content.Context
import android.os.Bundle
import android.util.Log
import cn.org.bjca.signet.coss.api.SignetCossApi
import cn.org.bjca.signet.coss.component.core.enums.CertType
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.xk.calib.entity.CaResult
import com.xk.calib.entity.CloudCaSignEntity
import com.xk.calib.utils.CaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 云网信CA SDK实现提供者（SignetCossApi）
 */
class SignetCossProvider : ICaProvider {
    
    /**
     * Set only by init; each SDK call reads these together with serverUrl to get its API instance.
     */
    private var appId: String = ""
    private var serverUrl: String = ""

    companion object {
        private const val TAG = "SignetCossProvider"
        /**
         * Each callback compares its result's errCode to this, but the case rule varies: getCert
         * and the sign methods compare exactly, while downloadCert, downloadCertWithPin and qrSign
         * ignore case.
         */
        private const val SUCCESS_CODE = "0x00000000"
    }
    
    override fun init(context: Context, appId: String, serverUrl: String) {
        this.appId = appId
        this.serverUrl = serverUrl
        Log.d(TAG, "初始化 SignetCossProvider - appId: $appId, serverUrl: $serverUrl")
    }
    
    override fun setShowPrivacyMode(context: Context, mode: Int) {
        SignetCossApi.getCossApiInstance(appId, serverUrl).setShowPrivacyMode(context, mode)
    }
    
    override fun getCert(context: Context, msspId: String, callback: (CaResult) -> Unit) {
        val api = SignetCossApi.getCossApiInstance(appId, serverUrl)
        // The SDK may hand back a null result, which is reported as a failure with a fixed
        // message.
        api.cossGetCert(context, msspId, CertType.ALL_CERT) {
            it?.let {r->
                Log.d(TAG, "getCert result: ${Gson().toJson(r)}")
                if (r.errCode == SUCCESS_CODE) {
                    // Only the SM2 signing certificate is returned; if the map lacks it or holds a
                    // non-String value, the call still succeeds with an empty certificate string.
                    val sm2SignCert = r.certMap[CertType.SM2_SIGN_CERT] as? String ?: ""
                    callback(CaResult(true, "", sm2SignCert))
                } else {
                    callback(CaResult(false, r.errMsg, ""))
                }
            } ?: callback(CaResult(false, "获取证书失败：返回结果为空", ""))
        }
    }
    
    override fun downloadCert(context: Context, authCode: String, callback: (CaResult) -> Unit) {
        val api = SignetCossApi.getCossApiInstance(appId, serverUrl)
        api.cossReqCert(context, authCode) { r ->
            Log.d(TAG, "downloadCert result: ${Gson().toJson(r)}")
            // Lowercasing makes "0X00000000" count as success here, though the exact comparison in
            // getCert would reject it.
            val success = r.errCode.lowercase() == SUCCESS_CODE
            // errMsg is passed on whether or not the call succeeded, and no data is returned.
            callback(CaResult(success, r.errMsg, ""))
        }
    }
    
    override fun downloadCertWithPin(context: Context, authCode: String, pin: String, callback: (CaResult) -> Unit) {
        val api = SignetCossApi.getCossApiInstance(appId, serverUrl)
        api.cossReqCertWithPin(context, authCode, pin) { r ->
            Log.d(TAG, "downloadCertWithPin result: ${Gson().toJson(r)}")
            val success = r.errCode.lowercase() == SUCCESS_CODE
            callback(CaResult(success, r.errMsg, ""))
        }
    }
    
    override fun sign(context: Context, msspId: String, signJobId: String, callback: (CaResult) -> Unit) {
        val api = SignetCossApi.getCossApiInstance(appId, serverUrl)
        api.cossSign(context, msspId, signJobId) {
            Log.d(TAG, "sign result: ${Gson().toJson(it)}")
            // A null result becomes a failure; otherwise only the success flag and errMsg are
            // forwarded.
            it?.let {r->
                val success = r.errCode == SUCCESS_CODE
                callback(CaResult(success, r.errMsg, ""))
            } ?: callback(CaResult(false, "签名失败：返回结果为空", ""))
        }
    }
    
    override fun signWithPin(context: Context, msspId: String, signJobId: String, pin: String, callback: (CaResult) -> Unit) {
        val api = SignetCossApi.getCossApiInstance(appId, serverUrl)
        api.cossSignWithPin(context,  msspId, signJobId, pin) {
            Log.d(TAG, "signWithPin result: ${Gson().toJson(it)}")
            it?.let { r ->
                val success = r.errCode == SUCCESS_CODE
                callback(CaResult(success, r.errMsg, ""))
            } ?: callback(CaResult(false, "签名失败：返回结果为空", ""))
        }
    }
    
    override fun batchSign(context: Context, msspId: String, pin: String?, signJobList: ArrayList<String>, callback: (CaResult) -> Unit) {

        val api = SignetCossApi.getCossApiInstance(appId, serverUrl)
        // pin is nullable and is passed to the SDK unchanged.
        api.cossBatchSign(context, msspId, pin, signJobList) {
            Log.d(TAG, "batchSign result: ${Gson().toJson(it)}")
            it?.let { r ->
                val success = r.errCode == SUCCESS_CODE
                callback(CaResult(success, r.errMsg, ""))
            } ?: callback(CaResult(false, "批量签名失败：返回结果为空", ""))
        }
    }
    
    override fun qrSign(context: Context, msspId: String, callback: (CaResult) -> Unit) {
        val api = SignetCossApi.getCossApiInstance(appId, serverUrl)
        api.cossQrSign(context, msspId) { r ->
            Log.d(TAG, "qrSign result: ${Gson().toJson(r)}")
            // Same case-insensitive check as the lowercase comparison in downloadCert.
            val success = r.errCode.equals(SUCCESS_CODE, ignoreCase = true)
            callback(CaResult(success, r.errMsg, ""))
        }
    }
    
    /**
     * Returns the given msspId right after starting the clear and does not look at any SDK
     * outcome.
     */
    override fun clearCert(context: Context, msspId: String):String {
        val api = SignetCossApi.getCossApiInstance(appId, serverUrl)
        api.cossClearCert(context, msspId, CertType.ALL_CERT)
        return msspId
    }

    override fun getUserInfo(context: Context, callback: (CaResult) -> Unit) {
        // Always reports failure, whatever the context.
        callback(CaResult(false, "SignetCossApi不支持getUserInfo", ""))
    }
    
    /**
     * 获取SDK版本号
     */
    override fun getVersion(): String = "SignetCossApi-Unknown"

    /**
     * The PIN sent to CaUtils.cossBatchSign is CaUtils.CAPIN only while CaUtils.isAutoSign is
     * true, and null otherwise; the msspId given here is not passed on.
     */
    override fun signAuto(context: Context, msspId: String, keepDay: Int, signJobList: ArrayList<String>, cert: String,  callback: (CaResult) -> Unit){

        Log.d(TAG, "keepPin called with keepDay: $keepDay")
        // 自动签名时使用保存的PIN
        CaUtils.cossBatchSign( context, if (CaUtils.isAutoSign) CaUtils.CAPIN else null, signJobList) {
            // 附加证书后在主线程延迟回调
            GlobalScope.launch(Dispatchers.Main){
                // Overwrites the result's cert with the caller's cert before the callback; the
                // callback runs on the main dispatcher after a 300 ms delay.
                it.cert = cert
                delay(300)
                // 回调结果
                callback(it)
            }
        }
    }

    override fun getProviderName(): String = "云网信CA (SignetCossApi)"
    
    override fun showCertPreview(context: Context, caResult: CaResult) {
        Log.d(TAG, "showCertPreview - navigating to CERT_PREVIEW_ACTIVITY")
        val bundle = Bundle()
        // The preview route receives the whole CaResult as JSON under the key "caResult".
        bundle.putString("caResult", GsonUtils.toJson(caResult))
        ARouter.getInstance()
            .build("/cert/preview/activity")
            .with(bundle)
            .navigation(context)
    }
    
    override fun getStampPic(context: Context): String? {
        // SignetCossProvider 不提供印章图片
        return null
    }
    
    override fun drawSign(context: Context, appId: String, callback: (CloudCaSignEntity?) -> Unit) {
        Log.d(TAG, "drawSign not supported in SignetCossProvider")
        // 跳转到签名页面修改签名
        ARouter.getInstance().build("/familydoctor/SignActivity")
            .withBoolean("modify_signature", true)
            .navigation(context)
        // The callback gets null right after navigation starts, not after the signature screen
        // finishes.
        callback(null)
    }
    
    /**
     * Always false, so callers cannot tell from this provider whether a certificate exists.
     */
    override fun existsCert(context: Context, phone: String?): Boolean {
        // SignetCossApi 不支持证书存在性检查
        return false
    }
}
