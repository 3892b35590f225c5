/*
 * Shows a rating bar and a 140-character text box for evaluating a service, in one of two modes:
 * editable with a submit button, or read-only. startActivity packs the ids, member details, mode
 * flag, existing star level and text into Intent extras, and the lazy fields read them back.
 * initView attaches the listeners first and then fills the widgets from those extras. Submitting
 * sends the chosen star level and the text, with the ids, through the view model.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.base.util.click
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.ActivityUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ActivityServiceEvaluationBinding
import com.health.exk.home.model.HomeViewModel

/** @Description: 服务评价
 */
class ServiceEvaluationActivity : BaseActivity() {

    private val mBinding by viewBinding<ActivityServiceEvaluationBinding>()

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    /**
     * Missing extras fall back to an empty string, so every id passed on submit is non-null.
     */
    private val mServiceId by lazy { intent.getStringExtra(SERVICE_ID) ?: "" }

    private val mAppointmentRegistrationId by lazy {
        intent.getStringExtra(APPOINTMENT_REGISTRATION_ID) ?: ""
    }

    private val mMemberId by lazy {
        intent.getStringExtra(MEMBER_ID) ?: ""
    }

    private val mMemberName by lazy {
        intent.getStringExtra(MEMBER_NAME) ?: ""
    }

    private val mShowButton by lazy {
        intent.getBooleanExtra(SHOW_BUTTON, false)
    }

    /**
     * Preloaded value for the rating bar; the value actually submitted is kept separately in
     * mStarLevel.
     */
    private val starLevel by lazy {
        intent.getIntExtra(STAR_LEVEL, 0)
    }

    private val mEvaluate by lazy {
        intent.getStringExtra(EVALUATE) ?: ""
    }

    /**
     * Written only by the rating listener; insertEvaluate submits only when it is above zero.
     */
    private var mStarLevel: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_service_evaluation

    override fun initView() {
        mBinding.rbLevel.setOnRatingChangeListener { _, rating ->
            mStarLevel = rating.toInt()
        }
        mBinding.etEvaluationContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Updates the counter as the user types, so a 23-character entry shows "23/140".
                mBinding.tvLength.text = "${s?.length}/140"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        mBinding.btnSubmit.click(1500L) {
            insertEvaluate()
        }
        // In read-only mode the button is hidden, the text box cannot take focus, and the rating
        // bar only displays its value.
        if (mShowButton) {
            mBinding.btnSubmit.visible()
            mBinding.etEvaluationContent.hint = "请填写（限制140字以内）"
        } else {
            mBinding.btnSubmit.gone()
            mBinding.etEvaluationContent.isFocusable = false
            mBinding.rbLevel.setIsIndicator(true)
        }
        mBinding.rbLevel.rating = starLevel.toFloat()
        // Runs after the TextWatcher is attached, so the counter already reflects the preloaded
        // text, for example "10/140" for ten characters.
        mBinding.etEvaluationContent.setText(mEvaluate)
        // Puts the cursor after the preloaded text.
        mBinding.etEvaluationContent.setSelection(mBinding.etEvaluationContent.text.length)
    }

    override fun initData() {

    }

    private fun insertEvaluate() {
        /*确认*/
        if (mStarLevel > 0) {
            mViewModel.insertDoorCareEvaluate(
                mStarLevel.toString(),
                mBinding.etEvaluationContent.text.toString(),
                mServiceId,
                mAppointmentRegistrationId,
                mMemberId,
                mMemberName
            ) {
                // The activity finishes only after a success dialog for a non-null message; if the
                // message is null, no dialog appears and the screen stays open.
                it.message?.let {
                    StatusDialog.success(it) {
                        finish()
                    }
                }
            }
        } else {
            StatusDialog.fail("请评价星级")
        }

    }

    companion object {
        /**
         * Shared keys between startActivity and the lazy fields; both sides must use the same
         * string.
         */
        private const val SERVICE_ID = "serviceId"
        private const val APPOINTMENT_REGISTRATION_ID = "appointmentRegistrationId"
        private const val MEMBER_ID = "memberId"
        private const val MEMBER_NAME = "memberName"
        private const val SHOW_BUTTON = "showButton"
        private const val STAR_LEVEL = "starLevel"
        private const val EVALUATE = "evaluate"
        fun startActivity(
            serviceId: String,
            appointmentRegistrationId: String,
            memberId: String,
            memberName: String,
            showButton: Boolean,
            starLevel: Int,
            evaluate: String
        ) {
            // If there is no top activity, nothing is started.
            ActivityUtils.getTopActivity()?.let {
                val intent = Intent(it, ServiceEvaluationActivity::class.java).apply {
                    putExtra(SERVICE_ID, serviceId)
                    putExtra(APPOINTMENT_REGISTRATION_ID, appointmentRegistrationId)
                    putExtra(MEMBER_ID, memberId)
                    putExtra(MEMBER_NAME, memberName)
                    putExtra(SHOW_BUTTON, showButton)
                    putExtra(STAR_LEVEL, starLevel)
                    putExtra(EVALUATE, evaluate)
                }
                it.startActivity(intent)
            }
        }
    }

}
