/*
 * Shows and edits the service evaluation form for one appointment registration, then submits it as
 * an insert or an update. initData starts two independent requests: one loads the option
 * configuration and builds the tube-condition tags, the other loads any existing evaluation and
 * fills the form. Because either request may finish first, tube-condition data that arrives before
 * its tags exist is parked in mPendingTubeCondition and replayed when the tags are built.
 * Single-choice answers are stored as view selection state, and submitData reads them back from
 * the views. The family signature comes back from a separate sign screen through onActivityResult.
 */
package com.health.exk.home.v2.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.base.util.click
import com.base.util.trueVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.utils.BottomSheetDialogUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeActivityUpdateEvaluationRecordsBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.entity.ConfigEntity
import com.health.exk.home.v2.entity.DhtbhServiceEstimate
import com.health.exk.home.v2.entity.HomeCareAllConfigEntity

/**
 * @ClassName UpdateEvaluationRecordsActivity
 * @Desc 更新评估记录
 */
class UpdateEvaluationRecordsActivity : BaseActivity() {

    private val mBinding: HomeActivityUpdateEvaluationRecordsBinding by viewBinding(HomeActivityUpdateEvaluationRecordsBinding::bind)
    /**
     * Falls back to "0" when the launching intent carries no registration id, so every query and
     * submit still gets a non-null value.
     */
    private val mAppointmentRegistrationId: String by lazy {
        intent.getStringExtra(APPOINTMENT_REGISTRATION_ID) ?: "0"
    }
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }


    /**
     * Id of the existing evaluation record. It stays null until the lookup in initData returns a
     * record, and it is sent as-is on submit.
     */
    private var id: String? = null
    /**
     * Option configuration for the select dialogs and tube tags. While it is null, the select rows
     * pass null to showConfigSelectDialog, which then does nothing.
     */
    private var mAllConfig: HomeCareAllConfigEntity? = null

    /**
     * 插入还是更新 0:插入，1:更新
     */
    private var mInsertOrUpdate = 0

    // 添加状态变量来存储选择的结果
    private var mRemoteAssessmentIsTrue: Boolean? = null   // true=是, false=否
    /**
     * Written by the selection setters, but submitData reads the selected state of the views
     * instead of these fields.
     */
    private var mOnSiteResult: Int? = null                 // 0=可以上门服务, 1=建议来院就诊

    // 添加签字人变量
    private var mSignPerson: String = ""

    /**
     * 管路状况选中状态
     */
    private val mTubeSelections = mutableMapOf<String, Boolean>()

    /**
     * 管路状况输入框
     */
    private val mTubeInputViews = mutableMapOf<String, EditText>()

    /**
     * 管路状况标签
     */
    private val mTubeTagViews = mutableMapOf<String, TextView>()

    /**
     * 管路状况选项中，需要跟随输入框的选项
     */
    private val mTubeOptionsWithInput = listOf("引流管", "静脉通路", "其他")

    /**
     * 更新居家护理服务信息管理-护理评估表中的 家属的签字
     */
    var updateHomeCareSign: String = ""

    /**
     * 待绑定的管路状况数据（配置数据加载完成前暂存，加载完成后回显）
     */
    private var mPendingTubeCondition: String? = null

    companion object {

        private const val APPOINTMENT_REGISTRATION_ID = "appointmentRegistrationId"

        /**
         * Request code for the sign screen; onActivityResult handles only results carrying this
         * code.
         */
        private const val REQUEST_CODE_UPDATE_HOME_CARE_SIGN = 10010

        /**
         * Starts from whatever activity is currently on top; if there is none, nothing is
         * launched.
         */
        fun startActivity(appointmentRegistrationId: String) {
            ActivityUtils.getTopActivity()?.let {
                val intent = Intent(it, UpdateEvaluationRecordsActivity::class.java)
                intent.putExtra(APPOINTMENT_REGISTRATION_ID, appointmentRegistrationId)
                it.startActivity(intent)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_update_evaluation_records
    }

    /**
     * Each select row feeds its own config entry into the shared bottom-sheet dialog, and the
     * chosen text is written straight into the row's TextView, which submitData later reads back.
     */
    override fun initView() {

        mBinding.apply {
            rlConsciousness.click {
                showConfigSelectDialog(mAllConfig?.consciousness, tvConsciousness)
            }
            rlExercise.click {
                showConfigSelectDialog(mAllConfig?.exerciseMode, tvExercise)
            }
            rlEating.click {
                showConfigSelectDialog(mAllConfig?.eatingStatus, tvEating)
            }
            rlDefecation.click {
                showConfigSelectDialog(mAllConfig?.defecationStatus, tvDefecation)
            }
            rlEmotion.click {
                showConfigSelectDialog(mAllConfig?.emotionStatus, tvEmotion)
            }

            // 远程评估是/否选择
            tvRemoteAssessmentYes.click { setRemoteAssessmentSelection(true) }
            tvRemoteAssessmentNo.click { setRemoteAssessmentSelection(false) }

            // 现场评估结果选择
            tvOnSiteCanService.click { setOnSiteResultSelection(0) }
            tvOnSiteHospitalVisit.click { setOnSiteResultSelection(1) }

            // The relationship options come from a dictionary request rather than mAllConfig. An
            // empty or missing result opens no dialog.
            tvAgreeRelationShip.click {
                mViewModel.findDictByType("FAMILY_RELATION"
                ) {
                    if (CollectionUtils.isNotEmpty(it)) {
                        // Dictionary names are joined with commas and wrapped in a ConfigEntity so
                        // the same comma-splitting dialog can be reused.
                        val families = it!!.joinToString(",") { dic -> dic.dictName }
                        val data = ConfigEntity("签字人与患者关系", families)
                        showConfigSelectDialog(data, tvAgreeRelationShip)
                    }
                }
            }

            // Passes the current record id, which is null before an existing record has loaded,
            // and the current signature value; the result is handled in onActivityResult.
            rlPatientSign.click {
                ARouter.getInstance()
                    .build("/familydoctor/SignActivity")
                    .withString("id", id)
                    .withString("updateHomeCareSignUrl", updateHomeCareSign)
                    .withBoolean("updateHomeCareSign", true)
                    .navigation(
                        this@UpdateEvaluationRecordsActivity,
                        REQUEST_CODE_UPDATE_HOME_CARE_SIGN
                    )
            }

            btnSubmit.click(2000) {
                submitData()
            }
        }

    }

    /**
     * 显示选择弹窗
     * @param config 配置实体类，包含配置名称和可选项（逗号分隔）
     * @param targetView 选中后需要回显文本的TextView
     */
    fun showConfigSelectDialog(config: ConfigEntity?, targetView: TextView) {
        // Returns without showing anything if the config is null, its value is null, or no
        // non-blank option is left after splitting.
        if (config == null) return

        val configName = config.configName ?: ""
        val configValue = config.configValue ?: return

        // 根据逗号分割可选项，并过滤空字符串
        val options = configValue.split(",").filter { it.isNotBlank() }
        // Example: a configValue of "A,,B, " splits into "A", "", "B", " ", and the blank filter
        // leaves the two options "A" and "B".
        if (options.isEmpty()) return

        BottomSheetDialogUtils.showButtonSelectDialog(
            this,
            options,
            configName
        ) { position ->
            targetView.text = options[position]
        }
    }

    /**
     * 设置远程评估是/否的单选状态
     * @param isTrue true 是，false 否
     */
    private fun setRemoteAssessmentSelection(isTrue: Boolean) {
        // The reason field is shown only for "no". Hiding it keeps its text, which is why
        // submitData reads the reason only while the field is visible.
        mRemoteAssessmentIsTrue = isTrue
        mBinding.apply {
            // 更新按钮选中状态
            tvRemoteAssessmentYes.isSelected = isTrue
            tvRemoteAssessmentNo.isSelected = !isTrue

            // 控制原因输入框显示
            etRemoteAssessmentReason.visibility = if (isTrue) View.GONE else View.VISIBLE
        }
    }

    /**
     * 设置现场评估结果的单选状态
     * @param result 0 可以上门服务，1 建议来院就诊
     */
    private fun setOnSiteResultSelection(result: Int) {
        // Any value other than 0 or 1 leaves both buttons unselected and hides the reason field.
        mOnSiteResult = result
        mBinding.apply {
            tvOnSiteCanService.isSelected = result == 0
            tvOnSiteHospitalVisit.isSelected = result == 1

            // 控制原因输入框显示（仅选中“建议来院就诊”时显示）
            etOnSiteResultReason.visibility = if (result == 1) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        // This callback and the record lookup below run independently. The pending-data handling
        // in bindTubeConditionData makes the two orders give the same result.
        mViewModel.getAllCareConfig {
            LogUtils.d("getAllCareConfig : $it")
            mAllConfig = it.`object`
            // 配置数据加载完成后，初始化管路状况标签
            initTubeConditionTags()
        }
        // 通过预约注册id查询服务评估单
        mViewModel.selectServiceEstimateByRegistrationId(mAppointmentRegistrationId) {
           // A returned record switches the screen to update mode, so submit sends insertOrUpdate
           // 1 with this id. With no record, it stays in insert mode with a null id.
           it ->
            it.let {
                it.`object`?.let {
                    id = it.id
                    mInsertOrUpdate = 1
                    bindDataToUI(it)
                }
            }
        }
    }

    /**
     * 初始化管路状况标签
     */
    private fun initTubeConditionTags() {
        // Returns early when there is no pipeline config. In that case no tags exist, and any tube
        // data stays pending.
        val config = mAllConfig?.pipelineCondition ?: return
        val configValue = config.configValue ?: return
        val options = configValue.split(",").filter { it.isNotBlank() }

        // 清空已有数据
        mBinding.flexTubeCondition.removeAllViews()
        // Clears all three maps together so that tags, inputs and selection flags always share the
        // same set of option keys.
        mTubeInputViews.clear()
        mTubeTagViews.clear()
        mTubeSelections.clear()

        // Each input box is added right after its own tag. It is sized to take a full row, so it
        // appears on the line below that tag.
        options.forEach { option ->
            mTubeSelections[option] = false

            // 创建 TextView 标签
            val tagView = createTubeTagView(option)
            mTubeTagViews[option] = tagView
            mBinding.flexTubeCondition.addView(tagView)

            // 如果该选项需要输入框，创建 EditText
            if (option in mTubeOptionsWithInput) {
                val editText = createTubeInputView(option)
                mTubeInputViews[option] = editText
                mBinding.flexTubeCondition.addView(editText)
            }
        }

        // 如果有待绑定的管路状况数据，立即回显
        mPendingTubeCondition?.let {
            // Replays tube data that arrived before the tags existed. The replay must happen after
            // all tags and inputs have been registered in the maps.
            bindTubeConditionData(it)
            mPendingTubeCondition = null
        }
    }

    /**
     * 创建管路状况标签视图
     */
    private fun createTubeTagView(text: String): TextView {
        // Inside this apply block, the bare name text refers to the function parameter, not to the
        // TextView property. The click listener therefore keys its map lookups by the option
        // string.
        return TextView(this).apply {
            this.text = text
            textSize = 13f
            gravity = android.view.Gravity.CENTER
            setPadding(SizeUtils.dp2px(16f), 0, SizeUtils.dp2px(16f), 0)
            setBackgroundResource(R.drawable.selector_tag_blue)
            setTextColor(resources.getColorStateList(R.color.selector_tag_text_blue))

            this.layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                SizeUtils.dp2px(32f)
            ).apply {
                marginEnd = SizeUtils.dp2px(10f)
                bottomMargin = SizeUtils.dp2px(10f)
            }

            // Toggles the selection flag for this option and mirrors it onto the tag. It shows or
            // hides the input only for options that have one; any typed text is kept while the
            // input is hidden.
            setOnClickListener {
                val oldSelected = mTubeSelections[text] ?: false
                val newSelected = !oldSelected
                mTubeSelections[text] = newSelected
                isSelected = newSelected

                // 控制输入框显示/隐藏
                mTubeInputViews[text]?.visibility =
                    if (newSelected) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 创建管路状况输入框
     */
    private fun createTubeInputView(option: String): EditText {
        return EditText(this).apply {
            // Starts hidden and is shown only when its tag is selected, either by a click or
            // during data binding.
            visibility = View.GONE
            hint = "请输入"
            textSize = 14f
            setTextColor(resources.getColor(R.color.font_333))
            setHintTextColor(resources.getColor(R.color.font_999))
            setBackgroundResource(R.drawable.shape_edit_bg_gray)
            setPadding(
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(10f),
                SizeUtils.dp2px(10f)
            )
            this.layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A basis of 100% makes the flexbox wrap this box onto its own full-width line.
                flexBasisPercent = 1f
                bottomMargin = SizeUtils.dp2px(10f)
            }
        }
    }

    private fun bindTubeConditionData(tubeCondition: String?) {
        // Null or empty input changes nothing and is not stored as pending.
        if (tubeCondition.isNullOrEmpty()) return

        // 如果 tab 尚未初始化，暂存数据，等待初始化完成后再回显
        if (mTubeTagViews.isEmpty()) {
            // An empty tag map means the config has not been built yet. The raw string is kept and
            // replayed by initTubeConditionTags.
            mPendingTubeCondition = tubeCondition
            return
        }

        // Expects a JSON array of strings, where each item is either a bare option name or
        // "option:text".
        val list: List<String> = GsonUtils.fromJson(
            tubeCondition,
            object : TypeToken<List<String>>() {}.type
        )

        if (CollectionUtils.isEmpty(list)) return

        list.forEach { item ->
            if (item.contains(":")) {
                // Splits only at the first colon. For example, "引流管:左侧:上" gives type "引流管" and
                // value "左侧:上", so colons inside the text are kept.
                val parts = item.split(":", limit = 2)
                val type = parts[0].trim()
                val value = parts.getOrNull(1)?.trim() ?: ""

                // The flag is set even for a type that has no tag. collectTubeConditions will then
                // send that type back unchanged on submit.
                mTubeSelections[type] = true
                mTubeTagViews[type]?.isSelected = true
                mTubeInputViews[type]?.let {
                    it.setText(value)
                    it.visibility = View.VISIBLE
                }
            } else {
                val type = item.trim()
                mTubeSelections[type] = true
                mTubeTagViews[type]?.isSelected = true
            }
        }
    }

    /**
     * 绑定数据到UI
     */
    private fun bindDataToUI(data: DhtbhServiceEstimate) {

        // Seeds the signature value from the record. Submit validation passes only if this value
        // is non-empty or a new signature comes back from the sign screen.
        updateHomeCareSign = data.signImage ?: ""

        mBinding.tvAgreeRelationShip.text = data.signRelationship ?: ""

        updateSignStatus(mBinding, !TextUtils.isEmpty(data.signImage))

        // ========== 过往情况 ==========
        mBinding.tvPastNursingTimes.text = data.pastNursingTimes ?: ""
        mBinding.etSpecialCircumstances.setText(data.pastSpecialCircumstances ?: "")
        mBinding.etPastOther.setText(data.pastOther ?: "")

        // ========== 目前情况 ==========
        mBinding.tvConsciousness.text = data.currentConsciousness ?: ""
        mBinding.etCommunication.setText(data.currentCommunication ?: "")
        mBinding.etSelfCare.setText(data.currentSelfCare ?: "")
        mBinding.tvExercise.text = data.currentExercise ?: ""
        mBinding.tvEating.text = data.currentEating ?: ""
        mBinding.tvDefecation.text = data.currentDefecation ?: ""
        mBinding.tvEmotion.text = data.currentEmotion ?: ""

        // 管路状况：先同步选中状态到 TextView，配置数据未加载时暂存，加载完成后再回显输入框
        bindTubeConditionData(data.tubeCondition)

        // ========== 近期住院情况 ==========
        mBinding.tvHospitalNameDept.text = data.lastHospitalNameDept ?: ""
        mBinding.etDiagnosis.setText(data.lastHospitalDiagnosis ?: "")

        // ========== 远程评估结果 ==========
        mBinding.tvRemoteResult.text = data.remoteResult ?: ""
        // The remote result is display-only here. Its reason line is shown only when the result
        // text contains "来院".
        val showRemoteResultReason = mBinding.tvRemoteResult.text.contains("来院")
        mBinding.tvRemoteResultReason.trueVisible(showRemoteResultReason)
        mBinding.tvRemoteResultReason.text = data.remoteReason ?: ""
        mBinding.tvRemoteRecordPerson.text = data.remoteRecordPerson ?: ""
        mBinding.tvRemoteRecordTime.text = data.remoteRecordTime ?: ""

        // ========== 现场评估 - 体征 ==========
        // 远程评估是否属实（onsiteRemoteIsTrue: 1=是, 0=否）
        data.onsiteRemoteIsTrue?.let { isTrue ->
            when (isTrue) {
                // Values other than 0 and 1 leave both buttons unselected, so submit will ask for
                // this answer.
                0 -> setRemoteAssessmentSelection(false)
                1 -> setRemoteAssessmentSelection(true)
            }
        }
        mBinding.etRemoteAssessmentReason.setText(data.onsiteRemoteFalseReason ?: "")

        mBinding.etTemperature.setText(data.onsiteTemperature ?: "")
        mBinding.etPulse.setText(data.onsitePulse ?: "")
        mBinding.etRespiration.setText(data.onsiteRespiration ?: "")
        mBinding.etBp.setText(data.onsiteBp ?: "")

        // 现场评估结果（含“上门”为可以上门服务，含“来院”或“就诊”为建议来院就诊）
        data.onsiteResult?.let {
            // "上门" is checked first. A text containing both "上门" and "来院" therefore selects "can
            // serve at home".
            if (it.contains("上门")) {
                setOnSiteResultSelection(0)
            } else if (it.contains("来院") || it.contains("就诊")) {
                setOnSiteResultSelection(1)
            }
        }
        mBinding.etOnSiteResultReason.setText(data.onsiteReason ?: "")
    }

    /**
     * Only the label's text and color change with the signed state; the signature value itself is
     * kept in updateHomeCareSign.
     */
    private fun updateSignStatus(binding: HomeActivityUpdateEvaluationRecordsBinding, status: Boolean) {
        if (status) {
            binding.tvPatientSignStatus.text = "已签署"
            binding.tvPatientSignStatus.setTextColor(resources.getColor(R.color.color_258afb))
        } else {
            binding.tvPatientSignStatus.text = "待签署"
            binding.tvPatientSignStatus.setTextColor(resources.getColor(R.color.red_color))
        }
    }

    /**
     * 收集管路状况选中项，格式化为字符串列表
     */
    private fun collectTubeConditions(): List<String> {
        // The output follows the map's insertion order, which is the config order followed by any
        // extra types added during binding. Example: with 引流管 selected and "左侧" typed, plus 尿管
        // selected, the result is ["引流管:左侧", "尿管"].
        return mTubeSelections.filter { it.value }.map { (option, _) ->
            if (option in mTubeOptionsWithInput) {
                // A blank input drops the colon part, so the option is sent as its bare name.
                val value = mTubeInputViews[option]?.text?.toString()?.takeIf { it.isNotBlank() }
                if (value != null) "$option:$value" else option
            } else {
                option
            }
        }
    }

    /**
     * 提交数据
     */
    private fun submitData() {
            // A hidden reason field can still hold old text from binding, so that text is sent
            // only while the field is visible.
            val onSiteResultReason = if (mBinding.etOnSiteResultReason.visibility == View.VISIBLE)
                mBinding.etOnSiteResultReason.text.toString() else ""
            // The result text is rebuilt from the button states rather than from mOnSiteResult.
            // These fixed strings match the keywords that bindDataToUI looks for when it loads a
            // record.
            val onsiteResultText = when {
            mBinding.tvOnSiteCanService.isSelected -> "可以上门服务"
            mBinding.tvOnSiteHospitalVisit.isSelected -> "建议来院就诊"
            else -> ""
        }

        // ========== 校验必填项 ==========
        val errorMsg = buildString {
            // Every failing rule adds its own line, so one dialog lists all missing items at once.
            if (!mBinding.tvRemoteAssessmentYes.isSelected && !mBinding.tvRemoteAssessmentNo.isSelected) {
                append("请选择远程评估情况是否属实\n")
            }
            if (mBinding.tvRemoteAssessmentNo.isSelected && mBinding.etRemoteAssessmentReason.text.toString().trim().isEmpty()) {
                append("请填写远程评估不属实的原因\n")
            }
            if (onsiteResultText.isEmpty()) {
                append("请选择现场评估结果\n")
            }
            if (mBinding.tvOnSiteHospitalVisit.isSelected && onSiteResultReason.trim().isEmpty()) {
                append("请填写建议来院就诊的原因\n")
            }
            if (TextUtils.isEmpty(updateHomeCareSign)) {
                append("请先完成签字\n")
            }
            // The placeholder text "请选择" counts as no choice, just like blank text.
            if (mBinding.tvAgreeRelationShip.text.toString() == "请选择" || mBinding.tvAgreeRelationShip.text.toString().isBlank()) {
                append("请选择签字人与患者关系\n")
            }
        }
        // The trailing newline is removed before display, and nothing is sent while any rule
        // fails.
        if (errorMsg.isNotBlank()) {
            StatusDialog.fail(errorMsg.removeSuffix("\n"))
            return
        }

        // ========== 收集所有字段 ==========
        // 过往情况
        val pastNursingTimes = mBinding.tvPastNursingTimes.text.toString()
        val pastSpecialCircumstances = mBinding.etSpecialCircumstances.text.toString()
        val pastOther = mBinding.etPastOther.text.toString()

        // 目前情况
        val currentConsciousness = mBinding.tvConsciousness.text.toString()
        val currentCommunication = mBinding.etCommunication.text.toString()
        val currentSelfCare = mBinding.etSelfCare.text.toString()
        val currentExercise = mBinding.tvExercise.text.toString()
        val currentEating = mBinding.tvEating.text.toString()
        val currentDefecation = mBinding.tvDefecation.text.toString()
        val currentEmotion = mBinding.tvEmotion.text.toString()

        // 近期住院情况
        val lastHospitalNameDept = mBinding.tvHospitalNameDept.text.toString()
        val lastHospitalDiagnosis = mBinding.etDiagnosis.text.toString()

        // 远程评估结果 汇总
        val remoteResult = mBinding.tvRemoteResult.text.toString()
        val remoteReason = mBinding.tvRemoteResultReason.text.toString()
        val remoteRecordPerson = mBinding.tvRemoteRecordPerson.text.toString()
        val remoteRecordTime = mBinding.tvRemoteRecordTime.text.toString()

        // 现场评估 - 体征
        val onsiteTemperature = mBinding.etTemperature.text.toString()
        val onsitePulse = mBinding.etPulse.text.toString()
        val onsiteRespiration = mBinding.etRespiration.text.toString()
        val onsiteBp = mBinding.etBp.text.toString()
        // Maps the button states to the same "1"/"0" codes that bindDataToUI reads from
        // onsiteRemoteIsTrue.
        val onsiteRemoteIsTrue = when {
            mBinding.tvRemoteAssessmentYes.isSelected -> "1"
            mBinding.tvRemoteAssessmentNo.isSelected -> "0"
            else -> ""
        }
        // Same visibility rule as the on-site reason: text from a hidden field is not sent.
        val onsiteRemoteFalseReason = if (mBinding.etRemoteAssessmentReason.visibility == View.VISIBLE)
            mBinding.etRemoteAssessmentReason.text.toString() else ""
        // When mSignPerson is empty, the relationship text shown on screen is sent as the signer
        // relationship.
        val signPerson = if (mSignPerson.isEmpty()) mBinding.tvAgreeRelationShip.text.toString() else mSignPerson
        // The success callback closes the screen only after the success dialog is dismissed.
        val tubeCondition = collectTubeConditions()

        // 调用插入/更新接口
        mViewModel.insertOrUpdateServiceEstimate(
            healthAssessment = "",
            nursingNeedsAssessment = "",
            otherSpecialCircumstances = "",
            appointmentRegistrationId = mAppointmentRegistrationId,
            insertOrUpdate = mInsertOrUpdate,
            id = id,
            pastNursingTimes = pastNursingTimes,
            pastSpecialCircumstances = pastSpecialCircumstances,
            pastOther = pastOther,
            currentConsciousness = currentConsciousness,
            currentCommunication = currentCommunication,
            currentSelfCare = currentSelfCare,
            currentExercise = currentExercise,
            currentEating = currentEating,
            currentDefecation = currentDefecation,
            currentEmotion = currentEmotion,
            lastHospitalNameDept = lastHospitalNameDept,
            lastHospitalDiagnosis = lastHospitalDiagnosis,
            remoteResult = remoteResult,
            remoteReason = remoteReason,
            remoteRecordPerson = remoteRecordPerson,
            remoteRecordTime = remoteRecordTime,
            onsiteTemperature = onsiteTemperature,
            onsitePulse = onsitePulse,
            onsiteRespiration = onsiteRespiration,
            onsiteBp = onsiteBp,
            onsiteResult = onsiteResultText,
            onsiteReason = onSiteResultReason,
            onsiteRemoteIsTrue = onsiteRemoteIsTrue,
            onsiteRemoteFalseReason = onsiteRemoteFalseReason,
            signRelationship = signPerson,
            signImage = updateHomeCareSign,
            tubeConditions = tubeCondition
        ) {
            // 成功后关闭页面
            StatusDialog.success("提交成功") { finish() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the sign screen is handled; a cancelled screen keeps the
        // previous signature.
        if (requestCode == REQUEST_CODE_UPDATE_HOME_CARE_SIGN && resultCode == Activity.RESULT_OK) {
            val sign = data?.getStringExtra("updateHomeCareSign")
            // A missing or blank signature in the result is ignored, so an already loaded
            // signature is never cleared here.
            if (sign.isNullOrBlank()) return
            updateHomeCareSign = sign
            updateSignStatus(mBinding, !TextUtils.isEmpty(updateHomeCareSign))
        }
    }
}
