/*
 * Watches each response for a session-expired reply. When the body parses as HttpResultNoData with
 * code 401, it dismisses the loading dialog and posts "1" on the RE_LOGIN bus channel. The body is
 * read from a buffer clone, and the same response is returned.
 */
package com.base.http.interceptor

import com.base.bus.LiveEventBus
import com.base.http.entity.HttpResultNoData
import com.base.util.StatusDialog
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

class ReLoginInterceptor : Interceptor {
    private val UTF8: Charset = StandardCharsets.UTF_8
    private val charset: Charset = UTF8
    private val gson: Gson = Gson()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        val responseBody: ResponseBody = response.body!!
        val source: BufferedSource = responseBody.source()
        source.request(Long.MAX_VALUE)
        //获取响应的数据
        val buffer: Buffer = source.buffer()
        val charset: Charset = UTF8
        val str: String = buffer.clone().readString(charset)
        try {
            // This text test skips parsing most bodies; a body with 401 elsewhere still parses but
            // needs code 401.
            if (str.contains("401")) {
                var bean = gson.fromJson<HttpResultNoData>(
                    str,
                    HttpResultNoData::class.java,
                )
                if (bean != null && bean.code == 401) {
                    StatusDialog.statusLoadingDismiss()
                    LiveEventBus.get().with("RE_LOGIN").post("1")
                    // Caught just below and only logged, so the response is still returned.
                    throw Exception()
                }
            }
        } catch (e: Exception) {
            LogUtils.d("ReloginInterceptor exception : $e")
        }
        return response
    }

}
