/*
 * Lets the user reject a referral transfer by picking a reason category and typing a free-text
 * reason, then submits both. The screen is opened through startActivity, which puts the transfer
 * id into the intent, and the field reads it back on first use. The category dialog records a
 * numeric code and the text watcher keeps refuseString and the length counter current. Pressing
 * reject checks both inputs, sends them with status 6 through the view model, and on success posts
 * a finish_activity event before closing.
 */
package com.health.exk.home.referral

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeFillInRejectReasonActivityBinding
import com.health.exk.home.http.PerformanceExecutionModel

class FillInRejectReasonActivity : BaseActivity() {

    private val binding by viewBinding(HomeFillInRejectReasonActivityBinding::bind)
    private val viewModel: PerformanceExecutionModel by lazy { HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java) }
    private var refuseString = ""
    private var refuseReasonCode = 0

    companion object {
        fun startActivity(context: Context, transferId: String) {
            val intent = Intent(context, FillInRejectReasonActivity::class.java)
            intent.putExtra("transferId", transferId)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to an empty id when the extra is absent, so the request is still sent, just with
     * an empty transferId.
     */
    private val transferId by lazy { intent?.getStringExtra("transferId") ?: "" }

    override fun getLayoutId() = R.layout.home_fill_in_reject_reason_activity

    override fun initView() {
        binding.titleBar.leftView.click { finish() }

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length out of 200; refuseString is sent untrimmed,
                // even though the check only looks at the trimmed text.
                s?.let { refuseString = it.toString(); binding.tvMaxLength.text = "${refuseString.length}/200" }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.medInsuranceType.click {
            val list = arrayOf("转诊目的不明确", "不符合转诊政策", "病历资料与患者不符", "病历资料不完整", "其他")
            AlertDialog.Builder(this).apply {
                setTitle("请选择")
                setItems(list) { _, which ->
                    binding.medInsuranceType.setText(list[which])
                    // The code is the 0-based list index plus one, so picking "其他" at index 4
                    // sends 5; it stays 0 until a choice is made.
                    refuseReasonCode = which + 1
                }
            }.show()
        }

        binding.rejectBtn.click { updateTransferRevokeOrSubmitOrClose(6) }
    }

    private fun updateTransferRevokeOrSubmitOrClose(updateStatus: Int) {
        // This check reads the displayed label, not refuseReasonCode, so a label set any other way
        // would also pass.
        if (binding.medInsuranceType.text.toString().isEmpty()) {
            ToastUtils.showShortToast("请选择驳回原因")
            return
        }
        if (binding.etContent.text.toString().trim().isEmpty()) {
            ToastUtils.showShortToast("请填写驳回理由")
            return
        }

        viewModel.updateTransferRevokeOrSubmitOrClose(transferId, updateStatus, refuseString, refuseReasonCode) {
            // The event is posted before finish(), so subscribers on the finish_activity channel
            // get it as the submission completes.
            LiveEventBus.get().with("finish_activity").post("finish_activity")
            finish()
        }
    }

    override fun initData() {}
}
