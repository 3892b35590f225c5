/*
 * Builds one lazily created OkHttps client, shared through the companion object, and reports
 * server errors to a listener set by the app. A preprocessor adds an Authorization header to tasks
 * tagged "Auth" and marks findSignature tasks with a header. An interceptor replaces thrown
 * exceptions and non-200 statuses with a synthetic 200 response carrying code 300. It then parses
 * the JSON body as BaseData, calls logError on 401 and requestError on the main thread for other
 * failures, and rebuilds the body so later readers can still consume it.
 */
package net.cyvofen.sunbase

import android.text.TextUtils
import android.util.Log
import com.ejlchina.okhttps.HTTP
import com.ejlchina.okhttps.gson.GsonMsgConvertor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.health.commonlibrary.config.FormEncodeInterceptor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

class HttpHelper {
    interface HttpErrorListener {
        fun requestError(msg: String)

        fun logError()

        fun getUserToken(): String
    }

    companion object {
        val TAG = "HttpHelper"

        /**
         * Supplies the token and receives error callbacks; when null, Authorization is sent empty
         * and failures are only logged.
         */
        var httpErrorListener:HttpErrorListener ?= null

        /**
         * Built on first access, so UrlManager.BASE_URL is read at that moment.
         */
        val http: HTTP by lazy {
            HTTP.builder()
                .baseUrl(UrlManager.BASE_URL)
                .config { builder ->
                    val logInterceptor = HttpLoggingInterceptor()
                    logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
                    // Loaded by reflection and added first, making it the outermost of these
                    // interceptors: it sees the response after the error handling below.
                    val addInterceptor = Class.forName("com.base.http.interceptor.ReLoginInterceptor").newInstance()
                    builder.addInterceptor(addInterceptor as Interceptor)
                        .addInterceptor(object : Interceptor {
                            override fun intercept(chain: Interceptor.Chain): Response {
                                val request = chain.request()
                                // Set by the preprocessor for findSignature tasks; it suppresses
                                // the requestError callback but not the 401 logError call.
                                val dontCheck = TextUtils.equals(request.header("tag"), "findSignature")
                                var errorRes: Response
                                try {
                                    errorRes = chain.proceed(request)
                                } catch (e: Exception) {
                                    Log.e(TAG, "addInterceptor Exception: $e")
                                    // The exception is swallowed and replaced by the synthetic
                                    // error response.
                                    errorRes = buildErrorRes(request)
                                }

                                // E.g. a 404 or 500 discards the server body entirely in favour of
                                // the code-300 body.
                                if (errorRes.code != 200) {
                                    //除了200的全部都会认为是错误
                                    errorRes = buildErrorRes(request)
                                }

                                var checkedResponse: Response? = null
                                val errorBody = errorRes.body
                                if (errorBody != null) {
                                    // Bodies without a content type skip parsing and pass through
                                    // unchanged.
                                    if (errorBody.contentType() != null) {
                                        checkedResponse = checkResponse(errorRes, dontCheck)
                                    }
                                    if (checkedResponse == null) {
                                        checkedResponse = errorRes
                                    }
                                }

                                if (checkedResponse != null) {
                                    errorRes = checkedResponse
                                }

                                return errorRes
                            }
                        })
                        .addInterceptor(FormEncodeInterceptor())
                }
                .bodyType("json")
                .addMsgConvertor(GsonMsgConvertor(
                    GsonBuilder()
                        .registerTypeAdapter(String::class.java, StringTypeAdapter())
                        .create()
                ))
                .exceptionListener { _, _ -> false }
                .addPreprocessor {
                    /*
                     * 添加请求预处理器
                     */
                    val task = it.getTask()
                    // Only Auth-tagged tasks get headers; the findSignature tag has effect only
                    // together with Auth.
                    val isAuth = task.isTagged("Auth")
                    if (isAuth) {
                        if (task.isTagged("findSignature")){
                            task.addHeader("tag","findSignature")
                        }
                        // The token is read per request, so a new login takes effect without
                        // rebuilding the client.
                        task.addHeader("Authorization", httpErrorListener?.getUserToken()?:"")
                    }
                    it.proceed()
                }.build()
        }

        /**
         * The HTTP status is 200, so the response passes the later checks; failure shows only as
         * code 300 and the message inside the JSON.
         */
        private fun buildErrorRes(request: Request): Response {
            val customErrorRes = Response.Builder()
            val errorBody = ResponseBody.create("application/json;charset=UTF-8".toMediaTypeOrNull()
                , Gson().toJson(BaseData().apply {
                    code = 300
                    message = "网络请求错误"
                })
            )

            return customErrorRes.body(errorBody).request(request).protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("").build()
        }

        private fun checkResponse(errorRes: Response, dontCheck: Boolean): Response {
            val type = errorRes.body!!.contentType()
            // string() consumes the body, which is why both return paths build a new body from the
            // same text and content type.
            val string = errorRes.body!!.string()
            Log.e(TAG, "checkResponse: $string")
            try {
                val baseData = Gson().fromJson(string, BaseData::class.java)
                // Success needs code 200, 0 or 1 and success true; e.g. code 0 with success false
                // still counts as an error.
                if(baseData.code == 401){
                    httpErrorListener?.logError()
                }else  if ((baseData.code == 200 || baseData.code == 0 || baseData.code == 1) && baseData.success) {
                    //正确
                } else {
                    //错误
                    Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        // Posted to the Android main thread, so the listener receives it there
                        // whatever thread the call runs on.
                        if (!dontCheck) {
                            httpErrorListener?.requestError(baseData.message ?: "")
                        }
                    }
                }

                val response =
                    errorRes.newBuilder().body((ResponseBody.create(type, string))).build()
                return response
            } catch (e: Exception) {
                val response =
                    errorRes.newBuilder().body((ResponseBody.create(type, string))).build()
                return response
            }
        }
    }
}
