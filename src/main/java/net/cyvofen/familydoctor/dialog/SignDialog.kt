/*
 * Builds three dialogs that cannot be cancelled by a touch outside or by the system back action,
 * and each follows the given lifecycle owner. The two waiting dialogs share one layout and one
 * flow. A DialogVM is created whose callback dismisses the dialog and forwards the signature.
 * Dismissing the dialog, whether by the back button, the callback or an imgPath change, destroys
 * that DialogVM and clears the reference. The WeChat dialog draws a QR bitmap through WechatCodeVM
 * and recycles it on dismiss.
 */
package net.cyvofen.familydoctor.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.DialogWaitingSignBinding
import net.cyvofen.familydoctor.databinding.DialogWechatCodeBinding

object SignDialog {

    fun buildWaitingSingDialog(
        owner: LifecycleOwner,
        context: Context,
        orderId: Int,
        orderStatus: Int,
        resultCallBack: (String) -> Unit,
    ) {
        val binding: DialogWaitingSignBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_waiting_sign,
            null,
            false
        )

        // The dialog is declared before the DialogVM so the callback lambda can capture it. It is
        // only assigned below, and the first poll result arrives no sooner than one second later.
        var dialog: MaterialDialog? = null

        // The reference is nullable so the dismiss listener can clear it. A second dismiss then
        // skips destroy.
        var dialogVM: DialogVM? = DialogVM(owner,orderStatus) {
            dialog?.dismiss()
            resultCallBack(it)
        }

        // With both cancel paths off, only the back button, the callback or imgPath can close the
        // dialog.
        dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(false)
            cancelable(false)
            setOnDismissListener {
                dialogVM?.destroy()
                dialogVM = null
            }
            setContentView(binding.root)
            lifecycleOwner(owner)
            show()
        }
        binding.vm = dialogVM
        binding.lifecycleOwner = owner
        binding.back.setOnClickListener {
            dialog?.dismiss()
        }
        dialogVM?.apply {
            // Polling starts only after the dismiss listener is set, so every way of closing the
            // dialog stops the timers.
            waitingSign(orderId)
            // Any value posted to imgPath closes the dialog.
            imgPath.observe(owner) {
                dialog?.dismiss()
            }
        }
    }

    fun buildWaitingExecSignDialog(
        owner: LifecycleOwner,
        context: Context,
        orderId: String,
        orderStatus: Int,
        resultCallBack: (String) -> Unit,
    ) {
        val binding: DialogWaitingSignBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_waiting_sign,
            null,
            false
        )

        var dialog: MaterialDialog? = null
        var dialogVM: DialogVM? = DialogVM(owner,orderStatus) {
            dialog?.dismiss()
            resultCallBack(it)
        }
        dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(false)
            cancelable(false)
            setOnDismissListener {
                dialogVM?.destroy()
                dialogVM = null
            }
            setContentView(binding.root)
            lifecycleOwner(owner)
            show()
        }
        binding.vm = dialogVM
        binding.lifecycleOwner = owner
        binding.back.setOnClickListener {
            dialog?.dismiss()
        }
        dialogVM?.apply {
            // toInt throws on a non-numeric orderId. waitingExecSign turns the number back into a
            // String for the request.
            waitingExecSign(orderId.toInt())
            imgPath.observe(owner) {
                dialog?.dismiss()
            }
        }
    }
    fun buildWeChatCodeDialog(
        owner: LifecycleOwner,
        context: Context,
        qrContent: String,
    ) {
        val binding: DialogWechatCodeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_wechat_code,
            null,
            false
        )
        // The QR bitmap is generated before the dialog is shown. The observer pushes it into the
        // image view and skips nulls.
        val wechatCodeVM = WechatCodeVM()
        wechatCodeVM.qrBitMap.observe(owner) {
            if (it != null) binding.qrImg.setImageBitmap(it)
        }
        binding.vm = wechatCodeVM
        binding.lifecycleOwner = owner
        wechatCodeVM.getQrCode(qrContent)
        val dialog = MaterialDialog(context).apply {
            cancelOnTouchOutside(false)
            cancelable(false)
            setContentView(binding.root)
            // Dismissing recycles the bitmap, so the image view must not be drawn again after
            // this.
            setOnDismissListener {
                wechatCodeVM.destroy()
            }
            lifecycleOwner(owner)
            show()

        }
        binding.back.setOnClickListener {
            dialog.dismiss()
        }
    }

}
