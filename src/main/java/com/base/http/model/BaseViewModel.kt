/*
 * Runs suspend calls in viewModelScope and delivers their outcome to success, error and complete
 * callbacks. launchOnlyResult runs the block on the IO dispatcher, then switches to Main to check
 * the HttpResult. All of this runs inside handleExceptionError, which shows the loading status
 * first and dismisses it last. Any exception thrown is turned into a ResponeThrowable by
 * ExceptionHandle.handleException before it reaches the error callback.
 */
package com.base.http.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.base.http.entity.HttpResult
import com.base.http.exception.ExceptionHandle
import com.base.util.StatusDialog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel基类
 */
open class BaseViewModel @JvmOverloads constructor(application: Application = Utils.getApp()) :
    AndroidViewModel(application) {

    companion object{
        const val API_TEST = "api"
        const val NOT_SWITCH_HOST = "not_switch_host"
    }

    /**
     * 启动 协程
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch { block() }

    /**
     * The flow is cold, so block runs once, in the collector's context, each time the flow is
     * collected.
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow {
        emit(block())
    }


    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> HttpResult<T>,
        success: (T) -> Unit,
        error: (suspend (ExceptionHandle.ResponeThrowable) -> Unit),
        complete: () -> Unit = {}
    ) {
        launchUI {
            handleExceptionError(
                {
                    withContext(Dispatchers.IO) {
                        val response = block()
                        withContext(Dispatchers.Main) {
                            if (response.isSuccess) {
                                // If data is null, the throw here is caught by
                                // handleExceptionError, and error then receives the converted
                                // exception.
                                success(response.data!!)
                            } else {
                                val responeThrowable =
                                    ExceptionHandle.ResponeThrowable(null, response.originStatus)
                                // The response message is copied only when isOriginSuccess is
                                // false.
                                if (!responeThrowable.isOriginSuccess) {
                                    responeThrowable.setMessage(response.message)
                                }
                                LogUtils.d("responeThrowable : $responeThrowable")
                                // A failed result reaches error directly, not through the catch,
                                // so complete still runs once afterwards.
                                error(responeThrowable)
                            }
                        }
                    }
                },
                {
                    error(it)
                },
                {
                    complete()
                }
            )
        }
    }


    /**
     * 处理异常API
     */
    suspend fun handleExceptionError(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ExceptionHandle.ResponeThrowable) -> Unit,
        complete: CoroutineScope.() -> Unit
    ) {
        // coroutineScope waits for children launched in block, so their failures also reach this
        // catch.
        coroutineScope {
            try {
                StatusDialog.statusLoading()
                block()
            } catch (e: Throwable) {
                // Catching Throwable also routes cancellation to error.
                error(ExceptionHandle.handleException(e))
            }finally {
                // complete runs before the dismiss, on both success and failure.
                complete()
                StatusDialog.statusLoadingDismiss()
            }
        }
    }
    /**
     * Same flow as handleExceptionError, without the loading status.
     */
    suspend fun handleExceptionErrorNoLoading(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ExceptionHandle.ResponeThrowable) -> Unit,
        complete: CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                complete()
            }
        }
    }
    fun cancel(){
        onCleared()
    }

}
