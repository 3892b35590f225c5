/*
 * Runs the screen that confirms a referral's reception and submits the receiving doctor, time and
 * suggestion for the transfer. The referral entity and transferId come from intent extras.
 * initData loads a config whose status becomes noAudit, and noAudit decides whether the doctor is
 * picked in ChooseDoctorsActivity or prefilled from the entity. A picked doctor comes back over
 * the "choose_doctor" LiveEventBus channel. The date picker and the text watcher fill the
 * remaining request fields, and confirm submits them with status 10.
 */
package com.health.exk.home.referral

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeConfirmDiagnosisBinding
import com.health.exk.home.http.PerformanceExecutionModel
import com.health.exk.home.referral.bean.ChooseDoctorEntity
import com.health.exk.home.referral.bean.ReferralListEntity

class ConfirmDiagnosisActivity : BaseActivity() {

    private val binding by viewBinding(HomeConfirmDiagnosisBinding::bind)

    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)
    }

    private var mTimerPicker: CustomDatePicker? = null
    /**
     * Stays null until the findConfig callback sets it, so the doctor click and the confirm button
     * do nothing before then. "0" means the doctor is chosen here and "1" means it is prefilled
     * from the entity. Any other non-null value requires only the time.
     */
    private var noAudit: String? = null
    /**
     * These four fields are exactly what the submit call sends. Each starts empty and is filled by
     * the picker, the doctor event, the config prefill or the text watcher.
     */
    private var receiveDate = ""
    private var receiveDoctor = ""
    private var receiveDoctorId = ""
    private var receiveSuggest = ""


    /**
     * Null when the extra is absent, so every use goes through a safe call.
     */
    private val entity by lazy {
        intent?.getParcelableExtra<ReferralListEntity>("entity")
    }

    private val transferId by lazy {
        intent?.getStringExtra("transferId") ?: ""
    }

    companion object {

        /**
         * The extra keys here must match the ones read by the lazy entity and transferId
         * properties.
         */
        fun startActivity(
            context: Context,
            entity: ReferralListEntity,
            transferId: String
        ) {
            val intent = Intent(context, ConfirmDiagnosisActivity::class.java)
            intent.putExtra("entity", entity)
            intent.putExtra("transferId", transferId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_confirm_diagnosis
    }

    override fun initView() {
        initDatePicker()
        binding.run {
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // The counter only displays the length and does not limit input itself. For
                // example, 15 typed characters show "15/200".
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        receiveSuggest = it.toString()
                        tvMaxLength.text = "${it.toString().length}/200"
                    }
                }

            })

            // Bound to this activity's lifecycle. Every event overwrites the shown name and both
            // doctor fields, whatever noAudit is.
            LiveEventBus.get().with("choose_doctor", ChooseDoctorEntity::class.java).observe(
                this@ConfirmDiagnosisActivity
            ) {
                attendingDocReq.text = it.name
                receiveDoctor = it.name
                receiveDoctorId = it.id
            }
            attendingDocReq.click {
                if (noAudit == "0") {
                    entity?.let {
                        // Passes the referral's hospital id and department type, with an empty
                        // string when the type is null.
                        ChooseDoctorsActivity.startActivity(
                            this@ConfirmDiagnosisActivity,
                            it.tranHospitalId,
                            it.tranDeptType ?: ""
                        )
                    }
                }

            }
            attendingTimeReq.click {

                // Opens the picker positioned at the current time.
                mTimerPicker?.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true))

            }
            confirmButton.click {
                // The meaning of status 10 is not shown here. It is only passed through to the
                // view model.
                updateTransferRevokeOrSubmitOrClose(10)
            }
        }
    }

    // With noAudit "0" the doctor has to be chosen here; otherwise only the time is required.
    private fun updateTransferRevokeOrSubmitOrClose(updateStatus: Int) {
        binding.run {
            if (noAudit == "0") {
                if (attendingDocReq.hint == "必填项") {
                    ToastUtils.showShortToast("请选择接诊医生")
                } else if (attendingTimeReq.hint == "必填项") {
                    ToastUtils.showShortToast("请选择接诊时间")
                } else {
                    // On success, posts "finish_activity" so other screens observing that channel
                    // can react, then closes this one.
                    viewModel.updateTransferRevokeOrSubmitOrClose(
                        transferId,
                        updateStatus,
                        receiveDate,
                        receiveDoctor,
                        receiveDoctorId,
                        receiveSuggest
                    ) {
                        LiveEventBus.get().with("finish_activity").post("finish_activity")
                        finish()
                    }
                }
            } else if (noAudit != null) {
                if (attendingTimeReq.hint == "必填项") {
                    ToastUtils.showShortToast("请选择接诊时间")
                } else {
                    viewModel.updateTransferRevokeOrSubmitOrClose(
                        transferId,
                        updateStatus,
                        receiveDate,
                        receiveDoctor,
                        receiveDoctorId,
                        receiveSuggest
                    ) {
                        LiveEventBus.get().with("finish_activity").post("finish_activity")
                        finish()
                    }
                }
            }

        }
    }

    private fun initDatePicker() {
        // The selectable range runs from getDataNow2 to 100 years after the current time.
        val now = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        val begin = TimeUtils.getDataNow2()
        val end = TimeUtils.yearAfterNum(now, 100)
        mTimerPicker = CustomDatePicker(this, { timestamp ->
            binding.attendingTimeReq.text = TimeUtils.getYearMonthDayHourMinute(timestamp)
            receiveDate = TimeUtils.getYearMonthDayHourMinuteSecond(timestamp)
        }, begin, end).apply {
            setCancelable(true)
            setCanShowPreciseTime(true)
            setScrollLoop(true)
            setCanShowAnim(true)
        }
    }

    override fun initData() {
        viewModel.findConfig {
            noAudit = it.status
            binding.run {
                // With "1", the doctor comes from the referral and the end drawables are cleared.
                // Because noAudit is not "0", tapping the doctor field does nothing.
                if (noAudit == "1") {
                    attendingDocReq.text = entity?.receiveDoctor
                    attendingDocReq.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    receiveDoctor = entity?.receiveDoctor ?: ""
                    receiveDoctorId = entity?.receiveDoctorId ?: ""
                }
            }
        }
    }
}
