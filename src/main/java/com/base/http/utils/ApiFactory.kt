/*
 * Keeps one lazily built service proxy for HttpConstant.originUri in a companion field and returns
 * it from getApi.
 */
package com.base.http.utils

import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.blankj.utilcode.util.LogUtils

/**
 * @Package:        com.base.http.utils
 * @ClassName:      ApiFactory
 */
class ApiFactory {
    companion object {

        @JvmStatic
        private var originApi: Any? = null

        @JvmStatic
        fun <T> getApi(clazz: Class<T>): T = when (clazz) {
            else -> {
                // The first call builds the proxy from its clazz. Every later call returns that
                // stored object, whatever class is passed.
                if (originApi == null) {
                    originApi = ServerFactory.createService(clazz, HttpConstant.originUri)
                    LogUtils.d("originApi : $originApi")
                }
                originApi!! as T
            }
        }
    }
}
