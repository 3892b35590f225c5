package com.xk.calib.provider

import android.content.Context
import com.xk.calib.entity.CaResult
import com.xk.calib.entity.CloudCaSignEntity

/**
 * CA 相关功能的提供者
 */
interface ICaProvider {

    /**
     * Every implementation must supply a name. This interface fixes no format for it and does not
     * require it to be unique across providers.
     */
    fun getProviderName(): String

    /**
     * The version is a plain String with no format defined here, so callers should not assume it
     * can be compared or ordered.
     */
    fun getVersion(): String

    /**
     * 初始化 CA 相关操作
     *
     * @param appId appId 唯一编码
     * @param serverUrl 使用的的链接地址（正式环境 测试环境 预发布环境等）
     */
    fun init(context: Context, appId: String, serverUrl: String)

    /**
     * 用户当前是否存在本地证书
     */
    fun existsCert(context: Context,phone: String? = null): Boolean

    /**
     * 获取印章
     */
    fun getStampPic(context: Context): String?

    /**
     * 获取证书状态
     *
     * @param context
     * @param msspId 请求标识id
     * @param callback 方法回调
     */
    fun getCert(context: Context, msspId: String, callback: (CaResult) -> Unit)

    /**
     * 获取用户信息
     *
     * @param context
     * @param callback 方法回调
     */
    fun getUserInfo(context: Context, callback: (CaResult) -> Unit)

    /**
     * 获取用户证书
     *
     * @param context
     * @param authCode 用户就诊码
     * @param callback 方法回调
     */
    fun downloadCert(context: Context, authCode: String, callback: (CaResult) -> Unit)

    /**
     * 获取带有PIN的证书
     *
     * @param context
     * @param authCode 用户就诊码
     * @param pin pin
     * @param callback 方法回调
     */
    fun downloadCertWithPin(context: Context, authCode: String,pin: String, callback: (CaResult) -> Unit)

    /**
     * 手动签名
     *
     * @param context
     * @param msspId 请求标识id
     * @param signJobId 待签名的数据
     * @param callback 方法回调
     */
    fun sign(context: Context, msspId: String, signJobId: String, callback: (CaResult) -> Unit)

    /**
     * 手动签名 with Pin
     *
     * @param context
     * @param msspId 请求标识id
     * @param signJobId 待签名的数据
     * @param pin pin码
     * @param callback 方法回调
     */
    fun signWithPin(context: Context, msspId: String, signJobId: String,pin: String, callback: (CaResult) -> Unit)

    /**
     * 自动签名
     *
     * @param context
     * @param msspId 请求标识id
     * @param keepDay 签名保持N天
     * @param signJobList 待签名的数据
     * @param cert 证书
     * @param callback 方法回调
     */
    fun signAuto(context: Context, msspId: String,keepDay: Int, signJobList: ArrayList<String>, cert: String, callback: (CaResult) -> Unit)

    /**
     * 显示证书
     *
     * @param context
     * @param caResult 证书
     */
    fun showCertPreview(context: Context, caResult: CaResult)

    /**
     * 清除证书
     *
     * @param context
     * @param msspId 请求标识id
     */
    fun clearCert(context: Context,msspId:String):String

    /**
     * 批量签名 (携带 Pin 码)
     * @param context
     * @param msspId 请求标识id
     * @param pin pin码
     * @param signJobList 待签名的合并签数据
     * @param callback 方法回调
     */
    fun batchSign(context: Context, msspId: String, pin: String?, signJobList: ArrayList<String>, callback: (CaResult) -> Unit)

    /**
     * 设置 万云通 签署结果页 - 隐私协议展示
     * @param context 上下文
     * @param mode 隐私协议展示模式
     */
    fun setShowPrivacyMode(context: Context, mode: Int)

    /**
     * Unlike the other operations, the callback receives CloudCaSignEntity rather than CaResult.
     * appId is passed on each call here instead of relying only on the one given to init.
     */
    fun drawSign(context: Context, appId: String, callback: (CloudCaSignEntity?) -> Unit)

    /**
     * 扫码签名
     *
     * @param context
     * @param msspId 请求标识id
     * @param callback 方法回调
     */
    fun qrSign(context: Context, msspId: String, callback: (CaResult) -> Unit)


}
