/*
 * Encrypts JSON request bodies on the way out and decrypts the "object" field of JSON responses on
 * the way back, using the same key for both. intercept first checks connectivity and a bypass
 * header, then chooses a key and hands the request to dealRequest. If dealRequest returns a new
 * request, intercept sends it, buffers the response body as a string and, when the payload is
 * marked encrypted, splices the decrypted "object" back in. formEncodeHeader and bodyString are
 * instance fields written on each call, so every call through one interceptor shares them.
 */
package com.health.commonlibrary.config

import android.text.TextUtils

import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.health.commonlibrary.utils.EncryptUtils

import java.io.EOFException
import java.io.IOException
import java.nio.charset.StandardCharsets

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

/**
 * 从请求体中读取出没加密的json数据进行加密
 * 将响应中加密的 object 数据解密后替换回去
 */
class FormEncodeInterceptor : Interceptor {

    private val UTF8 = StandardCharsets.UTF_8
    private val OBJECT_KEY = "object"
    var formEncodeHeader = ""
    var bodyString = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        // When offline, it posts "1" on the NO_NETWORK bus channel and throws, so the call fails
        // before any request is sent.
        if(!NetworkUtils.isConnected()){
            LiveEventBus.get().with("NO_NETWORK").post("1")
            throw IOException()
        }
        val request: Request = chain.request()
        val notSwitchHost = request.headers["not_switch_host"] ?: ""
        val mbLevel = request.headers["mb_level"] ?: ""

        // Either header being non-empty skips both encryption and decryption.
        if (!TextUtils.isEmpty(notSwitchHost) || !TextUtils.isEmpty(mbLevel)) {
            return chain.proceed(
                request.newBuilder().build()
            )
        }

        // Set to "2" just before the key lookup, so the when below takes the key_2 branch;
        // dealRequest sends this same value as the FORM_ENCODE header.
        formEncodeHeader = "2"

        val encryptKey = when (formEncodeHeader) {
            "1" -> PrefUtils.getInstance().randmId
            "2" -> EncryptUtils.key_2
            "3" -> EncryptUtils.key_3
            else -> ""
        }

        // If encryption throws, the untouched request is sent and its response is returned without
        // decryption.
        val modifiedRequest = try {
            dealRequest(request, encryptKey)
        } catch (e: Exception) {
            LogUtils.e("FormEncodeInterceptor", "请求加密失败: $e", e)
            return chain.proceed(request)
        }

        // The identity check relies on dealRequest returning the original instance for GET,
        // FormBody and non-JSON bodies; responses to those requests are never decrypted.
        if (modifiedRequest === request) {
            return chain.proceed(request)
        }

        // 发送修改后的请求
        val response = chain.proceed(modifiedRequest)

        // 获取响应体
        val responseBuilder = response.newBuilder()
        val responseBody = response.body ?: return response
        val contentType = responseBody.contentType()
        // The body can be read only once, so cleanResponse rewraps the string and every fallback
        // below can still return a readable body.
        val responseString = responseBody.string() // 该方法会关闭原始 ResponseBody
        response.close()

        // 创建新的 ResponseBody 供后续使用（避免流被消费后不可读）
        val cleanResponse = responseBuilder
            .removeHeader("Content-Length") // 避免长度不一致
            .body(responseString.toResponseBody(contentType))
            .build()

        try {
            LogUtils.d("response length : ${responseString.length}")

            // 解析响应 JSON
            val jsonObject = GsonUtils.getGson().fromJson(responseString, JsonObject::class.java)
            val objectPart: JsonElement? = jsonObject[OBJECT_KEY]
            val encryptionPart = jsonObject["encryption"]

            // 判断是否需要解密：encryption 为 false，或者没有 object 字段，则跳过
            val isEncrypted = encryptionPart?.let {
                // A missing or non-primitive "encryption" counts as encrypted; only a primitive
                // reading false skips, e.g. {"encryption":false,"object":"..."} returns
                // cleanResponse.
                if (it.isJsonPrimitive) it.asBoolean else true
            } ?: true

            if (!isEncrypted || objectPart == null || objectPart.isJsonNull) {
                // 无加密对象，直接返回原始响应
                return cleanResponse
            }

            // 只有当 object 是字符串时才尝试解密，否则返回原始响应
            if (!objectPart.isJsonPrimitive || !objectPart.asJsonPrimitive.isString) {
                return cleanResponse
            }

            // 执行解密
            val decryptedJson = EncryptUtils.deWithoutIsEncrypt(objectPart.asString, encryptKey)
            // An empty decryption result is treated as failure and the ciphertext is kept.
            if (TextUtils.isEmpty(decryptedJson)) {
                LogUtils.w("FormEncodeInterceptor", "响应 object 解密失败，保留原始响应")
                return cleanResponse
            }

            // 替换解密后的对象
            val decryptedElement = JsonParser.parseString(decryptedJson)
            // "object" changes from an encrypted string into the parsed JSON value.
            jsonObject.add(OBJECT_KEY, decryptedElement)

            // 构建新的响应
            val newJson = GsonUtils.toJson(jsonObject)
            val newBody = newJson.toResponseBody(contentType)
            // Content-Length is dropped because the re-serialised JSON has a different length.
            return responseBuilder
                .removeHeader("Content-Length")
                .body(newBody)
                .build()

        } catch (e: Exception) {
            // Any parse or decrypt exception, such as a non-JSON body, falls through to the
            // buffered original.
            LogUtils.e("FormEncodeInterceptor", "响应解析失败: $e", e)
        }

        return cleanResponse // 解密失败时返回原始响应
    }

    /**
     * Returns the original instance for GET, FormBody and bodies that are not JSON, and a rebuilt
     * copy otherwise. A non-GET request with a null body still comes back as a new instance, so
     * its response goes through decryption.
     */
    @Throws(EOFException::class)
    private fun dealRequest(originRequest: Request, encryptKey: String): Request {
        val okRequestBody = originRequest.body
        val method = originRequest.method
        if ("GET" == method) {
            return originRequest
        }
        val requestBuilder = originRequest.newBuilder()
        if (okRequestBody is FormBody) {
            return originRequest
        }
        val requestBody = originRequest.body
        if (null != requestBody) {
            val isTargetSameIgnoreCase =
                "application/json; charset=UTF-8".equals(requestBody.contentType().toString(), true)
            // Both spellings, with and without a space before charset, are matched ignoring case.
            if ("application/json;charset=UTF-8".equals(
                    requestBody.contentType().toString(),
                    true
                ) || isTargetSameIgnoreCase
            ) {
                val buffer = Buffer()
                try {
                    requestBody.writeTo(buffer)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val charset = UTF8
                val contentType = requestBody.contentType()
                contentType?.charset(charset)
                // The plaintext is also kept in the bodyString field, which the next intercepted
                // call overwrites.
                bodyString = buffer.readString(charset)
                val enData =
                    EncryptUtils.enDataWithoutIsEncrypt(bodyString, encryptKey)
                // The rebuilt request always uses POST with an application/json body, whatever the
                // original method was.
                requestBuilder.addHeader(EncryptUtils.FORM_ENCODE, formEncodeHeader)
                    .post(enData.toRequestBody("application/json".toMediaTypeOrNull()))
            } else {
                return originRequest
            }
        }
        return requestBuilder.build()
    }

}
