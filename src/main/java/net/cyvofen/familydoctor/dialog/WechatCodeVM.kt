/*
 * Generates a 200 by 200 QR bitmap from a string, sets hasCode to true once it exists, and
 * recycles the bitmap in destroy.
 */
package net.cyvofen.familydoctor.dialog

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.gitee.valtelin.skbase.BaseVM
import com.health.commonlibrary.utils.QRCodeUtils

class WechatCodeVM : BaseVM() {

    var qrBitMap = MutableLiveData<Bitmap>()
    var hasCode = MutableLiveData(false)

    fun getQrCode(qrCodeString: String) {
        qrBitMap.value = QRCodeUtils.createQRCodeBitmap(qrCodeString, 200, 200)
        hasCode.value = true

    }

    fun destroy() {
        qrBitMap.value?.recycle()
    }

}
