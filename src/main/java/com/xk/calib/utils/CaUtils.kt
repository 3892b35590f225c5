/*
 * Routes the app's certificate-authority operations through one ICaProvider chosen at run time,
 * and talks to the app's own gateway over OkGo for auth codes, CA configuration and sign-result
 * reports. switchCaEnv fetches the configuration and falls back to applyLocalCaConfig;
 * applyCaConfig then picks BjcaProvider when caType is "bjyun" and SignetCossProvider otherwise.
 * Callers enter through caOpeart or caSignFlow. operate first asks the provider for the local
 * certificate, downloads one via getAuthCode when it is missing, and otherwise dispatches by
 * operation code in switchOpeart. caType, isTestEnv, CA_APPID, CA_SERVURL and currentProvider are
 * shared singleton state, so switchCaEnv or initWithProvider must finish before signing if the
 * intended provider is to be used.
 */
package com.xk.calib.utils

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.annotation.IntDef
import com.base.bus.LiveEventBus
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.health.exk.pfriend.popup.TopRemindPopupWindow
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.Response
import com.xk.calib.AuthCodeEntity
import com.xk.calib.BasePostData
import com.xk.calib.config.CaConfig
import com.xk.calib.entity.CaConfigEntity
import com.xk.calib.entity.CaResult
import com.xk.calib.entity.CaSignData
import com.xk.calib.entity.CloudCaSignEntity
import com.xk.calib.entity.SignData
import com.xk.calib.provider.BjcaProvider
import com.xk.calib.provider.ICaProvider
import com.xk.calib.provider.SignetCossProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import com.health.commonlibrary.config.ServerSettings
import com.health.commonlibrary.config.PrefUtils
import com.blankj.utilcode.util.Utils

/**
 * CA工具类 - 支持多CA提供商切换
 * 
 * 调用入口：
 * - phone  登录账号，毕竟CA对应的是手机号
 * - CAPIN 证书密码
 * 
 * 支持的CA提供商：
 * 1. SIGNET_COSS - 新大陆CA (默认)
 * 2. BJCA - 北京CA
 * 
 */
object CaUtils {

    /**
     * Environment keys handed to switchCaEnv. applyLocalCaConfig maps CDZL_ENV to cloud CA, gives
     * HYQH_ENV, EF_ENV and GC_ENV their own app ids, and gives any other key the default local app
     * id.
     */
    const val XK_ENV="xk-cs"
    const val CDZL_ENV="xk-cdzl"    //  北京CA-可切换测试&正式环境
    const val EF_ENV="xk-ef"
    const val GC_ENV="xk-gc"
    const val HYQH_ENV="xk-hyqh"
    
    private const val SUCCESS_CODE = "0x00000000"
    private const val LOCAL_NO_CERT = "0x14300001"

    // 当前CA提供商实例
    private var currentProvider: ICaProvider? = null
    
    /** The application until initWithProvider sets it; switchProvider hands it to each provider. */
    var context: Context = Utils.getApp()
    /** The session's msspId and token, as the login stores them (PrefUtils). */
    var MSSPID: String
        get() = PrefUtils.getInstance().msspId ?: ""
        set(value) { PrefUtils.getInstance().msspId = value }
    var TOKEN: String
        get() = PrefUtils.getInstance().token ?: ""
        set(value) { PrefUtils.getInstance().token = value }
    /**
     * Starts from the ServerSettings "ca.url" entry. initWithProvider, switchProvider, switchCaEnv
     * and applyLocalCaConfig overwrite it, and switchProvider's default arguments read it at call
     * time.
     */
    var CA_SERVURL = ServerSettings.get("ca.url")
    /**
     * Overwritten by the same methods as CA_SERVURL; getProvider and drawSign read whatever value
     * it holds at that moment.
     */
    var CA_APPID = "YOUR_EF_APP_ID"
    
    /**
     * 初始化CA SDK
     * @param application Application上下文
     * @param appId 应用ID
     * @param serverUrl 服务器地址
     * @param providerType CA提供商类型，默认为新大陆CA
     */
    fun initWithProvider(
        application: Application, 
        appId: String, 
        serverUrl: String,
        providerType: CaConfig.CaProviderType = CaConfig.CaProviderType.SIGNET_COSS
    ) {
        // The context is stored before switchProvider runs, because switchProvider hands this
        // field to the new provider's init.
        context = application.applicationContext
        this.CA_APPID = appId
        this.CA_SERVURL = serverUrl
        CaConfig.providerType = providerType
        CaConfig.appId = appId
        CaConfig.serverUrl = serverUrl
        // 初始化OkGo
        initOkGo(application)
        
        // 根据类型创建并初始化对应的Provider
        switchProvider(providerType, appId, serverUrl)
        
        Log.d("CaUtils", "初始化完成 - Provider: ${getCurrentProviderName()}")
    }
    
    /**
     * 切换CA提供商
     * @param providerType CA提供商类型
     * @param appId 可选，不传则使用之前的配置
     * @param serverUrl 可选，不传则使用之前的地址
     */
    fun switchProvider(
        providerType: CaConfig.CaProviderType, 
        appId: String = CA_APPID, 
        serverUrl: String = CA_SERVURL
    ) {
        // Each call builds a fresh provider instance, so any state held by the previous one is
        // dropped. The when covers both CaProviderType values, so currentProvider is non-null once
        // this assignment runs.
        currentProvider = when (providerType) {
            CaConfig.CaProviderType.SIGNET_COSS -> {
                SignetCossProvider()
            }
            CaConfig.CaProviderType.BJCA -> {
                BjcaProvider()
            }
        }
        currentProvider?.init(context, appId, serverUrl)
        // CaConfig.providerType and the stored app id and URL change only after init, so they
        // describe the provider that was just initialised.
        CaConfig.providerType = providerType
        this.CA_APPID = appId
        this.CA_SERVURL = serverUrl
        
        Log.d("CaUtils", "切换CA提供商: ${getCurrentProviderName()}")
    }
    
    /**
     * 获取当前CA提供商
     * 根据当前环境类型（是否为云CA）自动选择对应的 Provider
     */
    private fun getProvider(): ICaProvider {
        // The provider is created lazily: the first use picks it from isCloudCa at that moment. A
        // later change to caType does not swap the provider by itself; only switchProvider does,
        // as applyCaConfig calls it.
        if (currentProvider == null) {
            // 根据环境类型自动选择默认的 Provider
            // 云CA环境（bjyun）使用北京CA，否则使用新大陆CA
            val defaultProviderType = if (isCloudCa()) {
                CaConfig.CaProviderType.BJCA
            } else {
                CaConfig.CaProviderType.SIGNET_COSS
            }
            switchProvider(defaultProviderType, CA_APPID, CA_SERVURL)
        }
        // switchProvider has just assigned an instance, so the non-null assertion holds after the
        // branch above.
        return currentProvider!!
    }
    
    /**
     * 获取当前CA提供商名称
     */
    fun getCurrentProviderName(): String = currentProvider?.getProviderName() ?: "未初始化"
    
    /**
     * 获取CA SDK版本
     */
    fun getSdkVersion(): String = getProvider().getVersion()
    
    //phone 登录账号，毕竟CA对应的是手机号
    var phone:String
        get() {
            // Returns an empty string when nothing is stored; CAPIN and the auto-sign key are both
            // derived from this value.
            return SPUtils.getInstance().getString("phone")
        }
        set(phone) {
            SPUtils.getInstance().put("phone",phone)
        }

    //CAPIN 证书密码
    var CAPIN:String
        get() {
            // The PIN is stored per phone: with phone "p1" the key is "p1_ca_pin". Changing phone
            // therefore makes this read a different, possibly empty, PIN.
            return SPUtils.getInstance().getString(phone+"_ca_pin")
        }
        set(pin) {
            SPUtils.getInstance().put(phone+"_ca_pin",pin)
        }
    
    //是否自动签名
    val isAutoSign: Boolean
        get() {
            return false
        }
    /**
     * 设置是否自动签名
     */
    fun setAutoSign(autoSign: Boolean) {
        // The key follows the same per-phone pattern, for example "p1_autoSign".
        SPUtils.getInstance().put("${phone}_autoSign",autoSign)
    }
    /**
     * 自动签名流程
     */
    private fun startAutoSign(context: Context) {
        // The steps run in this order: privacy mode 0, remove the certificate for MSSPID, fetch an
        // auth code, then download a new certificate bound to the stored CAPIN. An empty auth code
        // stops the flow without any toast.
        getProvider().setShowPrivacyMode(context, 0)
        deleteCaCert(true)
        getAuthCode { code ->
            Log.d("CaUtils", "startAutoSign getAuthCode result: ${code.isNotEmpty()}")
            if (TextUtils.isEmpty(code)) return@getAuthCode

            getProvider().downloadCertWithPin(context, code, CAPIN) { result ->
                Log.d("CaUtils", "startAutoSign downloadCertWithPin result: ${Gson().toJson(result)}")
                val msg = when {
                    result.isSuccess -> "激活成功"
                    result.message.contains("0x81400003") -> result.message
                    else -> result.message
                }
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }


    //=============CA 各模块入口start==================

    /**
     * 删除证书
     */
    fun  deleteCaCert(isDeleteCaCert: Boolean, caAppId: String = CA_APPID, caServer: String = CA_SERVURL){
        // Only an exception thrown synchronously by clearCert is caught and logged; the caller
        // gets no result either way.
        if (isDeleteCaCert) {
            try {
                getProvider().clearCert(context, MSSPID)
            } catch (e: Exception) {
                Log.e("CaUtils", "删除证书失败: ${e.message}")
            }
        }
    }
    
    /**
     * 获取证书
     */
    fun cossGetCert(context: Context, invoke: (CaResult) -> Unit) {
        // Pass-through that binds the current MSSPID.
        getProvider().getCert(context, MSSPID, invoke)
    }
    
    /**
     * 激活操作
     */
    private fun activationByCa(context: Context) {
        getProvider().setShowPrivacyMode(context, 0)
        // A successful lookup that already holds a certificate ends silently. Only a blank
        // certificate triggers an auth-code fetch and a download, and a failed lookup shows the
        // provider's message.
        getProvider().getCert(context, MSSPID) { result ->
            Log.d("CaUtils", "activationByCa getCert: ${Gson().toJson(result)}")
            if (result.isSuccess) {
                if (result.cert.isNullOrBlank()) {
                    Log.d("CaUtils", "证书为空，需要下载证书")
                    getAuthCode { code ->
                        if (TextUtils.isEmpty(code)) return@getAuthCode
                        getProvider().downloadCert(context, code) { downloadResult ->
                            Log.d("CaUtils", "downloadCert result: ${Gson().toJson(downloadResult)}")
                            val msg = when {
                                downloadResult.isSuccess -> "激活成功"
                                downloadResult.message.contains("0x81400003") -> downloadResult.message
                                else -> downloadResult.message
                            }
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else {
                ToastUtils.showShort(result.message)
            }
        }
    }
    

    /**
     * 扫码签名登录
     */
    private fun qrSignByCa(context: Context) {
        // Mode 1 is passed here, while the other flows pass 0; the value goes to the provider as
        // it stands.
        getProvider().setShowPrivacyMode(context, 1)
        getProvider().qrSign(context, MSSPID) { result ->
            Log.d("CaUtils", "qrSignByCa result: ${Gson().toJson(result)}")
            if (result.isSuccess) {
                Toast.makeText(context, "成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * 获取用户CA信息
     */
    private fun getUserCaInfo(context: Context, msspID: String) {
        // Only the result message is shown; nothing is returned to the caller.
        getProvider().getUserInfo(context) { result ->
            Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
        }
    }
    
    //===============CA 各模块入口end=============
    
    /**
     * 获取授权码（支持本地CA和云CA两种模式）
     * - 本地CA：从服务器获取授权码
     * - 云CA：直接返回固定标识
     */
    private fun getAuthCode(invoke: (String) -> Unit) {
        // 云CA：只需返回固定标识
        if (isCloudCa()) {
            // Cloud CA needs no server round trip, so the literal "cloudca" is handed straight to
            // the download step.
            invoke("cloudca")
            return
        }
        
        // 本地CA：从服务器获取授权码
        val params = hashMapOf<String, Any>()
        params["msspId"] = MSSPID
        // The request goes to the gateway SERVER_URL with the session TOKEN; BasePostData carries
        // the backend path and the msspId.
        val postData = BasePostData("/doctorapi/xk/ca/getAuthCode", params)
        OkGo.post<String>(SERVER_URL).headers("Authorization", TOKEN)
            .upJson(Gson().toJson(postData))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        val authCodeEntity = Gson().fromJson(response.body(), AuthCodeEntity::class.java)
                        Log.d("CaUtils getAuthCode", "getAuthCode result success=${authCodeEntity.success}")
                        // On a failed reply the callback gets an empty string, which each caller
                        // here treats as a signal to stop; the server message is toasted as well.
                        if (authCodeEntity.success) {
                            invoke.invoke(authCodeEntity.`object`.code)
                        } else {
                            invoke.invoke("")
                            ToastUtils.showShort("${authCodeEntity.message}.")
                        }
                    } catch (e: Exception) {
                        // A body that cannot be parsed is only printed, and invoke is not called
                        // in that case.
                        e.printStackTrace()
                    }
                }
            })
    }

    fun initOkGo(application: Application) {
        val builder = OkHttpClient.Builder()
        //log相关
        val loggingInterceptor = HttpLoggingInterceptor("OkGo")
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        loggingInterceptor.setColorLevel(Level.INFO)
        // All three timeouts are 600000 ms, that is ten minutes.
        builder.readTimeout(600000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(600000, TimeUnit.MILLISECONDS)
        builder.connectTimeout(600000, TimeUnit.MILLISECONDS)
        try {
            // OkGo is a process-wide singleton, so it is configured here only while no context has
            // been set. A client set up elsewhere is left untouched, and exceptions from this
            // block are swallowed.
            if (OkGo.getInstance().getContext()==null){
                OkGo.getInstance().init(application).setOkHttpClient(builder.build())
                    .setCacheMode(CacheMode.NO_CACHE).setCacheTime(-1).setRetryCount(3)
            }
        }catch ( e :Exception){
        }
    }

    /**
     * 签名
     * 自动签名且已保存PIN码时使用PIN码签名，否则走普通签名
     * @param context 上下文
     * @param signJobId 签名任务ID
     */
    private fun sign(context: Context,signJobId:String,invoke:(CaResult)->Unit={}) {

        // The PIN is read once. signWithPin is used only when isAutoSign is true and a PIN is
        // stored for the current phone; otherwise the provider's ordinary sign path runs.
        val pin = CAPIN
        if (isAutoSign and pin.isNotEmpty()) {
            getProvider().signWithPin(context, MSSPID, signJobId, pin, invoke)
        } else {
            getProvider().sign(context, MSSPID, signJobId, invoke)
        }
    }


    /**
     * 签名操作
     *
     * 签名流程
     *      1、有cert直接签
     *      2、无cert,网络先请求authCode，这个中间耗时可能较长，不要打断，会导致authCode失败
     *
     * @param opeartCode 操作代码
     * @param signJobId 签名任务ID
     */
    fun  caOpeart(context: Context, opeartCode :Int, signJobId:String="",invoke:(CaResult)->Unit={}){
        // type 0 makes operate perform the operation itself once a certificate is present.
        operate(context,opeartCode,signJobId,type=0,invoke)
    }
    
    /**
     * 批量签名
     *
     * @param signJobList 签名任务ID集合
     */

     val operates= arrayOf(OPEART.OPEART_SIGN_JOB_MORE,OPEART.OPEART_AUTO_SIGN )
    /**
     * Codes in this array take the batch path below; any other code is signed as a single job.
     */
    val opeartes= arrayOf(OPEART.OPEART_AUTO_SIGN,OPEART.OPEART_SIGN_JOB_MORE )
    fun  caOpeart(context: Context,opeartCode: Int, signJobList: ArrayList<String>, invoke: (CaResult) -> Unit){
        Log.d("CaUtils caOpeart", "【批量签名】入口 - opeartCode: $opeartCode, signJobList: $signJobList")
        // Non-batch codes use only the first id: with OPEART_SIGN_JOB and ids [a, b], only a is
        // signed.
        if (!opeartes.contains(opeartCode)){
            caOpeart(context,opeartCode,signJobList[0],invoke)
        }else{
            // type 1 makes operate return just the certificate lookup result, so the batch action
            // below runs with it.cert in hand.
            operate(context,opeartCode,"",type=1,invoke={
                println("CaUtils 111caOpeart result: ${Gson().toJson(it)}")
                if (it.isSuccess){
                    when(opeartCode){
                        OPEART.OPEART_AUTO_SIGN->{
                            Log.d("CaUtils caOpeart", "【批量签名】准备调用 signAuto - signJobList: $signJobList, cert: ${it.cert}")
                            // Auto-sign passes 60 and the full id list, together with the
                            // certificate from the lookup. The provider's result is toasted and
                            // then forwarded.
                            getProvider().signAuto(context,MSSPID,60,signJobList,it.cert, callback = { r ->
                                if (r.isSuccess){
                                    Toast.makeText(context, "自动签名已开启", Toast.LENGTH_SHORT).show()
                                }else {
                                    Toast.makeText(context, r.message, Toast.LENGTH_SHORT).show()
                                }
                                invoke.invoke(r)
                            })
                        }
                        OPEART.OPEART_SIGN_JOB_MORE->{
                            //签名
                            cossBatchSign(context,if (isAutoSign)CAPIN else null,signJobList){result->
                                GlobalScope.launch(Dispatchers.Main) {
                                    // The batch result is given the certificate from the lookup,
                                    // then delivered on the main thread after a 300 ms delay.
                                    result.cert = it.cert
                                    delay(300)
                                    invoke.invoke(result)
                                }
                            }

                        }
                    }

                }else{
                    // A failed lookup, or the result reported after a fresh certificate download,
                    // is forwarded unchanged and no signing happens.
                    invoke.invoke(it)
                }

            })

        }
    }

    /**
     * CA签名流程
     *
     * @param context Activity
     * @param signData 签名数据, 有些场景需要传
     * @param opeartCode 签名操作代码, 有些场景需要传
     * @param caBussinessType 业务代码，将决定后台怎么跟医云联调的业务流程
     * @param invoke 回调 callback 参数说明:
     *      callback(-1, CaResult) CA签名失败或后台处理失败
     *      callback(0, null)      无签名数据
     *      callback(1, CaResult)   CA签名成功，且后台对应处理成功
     */

    fun caSignFlow(
            context: Context,
            signData: SignData?,
            opeartCode:Int,
            caBussinessType:Int,
            invoke: (Int, CaResult?) -> Unit
    ) {
        LogUtils.d("CaSignFlow", "start: opeartCode=$opeartCode, businessType=$caBussinessType, hasSignData=${signData != null}, jobCount=${signData?.data?.size ?: 0}")
        // Only OPEART_SIGN_JOB (3) and OPEART_SIGN_JOB_MORE (5) are accepted; any other code gets
        // -1 with a null result.
        if (opeartCode !in arrayListOf(OPEART.OPEART_SIGN_JOB, OPEART.OPEART_SIGN_JOB_MORE)) {
            LogUtils.e("暂不支持OPEART TYPE $opeartCode 只支持OPEART.OPEART_SIGN_JOB & OPEART.OPEART_SIGN_JOB_MORE")
            invoke(-1, null)
            return
        }
        // 0 means there is nothing to sign: either signData or its data list is null.
        if (signData == null) {
            LogUtils.d("CaSignFlow", "signData is null, callback result=0")
            invoke(0, null)
            return
        }
        val jobs = signData.data ?: run {
            LogUtils.d("CaSignFlow", "signData.data is null, callback result=0")
            invoke(0, null)
            return
        }
        // Only each job's signDataId goes to the CA; the full job objects are kept for the server
        // report.
        val signJobList = ArrayList(jobs.map { it.signDataId })
        LogUtils.d("CaSignFlow", "start caOpeart: jobCount=${signJobList.size}")
        // With OPEART_SIGN_JOB this reaches the single-job path, so only the first id is signed
        // even when several jobs are present.
        caOpeart(context, opeartCode, signJobList) { it ->
            LogUtils.d("CaSignFlow", "caOpeart callback: success=${it.isSuccess}, message=${it.message}, hasCert=${it.cert.isNotBlank()}")
            if (it.isSuccess) {
                LogUtils.d("CaSignFlow", "CA success, start notifying server")
                // The server report runs only after the CA succeeds, and its 1 or -1 outcome is
                // what the caller finally receives.
                notifyServerWithType(caBussinessType, it, jobs) { syncRet, caResult ->
                    invoke(syncRet, caResult)
                }
            } else {
                LogUtils.d("CaSignFlow", "CA failed, callback result=-1")
                invoke(-1, it)
            }
        }
    }


    /**
     * 调用后台接口
     * @caResult 签名回传获得的内容，如证书，cert，base64等
     */
    private fun notifyServerWithType(caBussinessType: Int, caResult: CaResult, jobs: List<CaSignData>, invoke: (Int, CaResult?) -> Unit){
        // Entry point, starting with retryCount 0.
        notifyServerWithType(0, caBussinessType, caResult, jobs, invoke)
    }

    /**
     * Retry limit and spacing for the cloud-CA pending answer handled below.
     */
    private const val CLOUD_CA_AUTH_CODE_RETRY_COUNT = 5
    private const val CLOUD_CA_AUTH_CODE_RETRY_DELAY_MS = 2000L

    private fun notifyServerWithType(
            retryCount: Int,
            caBussinessType: Int,
            caResult:CaResult,
            jobs:List<CaSignData>,
            invoke: (Int, CaResult?) -> Unit
    ){
        val param = hashMapOf<String, Any>()
        param["jobs"] = jobs
        param["type"] = caBussinessType
        // Cloud CA reports also carry the FINISH status and the msspId; local CA sends only jobs
        // and type.
        if (isCloudCa()) {
            param["jobStatus"] = "FINISH"
            param["msspId"] = MSSPID
        }
        OkGo.post<String>(SERVER_URL)
                .headers("Authorization", TOKEN)
                .upJson(Gson().toJson(com.base.http.entity.BasePostData("/doctorapi/xk/medicalClinic/rx/ca/rxSignJobResultV2", param)))
                .execute(object : StringCallback() {
                    override fun onSuccess(wrapData: com.lzy.okgo.model.Response<String>) {
                        try {
                            val wrap = Gson().fromJson(wrapData.body(), HttpResultK::class.java)
                            LogUtils.d("CaSignFlow", "notify server response: retryCount=$retryCount, code=${wrap.code}, success=${wrap.success}, message=${wrap.message}")
                            // On cloud CA, code 2 without success is retried while the toast asks
                            // the user to wait. Traced: the first call has retryCount 0 and the
                            // retries carry 1 to 5. That makes at most six requests and about ten
                            // seconds of waiting before the message is toasted and -1 is returned.
                            if (isCloudCa() && wrap.code == 2 && !wrap.success) {
                                if (retryCount < CLOUD_CA_AUTH_CODE_RETRY_COUNT) {
                                    val nextRetryCount = retryCount + 1
                                    ToastUtils.showShort("等待签名，2秒后重试($nextRetryCount/$CLOUD_CA_AUTH_CODE_RETRY_COUNT) 请勿退出此页面")
                                    // The retry is scheduled on the main thread in GlobalScope, so
                                    // it still runs if the calling screen goes away; the toast
                                    // asks the user to stay on the page.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        delay(CLOUD_CA_AUTH_CODE_RETRY_DELAY_MS)
                                        notifyServerWithType(nextRetryCount, caBussinessType, caResult, jobs, invoke)
                                    }
                                } else {
                                    ToastUtils.showShort(wrap.message)
                                    invoke.invoke(-1, caResult)
                                }
                                // This return keeps the generic success or failure branch below
                                // from also calling invoke.
                                return
                            }
                            // The server's success flag decides (this gateway answers code 1, as
                            // switchCaEnv reads). The message is shown only on failure. The caller
                            // gets 1 or -1 together with the original CaResult.
                            invoke.invoke(if(wrap.success) 1 else {ToastUtils.showShort(wrap.message);-1}, caResult)
                        } catch (e: Exception) {
                            LogUtils.e("CaSignFlow", "notify server response parse failed: ${e.message}")
                            invoke.invoke(-1, caResult)
                            e.printStackTrace()
                        }
                    }


                    // Transport errors report -1 with the original CaResult and are not retried,
                    // on cloud CA as well.
                    override fun onError(response: com.lzy.okgo.model.Response<String>) {
                        LogUtils.e("CaSignFlow", "notify server request failed: ${response.exception?.message}")
                        invoke.invoke(-1, caResult)
                    }
                })
    }

    /**
     * 签名操作分发
     * @param opeartCode 操作代码
     * @param signJobId 签名任务ID
     * @param type 0：直接执行操作，1：仅返回证书查询结果
     */
    private fun operate(context: Context,opeartCode: Int,signJobId: String,type:Int,invoke:(CaResult)->Unit={}){
        // Every operation starts with a certificate lookup for MSSPID.
        getProvider().setShowPrivacyMode(context, 0)
        getProvider().getCert(context, MSSPID) {
            println("getCert : ${GsonUtils.toJson(it)}")
            if (it.isSuccess) {//证书查询成功
                // When there is no local certificate, getCertAndDo downloads one and its result
                // goes to invoke; the requested operation is not run in this call.
                if (TextUtils.isEmpty(it.cert)){
                    getCertAndDo(context,opeartCode,signJobId,callback = {res->
                        invoke.invoke(res)
                    })
                }else{
                    // type 0 performs the operation; type 1 hands back the lookup result together
                    // with its cert.
                    if (type==0){
                        switchOpeart(opeartCode,context,signJobId,invoke)
                    }else{
                        Log.d("CaUtils cossBatchSign", "cossBatchSign type 1")
                        invoke.invoke(it)
                    }
                }
            }else{
                // A failed lookup is toasted and still forwarded, so the caller hears back in this
                // case too.
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                invoke.invoke(it)
            }
        }
    }
    
    /**
     * 获取证书并执行操作流程
     */
    private fun  getCertAndDo(context: Context,opeartCode: Int,signJobId: String, callback: (CaResult) -> Unit = {}){
        Log.d("CaUtils getCertAndDo", "【getCertAndDo】入口 - opeartCode: $opeartCode, signJobId: '$signJobId'")
        // An empty auth code ends the flow with CaResult(false, "", "").
        getAuthCode { code ->
            if (TextUtils.isEmpty(code)) {
                callback.invoke(CaResult(false, "", ""))
                return@getAuthCode
            }
            val provider = getProvider()
            provider.downloadCert(context, code) { result ->
                Log.d("CaUtils", "downloadCert result: ${Gson().toJson(result)}")
                val msg = when {
                    result.isSuccess -> {
                        // A successful download is reported as CaResult(false, ""). Callers
                        // therefore treat it as not signed yet, and the sign must be requested
                        // again now that the certificate is in place.
                        callback.invoke(CaResult(false,""))
                        val f = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
                        val d = f.format(Date())
                        // Posts today's date in the yyyy年MM月dd日 pattern on the
                        // "download_cert_date" LiveEventBus channel for its observers.
                        LiveEventBus.get().with("download_cert_date").post(d)

                        "激活成功"
                    }
                    else -> {
                        callback.invoke(result)
                        result.message
                    }
                }
                // The toast appears after the callback has already run.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * 执行操作
     * @param context 上下文
     * @param opeartCode 操作码
     * @param signJobId 签名ID
     */
    private fun switchOpeart(opeartCode: Int, context: Context,signJobId: String,invoke:(CaResult)->Unit={}) {
        // Codes that have no branch here, OPEART_GET_CERT and OPEART_SIGN_JOB_MORE, do nothing,
        // and invoke is not called for them.
        when (opeartCode) {
            OPEART.OPEART_ACTIVA -> {
                activationByCa(context)
                // Success is reported right away; the outcome of activationByCa itself is only
                // toasted.
                invoke.invoke(CaResult(true, "激活操作已执行"))
            }
            OPEART.OPEART_QRCODE -> {
                // Both camera and microphone permissions are required. When either is missing, a
                // reminder popup is shown and the request's outcome decides whether scanning
                // starts or a denial result is returned.
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                    qrSignByCa(context)
                    invoke.invoke(CaResult(true, "扫码签名已执行"))
                } else {
                    TopRemindPopupWindow.show(context, "获取相机、录制视频、麦克风权限用于进行CA数字签名验证")
                    PermissionUtils
                        .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .callback(object : PermissionUtils.SimpleCallback {
                            override fun onGranted() {
                                qrSignByCa(context)
                                invoke.invoke(CaResult(true, "扫码签名已执行"))
                            }
                            override fun onDenied() {
                                invoke.invoke(CaResult(false, "权限被拒绝"))
                            }
                        })
                        .request()
                }
            }
            OPEART.OPEART_SIGN_JOB -> {
                // An empty id is rejected with a toast and a false result before the provider is
                // called.
                if (TextUtils.isEmpty(signJobId)) {
                    Toast.makeText(context, "任务ID不可为空", Toast.LENGTH_SHORT).show()
                    invoke.invoke(CaResult(false, "任务ID不可为空"))
                } else {
                    sign(context,signJobId,invoke)
                }
            }
            OPEART.OPEART_SIGN_JOB_MORE_FOR -> {
                if (signJobId.isBlank()){
                    Toast.makeText(context, "任务ID不可为空", Toast.LENGTH_SHORT).show()
                    invoke.invoke(CaResult(false, "任务ID不可为空"))
                }else{
                    // Comma-separated ids are signed one after another without waiting: "a,b"
                    // gives two sign calls, and invoke runs once per id.
                    var jobIds = signJobId.split(",")
                    Log.d("CaUtils  OPEART_SIGN_JOB_MORE", "OPEART_SIGN_JOB_MORE : $signJobId ${Gson().toJson(jobIds)}")
                    jobIds.forEach {
                        Log.d("CaUtils OPEART_SIGN_JOB_MORE", "sign start  : $it")
                        sign(context,it,invoke)
                    }
                }
            }
            OPEART.OPEART_AUTO_SIGN -> {
                Log.d("OPEART_AUTO_SIGN", "【switchOpeart】OPEART_AUTO_SIGN - signJobId: '$signJobId'")
                // Auto-sign for a single job passes 1 and an empty certificate string to the
                // provider.
                getProvider().signAuto(context, MSSPID, 1, ArrayList(listOf(signJobId)), "", invoke)
            }
        }
        
    }
    
    /**
     * 批量签名
     * @param pin 签名所需的PIN码，可为空
     */
    fun cossBatchSign(
        context: Context,
        pin: String?,
        signJobList: ArrayList<String>,
        invoke: (CaResult) -> Unit
    ) {
        // pin may be null; the batch caOpeart passes CAPIN only when isAutoSign is true.
        getProvider().batchSign(context, MSSPID, pin, signJobList, invoke)
    }

    /**
     * 印章
     */
    fun drawSign(activity : Activity, invoke: (CloudCaSignEntity?) -> Unit) {
        LogUtils.d("CaUtils drawSign CA_APPID: $CA_APPID")
        // The app id is read at call time, so it reflects the last switchCaEnv or switchProvider.
        getProvider().drawSign(activity, CA_APPID, invoke)
    }

    /**
     * 证书预览
     * @param context 上下文
     * @param caResult CA签名结果
     */
    fun showCertPreview(context: Context, caResult: CaResult) {
        LogUtils.d("CaUtils showCertPreview - Provider: ${getCurrentProviderName()}")
        getProvider().showCertPreview(context, caResult)
    }

    fun isCloudCa(): Boolean{
        // Cloud CA is recognised only by caType "bjyun", which switchCaEnv or applyLocalCaConfig
        // sets; before either runs, this returns false.
        return caType == "bjyun"
    }

    private var caType = ""
    /**
     * Changed only by switchCaEnv, from the server's isTest with true as the default, and by the
     * cloud branch of applyLocalCaConfig.
     */
    private var isTestEnv: Boolean = true  // 云CA环境标识，默认测试环境

    /**
     * 云CA是否为测试环境
     */
    @JvmStatic
    fun getIsTestEnv(): Boolean = isTestEnv


    val envs = arrayOf("xk-ef","xk-gc","xk-hyqh","xk-cs")
    /**
     * applyCaConfig sets this to the env it last applied.
     */
    var envString = ""
    /** The environment's gateway, as the login and the account switch store it (PrefUtils). */
    var SERVER_URL: String
        get() = PrefUtils.getInstance().serverUrl ?: ""
        set(value) { PrefUtils.getInstance().serverUrl = value }

    /**
     * 应用本地CA配置（当API获取失败时使用）
     * @param env 环境标识
     */
     private fun applyLocalCaConfig(env: String) {
        // CDZL_ENV is the only env this maps to cloud CA. It sets caType and the app id but leaves
        // CA_SERVURL as it was.
        if (env == CDZL_ENV) {
            // 云CA环境 - 设置默认 appId 和 isTestEnv
            caType = "bjyun"
            CA_APPID = "YOUR_CLOUD_CA_APP_ID"
            // 北京CA云环境标识
            isTestEnv = true
            LogUtils.d("applyLocalCaConfig", "应用云CA本地配置 - env: $env")
        } else {
            // 本地CA环境
            caType = ""
            // 设置默认的本地CA服务器地址
            CA_SERVURL = ServerSettings.get("ca.url")
            CA_APPID ="YOUR_DEV_APP_ID"
            // Any other env first gets the default app id, which HYQH, EF and GC then replace;
            // CA_SERVURL comes from the ca.url setting in each case. isTestEnv is left as it was
            // on this branch.
            when (env) {
                HYQH_ENV -> {
                    CA_SERVURL = ServerSettings.get("ca.url")
                    CA_APPID = "YOUR_HYQH_APP_ID"
                }
                EF_ENV -> {
                    CA_SERVURL = ServerSettings.get("ca.url")
                    CA_APPID = "YOUR_EF_APP_ID"
                }
                GC_ENV -> {
                    CA_SERVURL = ServerSettings.get("ca.url")
                    CA_APPID = "YOUR_GC_APP_ID"
                }
            }
            LogUtils.d("applyLocalCaConfig", "应用本地CA配置 - env: $env, url: $CA_SERVURL")
        }
    }

    fun switchCaEnv(env: String, phone: String) {
        LogUtils.i("switchCaEnv", "开始切换CA环境 - env: $env, phone: $phone")
        val body = hashMapOf<String, Any>()
        val postData = BasePostData("/doctorapi/xk/doctorset/ca/getCaConfig", body)
        LogUtils.d("switchCaEnv", "请求API: /xk/doctorset/ca/getCaConfig, 参数: ${Gson().toJson(body)}")
        // The request uses the current SERVER_URL and TOKEN, so the login must have stored both
        // first.
        OkGo.post<String>(SERVER_URL)
            .headers("Authorization", TOKEN)
            .upJson(Gson().toJson(postData))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    try {
                        LogUtils.i("switchCaEnv", "API调用成功，响应: ${response.body()}")
                        val result = Gson().fromJson(response.body(), HttpResultK::class.java)
                        // 检查API返回是否成功
                        if (result.code == 1 && result.`object` != null) {
                            val dataElement = Gson().toJson(result.`object`)
                            // The generic object is serialised and parsed again to obtain a typed
                            // CaConfigEntity.
                            val obj = Gson().fromJson(dataElement, CaConfigEntity::class.java)
                            LogUtils.i("switchCaEnv", "解析CA配置 - clientId: ${obj.clientId}, url: ${obj.url}, type: ${obj.type}, isTest: ${obj.isTest}")
                            // 应用服务器返回的配置
                            // 设置 CA 类型
                            caType = obj.type ?: ""
                            LogUtils.d("switchCaEnv", "设置CA类型: $caType (isCloudCa: ${caType == "bjyun"})")
                            // 设置测试环境标识
                            isTestEnv = obj.isTest ?: true
                            val envDesc = if (isTestEnv) "INTEGRATE(测试环境)" else "PUBLIC(正式环境)"
                            LogUtils.i("switchCaEnv", "设置BJCA环境标识: isTest=$isTestEnv -> $envDesc")
                            if (!obj.url.isNullOrEmpty()) {
                                CA_SERVURL = obj.url!!
                                LogUtils.d("switchCaEnv", "设置CA服务器地址: $CA_SERVURL")
                            } else {
                                // url 为空时清空配置，后续由本地配置兜底
                                CA_SERVURL = ""
                            }
                            if (!obj.clientId.isNullOrEmpty()) {
                                CA_APPID = obj.clientId!!
                                LogUtils.d("switchCaEnv", "设置CA应用ID: $CA_APPID")
                            } else {
                                // clientId 为空时清空配置，后续由本地配置兜底
                                CA_APPID = ""
                            }
                            LogUtils.d("环境 "+env)
                            // Incomplete server config is overwritten by the local config, and so
                            // is HYQH_ENV whatever the server sent, caType included. For example,
                            // a server type of "bjyun" with env HYQH ends as local CA.
                            if (CA_SERVURL.isEmpty() || CA_APPID.isEmpty() || env== HYQH_ENV) {
                                LogUtils.w("switchCaEnv", "服务器配置不完整，使用本地默认配置")
                                applyLocalCaConfig(env)
                            }
                            LogUtils.i("switchCaEnv", "最终配置 - type: $caType, clientId: $CA_APPID, url: $CA_SERVURL, isTest: $isTestEnv")
                        } else {
                            // API返回失败，使用本地默认配置
                            LogUtils.w("switchCaEnv", "API返回失败(code=${result.code})，使用本地配置: ${result.message}")
                            applyLocalCaConfig(env)
                        }
                        // On the success, parse-failure and network-error paths alike,
                        // applyCaConfig runs only after the config is final, because it chooses
                        // the provider from caType and hands it CA_APPID and CA_SERVURL.
                        applyCaConfig(env, phone)
                    } catch (e: Exception) {
                        LogUtils.e("switchCaEnv", "解析配置异常，使用本地配置: ${e.message}", e)
                        applyLocalCaConfig(env)
                        applyCaConfig(env, phone)
                    }
                }

                override fun onError(response: Response<String>) {
                    LogUtils.e("switchCaEnv", "网络请求失败，使用本地配置: ${response.exception?.message}")
                    applyLocalCaConfig(env)
                    applyCaConfig(env, phone)
                }
            })
    }

    private fun applyCaConfig(env: String, phone: String) {
        envString = env
        // CaConfig.doctorPhone is set before the provider is rebuilt below.
        CaConfig.doctorPhone = phone
        LogUtils.i("applyCaConfig", "应用CA配置 - env: $env, phone: $phone, isCloudCa: ${isCloudCa()}")
        // 根据配置决定使用哪个 Provider
        val providerType = if (isCloudCa()) {
            CaConfig.CaProviderType.BJCA
        } else {
            CaConfig.CaProviderType.SIGNET_COSS
        }
        // The provider is rebuilt on every call, even when its type is unchanged.
        switchProvider(providerType, CA_APPID, CA_SERVURL)
    }


    /**
     * Source-retention marker listing the operation codes, so it has no runtime effect. The values
     * are not in declaration order: OPEART_SIGN_JOB_MORE_FOR is 4 and OPEART_SIGN_JOB_MORE is 5.
     */
    @IntDef(
        OPEART.OPEART_GET_CERT,
        OPEART.OPEART_ACTIVA,
        OPEART.OPEART_QRCODE,
        OPEART.OPEART_SIGN_JOB,
        OPEART.OPEART_SIGN_JOB_MORE,
        OPEART.OPEART_SIGN_JOB_MORE_FOR,
        OPEART.OPEART_AUTO_SIGN
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class OPEART {
        companion object {
            const val OPEART_GET_CERT = 0 //  获取证书

            const val OPEART_ACTIVA = 1  // 激活操作

            const val OPEART_QRCODE = 2  //扫码登录

            const val OPEART_SIGN_JOB = 3  //  签名流程

            const val OPEART_SIGN_JOB_MORE = 5//批量签名

            const val OPEART_SIGN_JOB_MORE_FOR = 4 //逗号分隔的多个任务逐一签名

            const val OPEART_AUTO_SIGN = 6 //自动签名
        }
    }

    /**
     * Business codes sent as the "type" field of the sign-result report in notifyServerWithType.
     */
    @IntDef(CA_TYPE_WITH_BUSINESS.DOCTOR_CREATE_RX,CA_TYPE_WITH_BUSINESS.MED_CHECK_RX,CA_TYPE_WITH_BUSINESS.DOCTOR_SCAN_LOGIN,CA_TYPE_WITH_BUSINESS.MED_SCAN_LOGIN,CA_TYPE_WITH_BUSINESS.MED_ALLOW_AUTO_SIGN,CA_TYPE_WITH_BUSINESS.DOCTOR_ALLOW_AUTO_SIGN, CA_TYPE_WITH_BUSINESS.DOCTOR_CASE_HISTORY)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CA_TYPE_WITH_BUSINESS {
        companion object {
            const val DOCTOR_CREATE_RX = 1  // 医生开方

            const val MED_CHECK_RX = 2  // 审方

            const val DOCTOR_SCAN_LOGIN = 3 // 医生扫码登录

            const val MED_SCAN_LOGIN = 4 // 审方扫码登录

            const val DOCTOR_ALLOW_AUTO_SIGN = 5//医生赋权自动签名签名

            const val MED_ALLOW_AUTO_SIGN = 6 // 药师赋权自动审方

            const val DOCTOR_CASE_HISTORY = 6 // 病历签名
        }
    }

}
