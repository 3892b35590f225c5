/*
 * show builds, shows and returns a plain Dialog holding the code field, scan, close and confirm
 * buttons. The caller checks the code in onSubmitClick and uses the two passed calls to report a
 * wrong code or close.
 */
package com.health.exk.home.v2.popup

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.health.exk.home.databinding.DialogHomeCareWorkOrderVerifyBinding

/**
 * 上门护理 : 工单核销弹窗（扫码核销，或输入核销码后提交）
 */
object HomeCareWorkOrderVerifyDialog {

    /**
     * onSubmitClick gets the typed code, a call that shows the code as wrong, and a call that
     * closes the dialog; onClose runs whenever the dialog goes away.
     */
    fun show(
        context: Context,
        onScanClick: () -> Unit,
        onSubmitClick: (code: String, showError: () -> Unit, dismiss: () -> Unit) -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val binding = DialogHomeCareWorkOrderVerifyBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        binding.tvTitle.text = "工单核销"
        // Starts hidden; each confirm either shows it or clears it.
        binding.tvError.visibility = View.GONE
        binding.tvScan.setOnClickListener {
            // Dismissed before onScanClick, and the dismiss listener also runs onClose here.
            dialog.dismiss()
            onScanClick()
        }
        binding.tvClose.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            val code = binding.etVerifyCode.text.toString().trim()
            // Blank or all-space input never reaches onSubmitClick.
            if (code.isEmpty()) {
                binding.tvError.text = "请输入核销码"
                binding.tvError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            // A previous error is cleared before each submit.
            binding.tvError.visibility = View.GONE
            onSubmitClick(code, {
                binding.tvError.text = "核销码错误，请重新输入"
                binding.tvError.visibility = View.VISIBLE
            }, { dialog.dismiss() })
        }
        // Set before show, so Close, Scan, the caller's dismiss and back or outside taps all end
        // in onClose.
        dialog.setOnDismissListener { onClose() }
        dialog.show()
        return dialog
    }
}
