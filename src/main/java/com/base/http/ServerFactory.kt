package com.base.http

import com.base.http.interceptor.CacheInterceptor
import com.base.http.interceptor.CommonParamsInterceptor
import com.base.http.interceptor.DataNotNullInterceptor
import com.base.http.interceptor.ReLoginInterceptor
import com.base.http.interceptor.SwitchHostInterceptor
import com.base.http.provider.CommonHeaderAndParamsProvider
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.config.FormEncodeInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. Every service shares one client: common headers from the app's
 * provider, the host switch and the cache rule; the body encrypted on its way out and the reply
 * decrypted before the empty-data and re-login checks read it.
 */
object ServerFactory {

    /** The app's header provider, in the home module; looked up by name as HttpHelper does. */
    private const val HEADER_PROVIDER = "com.health.exk.home.utils.HeaderAndParamsProvider"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(CommonParamsInterceptor().apply {
                headerAndParamsProvider =
                    Class.forName(HEADER_PROVIDER).newInstance() as CommonHeaderAndParamsProvider
            })
            .addInterceptor(SwitchHostInterceptor())
            .addInterceptor(CacheInterceptor(Utils.getApp()))
            .addInterceptor(DataNotNullInterceptor())
            .addInterceptor(ReLoginInterceptor())
            .addInterceptor(FormEncodeInterceptor())
            .build()
    }

    @JvmStatic
    fun <T> createService(clazz: Class<T>, baseUrl: String): T =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(clazz)
}
