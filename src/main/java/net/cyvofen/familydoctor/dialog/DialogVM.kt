/*
 * Shows a running seconds counter and polls the repository once a second until a signature for an
 * order appears, then passes that signature to callBack on the main thread. Two subscriptions run
 * at once: the counter in dispose and the poll in obser. Call waitingSign or waitingExecSign
 * first; each starts both subscriptions. destroy then disposes both, and it expects one of those
 * two methods to have run, since obser is only assigned there.
 */
package net.cyvofen.familydoctor.dialog

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.gitee.valtelin.skbase.BaseVM
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.SignOrderInfoData
import net.cyvofen.sunbase.HttpHelper

class DialogVM (
    var lifecycleOwner: LifecycleOwner,
    val orderStatus: Int,
    val callBack: (String) -> Unit,
) : BaseVM() {

    /**
     * The counter starts at 1, and each one-second tick adds 1. After three ticks it reads 4.
     */
    var second = MutableLiveData(1)
    var secondString = MutableLiveData("1")

    /**
     * The observer is tied to lifecycleOwner, so secondString stops following second once that
     * owner is destroyed.
     */
    init {
        second.observe(lifecycleOwner){
            secondString.value = it.toString()
        }
    }

    fun waitingSign(orderId: Int) {
        // interval(1, 1) waits one second before the first tick. observeOn keeps the LiveData
        // write on the main thread.
        dispose = Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            second.value = second.value!!+1
        }
        getSignData(orderId)
    }

    fun waitingExecSign(orderId: Int) {
        dispose = Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            second.value = second.value!!+1
        }
        findSignature(orderId.toString())
    }


    private var dispose: Disposable? = null
    private lateinit var obser: Disposable

    var imgPath = MutableLiveData<String>()
    fun destroy() {
        obser.dispose()
        dispose?.dispose()
    }

    // Polls the order every second until the expected signature is present
    private fun getSignData(oderId: Int) {
        // The map step runs on a new thread because of subscribeOn. On each tick it cancels any
        // "SignOrderInfo" request still in flight, then makes a new blocking request.
        obser = Observable.interval(1, TimeUnit.SECONDS).map {
            HttpHelper.http.cancel("SignOrderInfo")
            // A null reply becomes "", which fails the SignOrderInfoData check below, so that tick
            // is ignored.
            Repository.getSignOrderInfo(oderId.toString(), null)?:""
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe { t ->
            if (t is SignOrderInfoData) {
                // orderStatus 0 ends the poll on qySignature. Any other status ends it on
                // jySignature.
                if (t.qySignature.isNullOrEmpty().not() && orderStatus == 0) {
                    HttpHelper.http.cancel("SignOrderInfo")
                    callBack(t.qySignature)
                    // Disposing here stops later ticks, so callBack runs at most once per poll.
                    obser.dispose()
                }
                if (t.jySignature.isNullOrEmpty().not() && orderStatus != 0) {
                    HttpHelper.http.cancel("SignOrderInfo")
                    callBack(t.jySignature)
                    obser.dispose()
                }
            }
        }
    }

    fun findSignature(orderId: String) {
        obser = Observable.interval(1, TimeUnit.SECONDS).map {
            HttpHelper.http.cancel("findSignature")
            // The type argument is fixed at "3".
            Repository.findSignature(orderId,"3")
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The poll only ends here when orderStatus is 0 and object is non-empty. Otherwise it
            // keeps running until destroy.
            if (it != null) {
                if (it.`object`.isNullOrEmpty().not() && orderStatus == 0) {
                    HttpHelper.http.cancel("SignOrderInfo")
                    callBack(it.`object`!!)
                    obser.dispose()
                }
            }
        }
    }
}
