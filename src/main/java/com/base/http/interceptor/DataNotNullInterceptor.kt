/*
 * Checks a response after the call returns and rewrites its JSON body when the parsed HttpResultK
 * has a null `object`. In that case the code becomes HttpConstant.INSIDE_CODE and the bean is
 * serialized back into the body buffer. Requests with a non-empty not_switch_host or mb_level
 * header pass through untouched. Any parse or write error is swallowed, so the response comes back
 * as received.
 */
package com.base.http.interceptor

import android.text.TextUtils
import com.base.http.HttpConstant
import com.base.http.entity.HttpResultK
import com.base.http.utils.DataTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

//空数据拦截
class DataNotNullInterceptor : Interceptor {
    private val UTF8: Charset = StandardCharsets.UTF_8
    private val charset: Charset = UTF8
    /**
     * Values typed Map<String, Any> are read and written through DataTypeAdapter.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapter(
        object : TypeToken<Map<String, Any>>() {}.type, DataTypeAdapter()
    ).create()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        val notSwitchHost = request.headers.get("not_switch_host") ?: ""
        val mbLevel = request.headers.get("mb_level") ?: ""
        //仅处理未带 not_switch_host 与 mb_level 请求头的请求
        if (TextUtils.isEmpty(notSwitchHost) && TextUtils.isEmpty(mbLevel)) {
            val responseBody: ResponseBody = response.body!!
            val url: HttpUrl = response.request.url
            val source: BufferedSource = responseBody.source()
            // Loads the whole body into the buffer; reading a clone below leaves those bytes in
            // place for replacing.
            source.request(Long.MAX_VALUE)
            //获取响应的数据
            val buffer: Buffer = source.buffer()
            val charset: Charset = UTF8
            var str: String = buffer.clone().readString(charset)
            try {
                var reload = false
                var bean = gson.fromJson(
                    str,
                    HttpResultK::class.java,
                )
                // Saves the server's code first, so a 200 stays visible in originStatus after code
                // becomes INSIDE_CODE.
                bean.originStatus = bean.code
                if (bean != null && bean.`object` == null) {
                    //object为空时改写状态码并重新序列化
                    reload = true
                    bean.code = HttpConstant.INSIDE_CODE
                }
                if (reload) {
                    str = gson.toJson(bean)
                }
                // Swaps the buffered bytes for str, so downstream readers see the rewritten JSON,
                // or the same text when nothing changed.
                source.buffer.clear()
                source.buffer.write(str.toByteArray(Charsets.UTF_8))
            } catch (e: Exception) {
            }
        }
        return response
    }

}
