/*
 * Provides the shared view model factory and one global step that logs a throwable and converts it
 * to ExceptionHandle.ResponeThrowable.
 */
package com.base.http.utils

import androidx.lifecycle.ViewModelProvider
import com.base.http.exception.ExceptionHandle
import com.blankj.utilcode.util.LogUtils

/**
 * @Package:        com.base.http.utils
 * @ClassName:      Config
 */
object Config {

    fun viewModelFactory(): ViewModelProvider.Factory? = ViewModelFactory.getInstance()

    fun globalExceptionHandle(e: Throwable): ExceptionHandle.ResponeThrowable {
        LogUtils.d("globalExceptionHandle $e")
        // A null result from handleException throws here.
        return ExceptionHandle.handleException(e)!!
    }

}
