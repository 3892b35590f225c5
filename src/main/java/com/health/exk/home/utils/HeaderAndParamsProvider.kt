/*
 * Supplies the Authorization header for each outgoing OkHttp request and adds no extra parameters.
 * By default the header holds the stored user token. It switches to the MB token when the original
 * request already carries a non-empty mb_level header.
 */
package com.health.exk.home.utils

import android.text.TextUtils
import com.base.http.provider.CommonHeaderAndParamsProvider
import com.base.util.MBConstants
import com.health.commonlibrary.config.PrefUtils
import okhttp3.Request

/**
 *
 * 描述：可以全局管理自己项目的请求头
 *
 */
class HeaderAndParamsProvider : CommonHeaderAndParamsProvider {
    override fun provideHeaders(originRequest: Request): HashMap<String, String> {
        val mbLevel = originRequest.headers["mb_level"]
        var signStr = PrefUtils.getInstance().token
        // 带 mb_level 请求头的请求使用 MB 的 token
        if (!TextUtils.isEmpty(mbLevel)) {
            signStr = MBConstants.mbToken
        }
        val params  = HashMap<String,String>().apply {
            this["Authorization"] = signStr
        }
        return params
    }

    override fun provideParams(): HashMap<String, String> {
        return HashMap()
    }
}
