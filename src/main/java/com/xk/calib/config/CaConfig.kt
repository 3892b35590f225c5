/*
 * Persists CA settings in the default SPUtils preference store, keyed by the private constants
 * below. The provider type is saved by enum name and read back with a fallback to SIGNET_COSS,
 * while appId, serverUrl and doctorPhone are string properties that read as empty until set. The
 * nested objects hold fixed per-environment Signet COSS app ids and server addresses plus a
 * default BJCA client id, and nothing in CaConfig reads them.
 */
package com.xk.calib.config

import com.blankj.utilcode.util.SPUtils

/**
 * CA配置管理类
 * 用于管理CA相关的全局配置项及读取CA服务参数
 */
object CaConfig {

    /**
     * CA签名提供商类型
     */
    enum class CaProviderType {
        SIGNET_COSS, // Signet COSS CA服务（默认）
        BJCA        // 北京CA
    }

    // 【偏好设置存储键】
    private const val KEY_CA_PROVIDER_TYPE = "ca_provider_type"
    private const val KEY_CA_APP_ID = "ca_app_id"
    private const val KEY_CA_SERVER_URL = "ca_server_url"
    private const val KEY_DOCTOR_PHONE = "ca_doctor_phone"

    /**
     * 获取当前配置的CA提供商类型
     * @return CA提供商类型（默认SIGNET_COSS）
     */
    fun getCurrentProviderType(): CaProviderType {
        // An absent key returns the SIGNET_COSS name, so an unset install gets the default without
        // reaching the catch.
        val type = SPUtils.getInstance().getString(KEY_CA_PROVIDER_TYPE, CaProviderType.SIGNET_COSS.name)
        return try {
            // valueOf throws for any stored string matching no constant, such as a renamed entry,
            // and the catch then falls back to SIGNET_COSS.
            CaProviderType.valueOf(type)
        } catch (e: Exception) {
            CaProviderType.SIGNET_COSS
        }
    }

    /**
     * 设置当前CA提供商类型
     * @param type 目标提供商类型
     */
    fun setProviderType(type: CaProviderType) {
        // Saves the name rather than the ordinal, so reordering the enum constants keeps stored
        // values readable.
        SPUtils.getInstance().put(KEY_CA_PROVIDER_TYPE, type.name)
    }

    /** The CA provider in use, as stored by setProviderType. */
    var providerType: CaProviderType
        get() = getCurrentProviderType()
        /**
         * Without JvmName this setter would compile to setProviderType(CaProviderType) and clash
         * with the function above; the getter needs no rename because its JVM name differs from
         * getCurrentProviderType.
         */
        @JvmName("putProviderType") set(value) = setProviderType(value)

    /**
     * Signet COSS相关配置参数
     */
    object SignetCossConfig {
        // -------------------------- GC环境配置 --------------------------
        const val GC_APP_ID = "YOUR_GC_APP_ID"
        const val GC_SERVER_URL = "http://203.0.113.1:10201/coss"

        // -------------------------- HYQH环境配置 --------------------------
        const val HYQH_APP_ID = "YOUR_HYQH_APP_ID"
        const val HYQH_SERVER_URL = "http://203.0.113.2:10201/coss"

        // -------------------------- 生产默认环境配置 --------------------------
        const val PROD_APP_ID = "YOUR_PROD_APP_ID"
        const val PROD_SERVER_URL = "http://203.0.113.3:10201/coss/"

        // -------------------------- 测试默认环境配置 --------------------------
        const val TEST_APP_ID = "YOUR_TEST_APP_ID"
        const val TEST_SERVER_URL = "https://newcoss-dev.isignet.cn:10201/coss/"
    }

    /**
     * BJCA相关配置参数
     */
    object BjcaConfig {
        const val DEFAULT_CLIENT_ID = "your_client_id_here"
    }

    /**
     * CA接口APPID
     */
    var appId: String
        get() = SPUtils.getInstance().getString(KEY_CA_APP_ID,"")
        set(value) = SPUtils.getInstance().put(KEY_CA_APP_ID, value)

    /**
     * CA接口URL地址
     */
    var serverUrl: String
        get() = SPUtils.getInstance().getString(KEY_CA_SERVER_URL,"")
        set(value) = SPUtils.getInstance().put(KEY_CA_SERVER_URL, value)

    /**
     * CA认证医生的手机号
     */
    var doctorPhone: String
        get() = SPUtils.getInstance().getString(KEY_DOCTOR_PHONE,"")
        set(value) = SPUtils.getInstance().put(KEY_DOCTOR_PHONE, value)
}
