/*
 * Tracks whether the signature pad holds a signature and prepares the captured bitmap. The bitmap
 * is rotated a quarter turn counterclockwise and then passed to UtilBox.compressSignature.
 */
package net.cyvofen.familydoctor.sign

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.MutableLiveData
import com.gitee.valtelin.skbase.BaseVM
import net.cyvofen.sunbase.util.UtilBox

class SignVM: BaseVM() {
    /**
     * 是否已签名
     */
    var sign = MutableLiveData<Boolean>(false)
                                                                                  
    fun sing(){
        sign.value = true
    }

    fun clear(){
        sign.value = false
    }

    fun resetBitMap(signatureBitmap: Bitmap?): Bitmap? {
        if (signatureBitmap == null) return signatureBitmap

        // On Android a negative angle turns counterclockwise, so a 300×100 bitmap becomes 100×300.
        val rotateBitmap = signatureBitmap.rotateBitmap(-90f)
        return UtilBox.compressSignature(rotateBitmap!!)
    }

}

fun Bitmap.rotateBitmap(alpha: Float): Bitmap? {
    val width = width
    val height = height

    // 创建一个用于旋转操作的矩阵Matrix
    val matrix = Matrix()
    // 将旋转角度设置给matrix
    matrix.setRotate(alpha)

    // 调用Bitmap的方法的createBitmap创建一张旋转后的图片并返回
    // 宽高取原图的即可
    val resizeBitmap = Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    // createBitmap can return the source itself, for example at 0°. The source is recycled only
    // when a new bitmap was made, so the caller's original is unusable after a real rotation.
    return if (resizeBitmap != this ) {
        recycle()
        resizeBitmap
    } else {
        resizeBitmap
    }
}
