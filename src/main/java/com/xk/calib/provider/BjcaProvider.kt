/*
 * Adapts the BJCASDK certificate and signing SDK to the ICaProvider interface, turning each SDK
 * call's JSON string reply into a CaResult or CloudCaSignEntity for the caller's callback. init
 * must run first: it stores the client id used by every SDK call that takes one and picks the
 * SDK's server environment. Most calls run on BaseWApplication's top activity instead of the
 * Context they receive. Replies are parsed with Gson into ResultBean, and status "0" counts as
 * success. QR signing keeps its callback and host activity in fields across a scan-then-sign
 * sequence and clears them once a result is delivered.
 */
package com.xk.calib.provider

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import cn.org.bjca.sdk.core.bean.ResultBean
import cn.org.bjca.sdk.core.kit.BJCASDK
import cn.org.bjca.sdk.core.kit.YWXListener
import cn.org.bjca.sdk.core.values.EnvType
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.xk.calib.config.CaConfig
import com.xk.calib.entity.CaResult
import com.xk.calib.entity.CloudCaSignEntity
import com.xk.calib.utils.CaUtils
import com.yzq.zxinglibrary.android.CaptureActivity

class BjcaProvider : ICaProvider {
    companion object {
        private const val TAG = "BjcaProvider"
    }
    
    /**
     * Empty until init runs; passed unchanged as the client id to every SDK call below that takes
     * one.
     */
    private var clientId: String = ""
    
    override fun init(context: Context, appId: String, serverUrl: String) {
        clientId = appId
        val isTest = CaUtils.getIsTestEnv()
        // The test flag from CaUtils picks INTEGRATE, otherwise PUBLIC; setServerUrl applies it to
        // the shared SDK singleton.
        val envType = if (isTest) EnvType.INTEGRATE else EnvType.PUBLIC
        val envName = if (isTest) "INTEGRATE(测试环境)" else "PUBLIC(正式环境)"
        Log.i(TAG, "初始化 BjcaProvider - clientId: $clientId, isTest: $isTest, envType: $envName")
        BJCASDK.getInstance().setServerUrl(envType)
        Log.i(TAG, "BJCASDK 服务器环境设置完成: $envName")
    }
    
    override fun getProviderName(): String = "医网信CA (BJCASDK)"
    
    override fun setShowPrivacyMode(context: Context, mode: Int) {
        Log.d(TAG, "BJCASDK不支持setShowPrivacyMode")
    }
    
    /**
     * Always reports success; only the data field carries the answer: "1" when a certificate
     * exists, "" when not. msspId is not used.
     */
    override fun getCert(context: Context, msspId: String, callback: (CaResult) -> Unit) {
        val doctorPhone = CaConfig.doctorPhone
        // An empty doctor phone becomes null, which selects the phone-less existsCert overload.
        val exists = existsCert(context, doctorPhone.ifEmpty { null })
        System.out.println("phone : $doctorPhone exists: $exists")
        callback(CaResult(true, "", if (exists) "1" else ""))
    }
    
    override fun existsCert(context: Context, phone: String?): Boolean {
        return if (phone != null) {
            BJCASDK.getInstance().existsCert(context, phone)
        } else {
            BJCASDK.getInstance().existsCert(context)
        }
    }

    /**
     * authCode is not used; the doctor phone from CaConfig is required, and without it the
     * callback gets a failure and no SDK call is made.
     */
    override fun downloadCert(context: Context, authCode: String, callback: (CaResult) -> Unit) {
        val phone = CaConfig.doctorPhone

        if (phone.isEmpty()) {
            callback(CaResult(false, "未设置医生手机号，请先调用CaConfig.setDoctorPhone()", ""))
            return
        }

        certDown(context, phone, callback)
    }

    override fun downloadCertWithPin(context: Context, authCode: String, pin: String, callback: (CaResult) -> Unit) {
        callback(CaResult(false, "BJCASDK不支持带PIN码的证书下载", ""))
    }
    
    fun certDown(context: Context, phone: String, callback: (CaResult) -> Unit) {
        // The SDK reply is parsed as ResultBean, so {"status":"0"} gives success with the raw
        // reply as message. A reply that fails to parse, or parses to null and throws on
        // result.status, is reported as a failure carrying the raw text.
        BJCASDK.getInstance().certDown(BaseWApplication.getTopActivity(), clientId, phone, object : YWXListener {
            override fun callback(msg: String) {
                Log.d(TAG, "certDown result: $msg")
                try {
                    val result = Gson().fromJson(msg, ResultBean::class.java)
                    callback(CaResult(result.status == "0", result.message ?: msg, ""))
                } catch (e: Exception) {
                    callback(CaResult(false, msg, ""))
                }
            }
        })
    }
    
    override fun sign(context: Context, msspId: String, signJobId: String, callback: (CaResult) -> Unit) {
        // The single job id is wrapped in a one-element list and sent through the same SDK sign
        // call as batchSign.
        val jobList = arrayListOf(signJobId)
        BJCASDK.getInstance().sign(BaseWApplication.getTopActivity(), clientId, jobList, object : YWXListener {
            override fun callback(msg: String) {
                Log.d(TAG, "sign result: $msg")
                parseSignResult(msg, callback)
            }
        })
    }
    
    override fun signWithPin(context: Context, msspId: String, signJobId: String, pin: String, callback: (CaResult) -> Unit) {
        callback(CaResult(false, "BJCASDK不支持带PIN码的单个签名", ""))
    }
    
    /**
     * msspId and pin are not used; the whole job list goes to the SDK in one sign call.
     */
    override fun batchSign(context: Context, msspId: String, pin: String?, signJobList: ArrayList<String>, callback: (CaResult) -> Unit) {
        BJCASDK.getInstance().sign(BaseWApplication.getTopActivity(), clientId, signJobList, object : YWXListener {
            override fun callback(msg: String) {
                System.out.println("batchSign result: $msg")
                parseSignResult(msg, callback)
            }
        })
    }
    
    /**
     * Shared by sign and batchSign. On success the data field is the stampPic value. message is
     * only assigned on the failure paths, so the toast at the end appears only for failures.
     * Example: {"status":"1","message":"x"} gives CaResult(false, "x", "") plus a toast "x".
     * {"status":"0"} gives CaResult(true, "签名成功", "") with no toast.
     */
    private fun parseSignResult(msg: String, callback: (CaResult) -> Unit) {
        Log.d(TAG, "parseSignResult start: resultLength=${msg.length}")
        var message = ""
        try {
            val result = Gson().fromJson(msg, ResultBean::class.java)
            // The null check covers replies that Gson maps to null, such as empty input; those
            // take the failure branch.
            if (result != null && result.status == "0") {
                val signStr = result.stampPic ?: ""  // 本地图片签名值
                Log.d(TAG, "parseSignResult success: status=${result.status}, message=${result.message}, hasStampPic=${signStr.isNotBlank()}")
                callback(CaResult(true, result.message ?: "签名成功", signStr))
                Log.d(TAG, "parseSignResult success callback completed")
            } else {
                message = result?.message ?: "签名失败"
                callback(CaResult(false, message, ""))
                Log.d(TAG, "parseSignResult failure callback completed")
            }
        } catch (e: Exception) {
            message = "解析签名结果失败: ${e.message}"
            callback(CaResult(false, message, ""))
            Log.d(TAG, "parseSignResult exception callback completed")
        }
        if(!TextUtils.isEmpty(message)){
            ToastUtils.showShort(message)
        }
    }

    // 扫码签名
    private var qrSignCallback: ((CaResult) -> Unit)? = null
    /**
     * Holds the activity that started the scan so the later sign call can run on it. Cleared,
     * together with qrSignCallback, after each delivered result.
     */
    private var qrSignHostActivity: AppCompatActivity? = null
    private var qrSignLauncher: androidx.activity.result.ActivityResultLauncher<Intent>? = null

    /**
     * Stores the callback first, then needs an AppCompatActivity on top because it registers a
     * result launcher on that activity's registry.
     */
    override fun qrSign(context: Context, msspId: String, callback: (CaResult) -> Unit) {
        qrSignCallback = callback
        val topActivity = BaseWApplication.getTopActivity()
        if (topActivity !is AppCompatActivity) {
            callback(CaResult(false, "当前Activity不支持扫码签名", ""))
            return
        }
        qrSignHostActivity = topActivity
        // A timestamp-based key gives each scan its own registry entry. Entries registered this
        // way are not tied to a lifecycle, so the result lambda unregisters the launcher itself
        // after handling.
        val launcherKey = "qr_sign_${System.currentTimeMillis()}"
        qrSignLauncher = topActivity.activityResultRegistry.register(
            launcherKey,
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleQrSignResult(result)
            qrSignLauncher?.unregister()
        }
        val intent = Intent(topActivity, CaptureActivity::class.java)
        qrSignLauncher?.launch(intent)
    }

    /**
     * Only RESULT_OK with a data Intent counts as a scan. The scanned text comes from the
     * "codedContent" extra. Empty text, or a host that is gone or finishing, ends with a failure.
     * Otherwise the text is signed as a single job on the host. Each path that invokes the
     * callback clears both stored fields afterwards.
     */
    private fun handleQrSignResult(result: androidx.activity.result.ActivityResult) {
        if (result.resultCode == android.app.Activity.RESULT_OK && result.data != null) {
            val caSignParam = result.data?.getStringExtra("codedContent") ?: ""
            System.out.println("handleQrSignResult $caSignParam")
            if (caSignParam.isNotEmpty()) {
                val host = qrSignHostActivity
                if (host == null || host.isFinishing || host.isDestroyed) {
                    qrSignCallback?.invoke(CaResult(false, "页面状态异常，无法发起扫码签名", ""))
                    qrSignCallback = null
                    qrSignHostActivity = null
                    return
                }

                // posted is null only when the host has no window. In that case the failure below
                // is reported instead of signing.
                val posted = host.window?.decorView?.post {
                    // The scanned content itself is passed to the SDK as the sign job list. The
                    // reply is judged by the same status "0" rule, and stampPic becomes the data.
                    BJCASDK.getInstance().sign(host, clientId, listOf(caSignParam)) { msg ->
                        Log.d(TAG, "handleQrSignResult qr sign result: $msg")
                        try {
                            val signResult = Gson().fromJson(msg, ResultBean::class.java)
                            if (signResult != null && signResult.status == "0") {
                                qrSignCallback?.invoke(
                                    CaResult(
                                        true,
                                        signResult.message ?: "扫码签名成功",
                                        signResult.stampPic ?: ""
                                    )
                                )
                            } else {
                                qrSignCallback?.invoke(CaResult(false, signResult?.message ?: "扫码签名失败", ""))
                            }
                        } catch (e: Exception) {
                            qrSignCallback?.invoke(CaResult(false, "解析扫码签名结果失败: ${e.message}", ""))
                        }
                        qrSignCallback = null
                        qrSignHostActivity = null
                    }
                }
                if (posted == null) {
                    qrSignCallback?.invoke(CaResult(false, "页面状态异常，无法发起扫码签名", ""))
                    qrSignCallback = null
                    qrSignHostActivity = null
                }
            } else {
                qrSignCallback?.invoke(CaResult(false, "扫码内容为空", ""))
                qrSignCallback = null
                qrSignHostActivity = null
            }
        } else {
            // A missing data Intent or any result code other than RESULT_OK is reported as a
            // cancelled scan.
            qrSignCallback?.invoke(CaResult(false, "扫码取消", ""))
            qrSignCallback = null
            qrSignHostActivity = null
        }
    }

    /**
     * msspId is not used; the SDK's return string is passed straight back.
     */
    override fun clearCert(context: Context, msspId: String): String {
        return BJCASDK.getInstance().clearCert(context)
    }

    override fun getStampPic(context: Context): String {
        return BJCASDK.getInstance().getStampPic(context)
    }

    /**
     * The reply is not parsed: success is always reported, and the raw JSON is the message.
     */
    override fun getUserInfo(context: Context, callback: (CaResult) -> Unit) {
        BJCASDK.getInstance().getUserInfo(context, clientId, object : YWXListener {
            override fun callback(msg: String) {
                Log.d(TAG, "getUserInfo result: $msg")
                callback(CaResult(true, msg, ""))
            }
        })
    }
    
    override fun getVersion(): String {
        // Falls back to "Unknown" when the SDK returns no version.
        return BJCASDK.getInstance().getVersion() ?: "Unknown"
    }

    /**
     * keepDay, signJobList and msspId are only logged or ignored. The SDK receives the client id
     * and a fixed literal. The caller's cert string is echoed back as data on both success and
     * failure. A null reply makes Gson return null, the status read throws, and the catch reports
     * failure with message "".
     */
    override fun signAuto(context: Context, msspId: String, keepDay: Int, signJobList: ArrayList<String>, cert: String,
        callback: (CaResult) -> Unit) {

        Log.d(TAG, "【BjcaProvider】signAuto 入口 - signJobList: $signJobList, cert: '$cert'")
        Log.d(TAG, "signAuto - calling BJCASDK.signForSignAuto")
        BJCASDK.getInstance().signForSignAuto(BaseWApplication.getTopActivity(),
            clientId, "xk", object : YWXListener {
                override fun callback(msgJson: String?) {
                    System.out.println("signForSignAuto result : $msgJson")
                    try {
                        val result = Gson().fromJson(msgJson, ResultBean::class.java)
                        callback(CaResult(result.status == "0", result.message ?: (msgJson ?: ""), cert))
                    } catch (e: Exception) {
                        callback(CaResult(false, msgJson ?: "", cert))
                    }
                }
            })
    }
    
    /**
     * appId is not used. If a certificate already exists the stamp is drawn at once. Otherwise
     * certDown runs first, even with an empty phone, and the stamp is drawn only when the download
     * succeeds. A failed download gives the callback null.
     */
    override fun drawSign(context: Context, appId: String, callback: (CloudCaSignEntity?) -> Unit) {
        val phone = CaConfig.doctorPhone
        val certExists = existsCert(context, phone.ifEmpty { null })

        if (certExists) {
            // 证书已存在，直接绘制签章
            doDrawStamp(callback)
        } else {
            // 无证书，先下载证书
            Log.d(TAG, "本地无证书，先下载证书")
            certDown(context, phone) { certResult ->
                if (certResult.isSuccess) {
                    Log.d(TAG, "证书下载成功，开始绘制签章")
                    doDrawStamp(callback)
                } else {
                    Log.e(TAG, "证书下载失败: ${certResult.message}")
                    callback(null)
                }
            }
        }
    }

    /**
     * The reply is parsed directly into CloudCaSignEntity. Invalid JSON gives the callback null.
     */
    private fun doDrawStamp(callback: (CloudCaSignEntity?) -> Unit) {
        BJCASDK.getInstance().drawStamp(
            BaseWApplication.getTopActivity(),
            clientId, object : YWXListener {
                override fun callback(msgJson: String) {
                    Log.d(TAG, "drawStamp result: $msgJson")
                    try {
                        val signResult = Gson().fromJson(msgJson, CloudCaSignEntity::class.java)
                        callback(signResult)
                    } catch (e: Exception) {
                        callback(null)
                    }
                }
            })
    }
    
    /**
     * caResult is not used, and no result reaches the caller: the SDK's reply from the certificate
     * screen is only logged.
     */
    override fun showCertPreview(context: Context, caResult: CaResult) {
        Log.d(TAG, "showCertPreview - calling BJCASDK.showCertActivity")
        BJCASDK.getInstance().showCertActivity(BaseWApplication.getTopActivity(), clientId, object : YWXListener {
            override fun callback(msgJson: String) {
                Log.d(TAG, "showCertActivity result: $msgJson")
            }
        })
    }
}
