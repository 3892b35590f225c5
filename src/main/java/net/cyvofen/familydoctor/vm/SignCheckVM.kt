/*
 * Base view model for a signing check. Subclasses supply the order id and type. getPushDataById
 * sends them to Repository.pushSignData and maps the reply code into signType, also storing the QR
 * image path for code 2. The signature bitmaps and paths are LiveData filled from outside, and
 * checkSign reads them. A new request cancels the previous job, so at most one runs at a time.
 */
package net.cyvofen.familydoctor.vm

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gitee.valtelin.skbase.BaseVM
import com.health.commonlibrary.utils.LogUtils

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.cyvofen.familydoctor.Repository

abstract class SignCheckVM:BaseVM(){

    var qySignBmp: MutableLiveData<Bitmap> = MutableLiveData(null)
    var jySignBmp: MutableLiveData<Bitmap> = MutableLiveData(null)
    var qySignPath = MutableLiveData<String>(null)
    var jySignPath = MutableLiveData<String>(null)
    var qrCodeImgPath = MutableLiveData<String>(null)
    var signType = MutableLiveData<SignCheckType>(null)
    abstract fun getOrderId(): Int?
    abstract fun getOrderType(): Int?
    fun getUserIsRegister(): Boolean{
        return true
    }
    /**
     * The running push request, kept so the next call can cancel it.
     */
    private var job : Job? = null

    fun getPushSignData(context: Context, removeReason: String ="") {
        getPushDataById(context, removeReason, "")
    }

    open fun getPushDataById(
        context: Context,
        removeReason: String = "",
        orderId: String
    ) {
        job?.cancel()
        job = null
        // An explicit order id takes precedence over the one supplied by the subclass
        val getOrderId = if(orderId.isNotEmpty()){
            // toInt throws NumberFormatException on non-numeric text; "42" becomes 42.
            orderId.toInt()
        }else{
            // Falls back to 0 when the subclass has no id.
            getOrderId() ?: 0
        }
        job = viewModelScope.launch {
            LogUtils.d("getOrderId : ${getOrderId}  getOrderType : ${getOrderType()}")
            val data = Repository.pushSignData(getOrderId, getOrderType() ?: 0, removeReason)
            // Code 2 sets unBindWechat with the QR path, and code 1 sets wattingSign. Any other
            // code leaves both values as they were.
            if (2 == data.code) {
                qrCodeImgPath.value = data.`object`
                signType.value = SignCheckType.unBindWechat
            } else if (1 == data.code) {
                signType.value = SignCheckType.wattingSign
            }
        }

    }

    fun checkSign(): String {
        var msg = ""
        // A message comes back only when neither a bitmap nor a path exists; an empty result means
        // one of them is set.
        if (qySignBmp.value == null && qySignPath.value.isNullOrEmpty()) {
            msg = "请让乙方签字"
        }
        return msg
    }
}
