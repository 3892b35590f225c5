/*
 * Wraps a suspending request for a BaseViewModel with a StatusDialog loading state, maps thrown
 * errors through ExceptionHandle, and runs complete in finally. The WithResult variant also
 * inspects the returned HttpResultK and shows its message when the result reports failure. Callers
 * choose with hasLoading whether the loading dialog is shown and dismissed.
 */
package com.health.commonlibrary.utils

import android.text.TextUtils
import com.base.http.entity.HttpResultK
import com.base.http.exception.ExceptionHandle
import com.base.http.exception.ExceptionHandle.ResponeThrowable
import com.base.http.model.BaseViewModel
import com.base.util.StatusDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * @Description BaseViewModel扩展
 */

suspend fun BaseViewModel.handleExceptionError4AppWithResult(
    block: suspend CoroutineScope.() -> HttpResultK<*>,//请求体
    error: suspend CoroutineScope.(ResponeThrowable) -> Unit,//失败回调
    complete: CoroutineScope.() -> Unit,//完成回调
    hasLoading: Boolean = true
){
    // coroutineScope makes the call return only after block and any children it launches have
    // finished.
    coroutineScope {
        try {
            if(hasLoading){
                StatusDialog.statusLoading()
            }
            val httpResult = block()
            // A failed result is not thrown, so it shows the dialog message but never reaches
            // error.
            if (!httpResult.isOriginSuccess() && !TextUtils.isEmpty(httpResult.message)) {
                StatusDialog.fail(httpResult.message!!)
            }
        } catch (e: Throwable) {
            val ex = ExceptionHandle.handleException(e)
            val message = ex.message ?: ""
            // If the mapped exception has no message, neither the dialog nor error runs.
            if (!TextUtils.isEmpty(message)) {
                // Anything thrown by fail or error is swallowed here.
                try {
                    StatusDialog.fail(message)
                    error(ex)
                } catch (e: Exception) {
                }
            }
        } finally {
            // complete runs before the dialog is dismissed, after success or failure.
            complete()
            if(hasLoading){
                StatusDialog.statusLoadingDismiss()
            }
        }
    }
}

suspend fun BaseViewModel.handleExceptionError4App(
    block: suspend CoroutineScope.() -> Unit,//请求体
    error: suspend CoroutineScope.(ResponeThrowable) -> Unit,//失败回调
    complete: CoroutineScope.() -> Unit,//完成回调
    hasLoading: Boolean = true
){
    coroutineScope {
        try {
            if(hasLoading){
                StatusDialog.statusLoading()
            }
            block()
        } catch (e: Throwable) {
            val ex = ExceptionHandle.handleException(e)
            // Unlike the WithResult variant, error runs even without a message, and an exception
            // it throws propagates after finally.
            error(ex)
        } finally {
            complete()
            if(hasLoading){
                StatusDialog.statusLoadingDismiss()
            }
        }
    }
}
