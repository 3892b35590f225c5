/*
 * Collects a written rectification suggestion for the current complaint and submits it through
 * GovModel. The intent extra TYPE selects the department or hospital step, which sets the input
 * hint and the request sent on the title bar's right click. Both result observers are registered
 * in initView before any submission. A successful department submission opens a new instance for
 * the hospital step and closes this one. A successful hospital submission broadcasts an event and
 * closes.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.annotation.StringDef
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.base.BaseWApplication
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivitySuggestionBinding
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.utils.ComplaintDataCenter

/**
 * 整改建议编写
 */
class SuggestionActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_suggestion

    /**
     * Read lazily from the launching intent; if missing or not one of the two constants, the hint
     * stays empty and a submit sends nothing.
     */
    val type: String? by lazy { intent?.getStringExtra(TYPE) }

    val viewbind: ActivitySuggestionBinding by viewBinding(ActivitySuggestionBinding::bind)
    /**
     * Each activity instance owns its own model, so results from one instance never reach another.
     */
    val govModel = GovModel(GovState())

    override fun initView() {
        afterCreateDepartmentSuggestion()
        afterCreateHospitalSuggestion()
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)
        viewbind.etSuggest.hint = when (type) {
            TYPE_HOSPITAL -> "请输入医院整改及处理意见"
            TYPE_DEPARTMENT -> "请输入科室整改及处理意见"
            else -> ""
        }
    }

    override fun rightClick(v: View?) {
        super.rightClick(v)
        val s = viewbind.etSuggest.text.toString()
        // TextUtils.isEmpty only checks for zero length, so whitespace-only text is still
        // submitted.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请输入处理意见")
        } else {
            if (type == TYPE_DEPARTMENT) { //创建科室整改建议
                // The complaint id comes from the shared ComplaintDataCenter, not from the intent,
                // so it must already be set when this screen submits.
                govModel.createDepartmentSuggestion(ComplaintDataCenter.currentComplaintId, s)
            } else if (type == TYPE_HOSPITAL) { //创建医院整改建议
                govModel.createHospitalSuggestion(ComplaintDataCenter.currentComplaintId, s)
            }
        }
    }

    /*** 创建科室整改建议回调(完成后再次提交医院整改建议)*/
    fun afterCreateDepartmentSuggestion() {
        govModel.onAsync(GovState::createDepartmentSuggestion, uniqueOnly("/doctorapi/xk/medicalDispute/insertDetpFeedback"),
            onFail = { ToastUtils.showShort("it.message ${it.message}") },
            onSuccess = {
                if (it.isOriginSuccess) {
                    ToastUtils.showShort("提交成功")
                    LogUtils.d("afterCreateDepartmentSuggestion startActivity")
                    // Chains the steps: the department suggestion is submitted first, then a fresh
                    // hospital-type screen is opened for the same complaint.
                    ActivityUtils.startActivity(createIntent(TYPE_HOSPITAL))
                    finish()
                } else {
                    ToastUtils.showShort(it.getMessage())
                }
            })
    }

    /*** 创建医院整改建议回调*/
    fun afterCreateHospitalSuggestion() {
        govModel.onAsync(GovState::createHospitalSuggestion, uniqueOnly("/doctorapi/xk/medicalDispute/insertOrgFeedback"),
            onFail = { ToastUtils.showShort(it.message) },
            onSuccess = {
                if (it.isOriginSuccess) {
                    ToastUtils.showShort("提交成功")
                    // Posts an empty string on the "afterDelComplaintDetail" channel so
                    // subscribers can react once both steps are done.
                    LiveEventBus.get().with("afterDelComplaintDetail", String::class.java).post("")
                    finish()
                } else {
                    ToastUtils.showShort(it.getMessage())
                }
            })
    }

    override fun initData() {

    }

    companion object {

        const val TYPE = "TYPE"
        const val TYPE_HOSPITAL = "TYPE_HOSPITAL" //编写医院整改建议
        const val TYPE_DEPARTMENT = "TYPE_DEPARTMENT" //编写科室整改建议

        @Retention(AnnotationRetention.RUNTIME)
        @StringDef(TYPE_HOSPITAL, TYPE_DEPARTMENT)
        annotation class TYPE_SUGGESTION

        /**
         * Uses the current top activity as the context; the StringDef annotation limits callers to
         * the two type constants at lint time.
         */
        fun createIntent(@TYPE_SUGGESTION type: String): Intent {
            return Intent(BaseWApplication.getTopActivity() as Context, SuggestionActivity::class.java).apply {
                putExtra(TYPE, type)
            }
        }

    }

}
