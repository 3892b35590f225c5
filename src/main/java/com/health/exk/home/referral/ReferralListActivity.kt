/*
 * Shows one referral record, looked up by its transfer id, together with the actions allowed on
 * it. initData asks the view model for the record, stores it in entity and phone and fills the
 * labels. It then chooses which of the blue, white and red buttons to show from the pair of
 * inputNum and the record's tranStatus. Each action button either opens another screen with the
 * record or sends a status code through updateTransferRevokeOrSubmitOrClose, after which the
 * screen reloads or finishes. A "refresh" event reloads the data, a "finish_activity" event closes
 * the screen, and calling the receiving doctor first goes through a CALL_PHONE permission check.
 */
package com.health.exk.home.referral

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.base.util.gone
import com.base.util.visible
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeReferralListActivityBinding
import com.health.exk.home.http.PerformanceExecutionModel
import com.health.exk.home.referral.bean.ReferralListEntity
import com.health.exk.home.referral.utils.ReferralTimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class ReferralListActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.home_referral_list_activity
    }

    /**
     * Set only by the initData callback, so it is null until the first load returns; the handlers
     * that read it do nothing before then.
     */
    private var entity: ReferralListEntity? = null

    private val binding by viewBinding(HomeReferralListActivityBinding::bind)
    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)
    }
    /**
     * A missing extra becomes "0", which matches no branch of the inputNum switch in initData, so
     * setButtonVisible is never called for that screen.
     */
    private val inputNum by lazy {
        intent?.getStringExtra("inputNum") ?: "0"
    }
    /**
     * Sent with every load and every status update; it defaults to "0" when the intent does not
     * carry it.
     */
    private val transferId by lazy {
        intent?.getStringExtra("transferId") ?: "0"
    }
    /**
     * Copied from the loaded record's receiveDoctorPhone; call() dials this value, not the one
     * shown in the dialog.
     */
    private var phone: String? = null

    override fun initView() {
        refreshDataByLiveEventBus()
        binding.editPatInfo.click {
            entity?.let {
                PatientInfoActivity.startActivity(this, it)
            }
        }
        binding.disInfo.click {
            entity?.let {
                MedicalRecordInfoActivity.startActivity(this, it)
            }
        }
        // The dialog appears only when a record is loaded and has a doctor phone; if entity or the
        // phone is null, the elvis branch shows a toast instead.
        binding.recDoc.click {
            entity?.receiveDoctorPhone?.let {
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否拨打电话${it}")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认") { _, _ -> callPhone() }.show()
            } ?: ToastUtils.showShortToast("暂无接诊医生电话")
        }
        binding.titleBar.leftView.click {
            finish()
        }
        // Any screen that posts finish_activity closes this one, whatever payload string it sends.
        LiveEventBus.get().with("finish_activity", String::class.java)
            .observe(this) { finish() }
    }

    private fun callPhone() {
        // Confirming the dialog leads here. Without the permission, a request is sent with code 1
        // and the call resumes in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CALL_PHONE), 1
            )
        } else {
            call()
        }
    }

    private fun call() {
        // Nothing happens when phone is null, and any exception from starting the dial intent is
        // printed and swallowed.
        phone?.let {
            try {
                val intent = Intent(Intent.ACTION_CALL)
                intent.setData(Uri.parse("tel:" + it))
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches the request made in callPhone. An empty result array is treated as a
        // denial and shows the toast.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                call()
            } else {
                ToastUtils.showShortToast("拨打电话需要授权")
            }
        }
    }

    override fun initData() {
        // A null result returns early and leaves entity, phone and all labels unchanged. This
        // method also runs again after a revoke, a submit or a refresh event, and redraws the
        // whole screen each time.
        viewModel.findTransferById(transferId) { result -> val it = result ?: return@findTransferById
            entity = it
            phone = it.receiveDoctorPhone
            // Gender codes 1, 2 and 9 map to labels; any other code leaves an empty gap between
            // the name and the age.
            binding.patientInfo.setText(
                "${it.memberName}  ${
                    when (it.gender) {
                        "1" -> "男"
                        "2" -> "女"
                        "9" -> "其他"
                        else -> ""
                    }
                }  ${it.age}岁"
            )
            // Each of these flags is treated as binary: 0 picks the first label, and any other
            // value, not only 1, picks the second.
            binding.referralType.setText(if (it.tranType == 0) "上转" else "下转")
            binding.pJClinicType.setText(if (it.conType == 0) "平诊" else "急诊")
            binding.recClinicType.setText(if (it.receiveType == 0) "门诊" else "住院")
            // A null tranTime is passed in as an empty string, and toString() is applied to
            // whatever formatTime returns.
            binding.etArrivalTime.setText(ReferralTimeUtil.formatTime(it.tranTime ?: "").toString())
            binding.recHosDept.setText("${it.tranHospitalName ?: ""}\t${it.tranDeptName ?: ""}")
            binding.recDoc.setText(it.receiveDoctor)
            // Only the bed number falls back to a fixed text when null; the doctor and reason
            // fields receive the raw value.
            binding.etBed.setText(it.bedNum ?: "无")
            binding.rejectReason2.setText(it.refuseReason)

            // Reason codes 1 to 5 map to fixed labels and anything else shows blank; the text is
            // visible only inside rejectGroup.
            binding.rejectReason.setText(
                when (it.refuseReasonCode) {
                    "1" -> "转诊目的不明确"
                    "2" -> "不符合转诊政策"
                    "3" -> "病历资料与患者不符"
                    "4" -> "病历资料不完整"
                    "5" -> "其他"
                    else -> ""
                }
            )
            // Each status from 1 to 10 gets its own label, and any other value gets a generic one.
            binding.referralStatus.setText(
                when (it.tranStatus) {
                    1 -> "待提交"
                    2 -> "已撤销"
                    3 -> "待审核"
                    4 -> "已拒绝"
                    5 -> "待接诊"
                    6 -> "已接诊"
                    7 -> "爽约"
                    8 -> "已到诊"
                    9 -> "已完诊"
                    10 -> "已关闭"
                    else -> "其他"
                }
            )
            // inputNum and tranStatus together decide which buttons appear. For example, inputNum
            // "2" with status 3 shows approve and reject, while inputNum "2" with status 5 passes
            // -1 and hides all three.
            when (inputNum) {
                "1", "9" -> {
                    if (it.tranStatus == 1 || it.tranStatus == 2 || it.tranStatus == 3 || it.tranStatus == 4) {
                        setButtonVisible(it.tranStatus)
                    } else {
                        setButtonVisible(-1)
                    }
                }
                "2", "3" -> {
                    if (it.tranStatus == 3) {
                        setButtonVisible(it.tranStatus)
                    } else {
                        setButtonVisible(-1)
                    }
                }
                "4", "5", "6" -> {
                    if (it.tranStatus == 5 || it.tranStatus == 6) {
                        setButtonVisible(it.tranStatus)
                    } else {
                        setButtonVisible(-1)
                    }
                }
                "7", "8" -> {
                    if (it.tranStatus == 8) {
                        setButtonVisible(it.tranStatus)
                    } else {
                        setButtonVisible(-1)
                    }
                }
            }
            // Runs for every loaded record, whatever the inputNum.
            showRefuseLayout(it.tranStatus)
        }
    }

    private fun showRefuseLayout(status: Int) {
        if (status == 4) {
            binding.rejectGroup.visible()
        } else {
            binding.rejectGroup.gone()
        }
    }

    /**
     * Each listed status sets the text, visibility and click action of the buttons it uses. -1 and
     * any unlisted status, such as 7, 9 or 10, hide all three buttons.
     */
    private fun setButtonVisible(status: Int) {
        when (status) {
            //待提交
            1 -> {
                binding.blueButton.setText("提交")
                binding.blueButton.visible()
                binding.blueButton.click {
                    // Sends 2, which reloads the screen instead of finishing it.
                    updateTransferRevokeOrSubmitOrClose(2)
                }
                binding.whiteButton.setText("修改")
                binding.whiteButton.visible()
                binding.whiteButton.click {
                    entity?.let {
                        ModifyReferralListActivity.startActivity(this, it)
                    }
                }
                binding.redButton.setText("删除")
                binding.redButton.visible()
                binding.redButton.click {
                    // Sends 4; the screen finishes once the update callback runs.
                    updateTransferRevokeOrSubmitOrClose(4)
                }
            }

            //已撤销
            2 -> {
                binding.blueButton.setText("提交")
                binding.blueButton.visible()
                binding.blueButton.click {
                    updateTransferRevokeOrSubmitOrClose(2)
                }
                binding.whiteButton.setText("修改")
                binding.whiteButton.visible()
                binding.whiteButton.click {
                    entity?.let {
                        ModifyReferralListActivity.startActivity(this, it)
                    }
                }
                binding.redButton.setText("关闭")
                binding.redButton.visible()
                binding.redButton.click {
                    updateTransferRevokeOrSubmitOrClose(3)
                }
            }

            //待审核
            3 -> {
                // Status 3 depends on the viewer: inputNum 1 or 9 may only revoke, while 2 or 3
                // may approve or reject.
                when (inputNum) {
                    "1", "9" -> {
                        binding.blueButton.gone()
                        binding.whiteButton.gone()
                        binding.redButton.setText("撤销")
                        binding.redButton.visible()
                        binding.redButton.click {
                            updateTransferRevokeOrSubmitOrClose(1)
                        }
                    }
                    "2", "3" -> {
                        binding.blueButton.setText("审核通过")
                        binding.blueButton.visible()
                        binding.blueButton.click {
                            updateTransferRevokeOrSubmitOrClose(5)
                        }
                        binding.whiteButton.gone()
                        binding.redButton.setText("驳回")
                        binding.redButton.visible()
                        binding.redButton.click {
                            // No status is sent here; the screen for entering a reject reason
                            // opens with the transfer id.
                            FillInRejectReasonActivity.startActivity(this, transferId)
                        }
                    }
                }
            }

            //已拒绝
            4 -> {
                binding.blueButton.gone()
                binding.whiteButton.setText("修改")
                binding.whiteButton.visible()
                binding.whiteButton.click {
                    entity?.let {
                        ModifyReferralListActivity.startActivity(this, it)
                    }
                }
                binding.redButton.setText("关闭")
                binding.redButton.visible()
                binding.redButton.click {
                    updateTransferRevokeOrSubmitOrClose(3)
                }
            }

            //待接诊
            5 -> {
                binding.blueButton.setText("接诊")
                binding.blueButton.visible()
                binding.blueButton.click {
                    entity?.let {
                        // Accepting hands both the record and the id to the confirmation screen
                        // rather than updating the status directly.
                        ConfirmDiagnosisActivity.startActivity(
                            this,
                            it,
                            transferId
                        )
                    }
                }
                binding.whiteButton.gone()
                binding.redButton.setText("驳回")
                binding.redButton.visible()
                binding.redButton.click {
                    FillInRejectReasonActivity.startActivity(this, transferId)
                }
            }

            //已接诊
            6 -> {
                binding.blueButton.setText("确认到诊")
                binding.blueButton.visible()
                binding.blueButton.click {
                    updateTransferRevokeOrSubmitOrClose(8)
                }
                binding.whiteButton.gone()
                binding.redButton.setText("爽约")
                binding.redButton.visible()
                binding.redButton.click {
                    updateTransferRevokeOrSubmitOrClose(7)
                }
            }

            //已到诊
            8 -> {
                binding.blueButton.setText("完成")
                binding.blueButton.visible()
                binding.blueButton.click {
                    updateTransferRevokeOrSubmitOrClose(9)
                }
                binding.whiteButton.gone()
                binding.redButton.gone()
            }
            else -> {
                binding.blueButton.gone()
                binding.whiteButton.gone()
                binding.redButton.gone()
            }
        }
    }

    //参数1 撤销
    //参数2 提交
    //参数3 关闭
    //参数4 删除
    //参数5 审核通过
    //参数7 爽约
    //参数8 确认到诊
    //参数9 完成
    private fun updateTransferRevokeOrSubmitOrClose(updateStatus: Int) {
        // Codes 1 and 2 keep the screen open and reload it, so the new status redraws the buttons.
        // Codes 3, 4, 5, 7, 8 and 9 close the screen, and any other code does nothing after the
        // update.
        viewModel.updateTransferRevokeOrSubmitOrClose(
            transferId,
            updateStatus
        ) {
            when (updateStatus) {
                1, 2 -> {
                    CoroutineScope(Dispatchers.Main).async {
                        // A 300 ms pause on the main dispatcher comes before the reload.
                        delay(300)
                        initData()
                    }
                }
                3, 4, 5, 7, 8, 9 -> finish()
            }
        }
    }

    private fun refreshDataByLiveEventBus() {
        LiveEventBus.get().with("refresh", String::class.java)
            .observe(this) {
                // Each refresh event reloads the data after the same 300 ms pause used after a
                // revoke or a submit.
                CoroutineScope(Dispatchers.Main).async {
                    delay(300)
                    initData()
                }
            }
    }
}
