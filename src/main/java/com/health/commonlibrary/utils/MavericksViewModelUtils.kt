/*
 * Turns a Mavericks Async state into side effects and a value. Success returns the payload,
 * failure reaches an error callback, and loading drives the shared status dialog. The extension
 * form wraps the companion function and fans its callbacks out to the screen-named hooks. It then
 * sends a non-null value to either the success hook or the original-failure hook.
 */
package com.health.commonlibrary.utils

import android.text.TextUtils
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.Success
import com.base.http.entity.HttpResultK
import com.base.util.StatusDialog

class MavericksViewModelUtils {
    companion object {
         fun <T> filterSuccess(entity: Async<T?>, block: (Throwable) -> Unit, loading: () -> Unit, complete: () -> Unit): T? {
            var result: T? = null
            if (entity is Success<*>) {
                try {
                    // The success check only applies when the payload is an HttpResultK, and a
                    // failed result shows its message in a fail dialog. For any other payload the
                    // exception is logged, and the value is still returned.
                    val tempEntity: HttpResultK<*> = entity.invoke() as HttpResultK<Any>
                    if (tempEntity?.isOriginSuccess() == false) {
                        tempEntity?.message?.let { StatusDialog.fail(it) }
                    }
                } catch (e: Exception) {
                    LogUtils.d("temp isn't HttpResultK<Any>")
                }
                result = entity.invoke()
            } else if (entity is Fail<*>) {
                if (!TextUtils.isEmpty(entity.error.message)) {
                    // Failures with an empty message, or one containing "exception" in any letter
                    // case, are swallowed; e.g. "Connection Exception" never reaches block.
                    if (entity.error.message?.contains("exception", true) != true) {
                        try {
                            block.invoke(entity.error)
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
            }
            // Every state other than Loading, including Uninitialized, counts as complete and
            // dismisses the loading dialog.
            if (entity is Loading<*>) {
                loading.invoke()
                try {
                    StatusDialog.statusLoading()
                } catch (e:java.lang.Exception) {

                }
            } else {
                complete.invoke()
                StatusDialog.statusLoadingDismiss()
            }
            return result
        }

        /**
         * The same, called on the Async itself, with the callbacks by the names the screens give them:
         * onError and onFail get the failure that block gets, onIntercept one that is skipped, onComplete
         * runs with complete, onSuccess gets the value and onOriginFailure a result that didn't succeed.
         */
        @JvmName("filterSuccessOfAsync")
        fun <T> Async<T?>.filterSuccess(
            block: (Throwable) -> Unit = {}, loading: () -> Unit = {}, complete: () -> Unit = {},
            onError: (Throwable) -> Unit = {}, onFail: (Throwable) -> Unit = {}, onIntercept: (Throwable) -> Unit = {},
            onComplete: () -> Unit = {}, onSuccess: (T) -> Unit = {}, onOriginFailure: (T) -> Unit = {}
        ): T? {
            val result = filterSuccess(this, { block(it); onError(it); onFail(it) }, loading, { complete(); onComplete() })
            // onIntercept fires for exactly the failures that the inner function skipped.
            if (this is Fail && (error.message.isNullOrEmpty() || error.message!!.contains("exception", true))) onIntercept(error)
            if (result != null) {
                // A value that is not an HttpResultK always goes to onSuccess.
                if ((result as? HttpResultK<*>)?.isOriginSuccess() == false) onOriginFailure(result) else onSuccess(result)
            }
            return result
        }
    }

    fun MavericksViewModel<MavericksState>.onFailed(msg: String) {
        ToastUtils.showShortToast(msg)
    }
}
