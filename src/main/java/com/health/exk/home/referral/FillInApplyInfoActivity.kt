/*
 * Collects a patient referral application, either upward or downward, for the patient passed in
 * the intent. It then submits the application through PerformanceExecutionModel.insertTransfer.
 * Choices come from dialogs, a date picker and other screens that report back on LiveEventBus
 * channels; the handlers store them in the activity's fields and views. saveDataToHash must run
 * before each insertTransfer call, because it copies the fields, the views and the patient and
 * medical-record maps into applyHashMap. Saving is allowed only once isRequired is set. The config
 * loaded in initData decides whether the receiving doctor is shown and required.
 */
package com.health.exk.home.referral

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.base.util.gone
import com.base.util.visible
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils
import com.health.exk.home.R
import com.health.exk.home.aty.ICDActivity
import com.health.exk.home.aty.SelectHospitalActivity
import com.health.exk.home.bean.Icd
import com.health.exk.home.databinding.HomeApplyInfoActivityBinding
import com.health.exk.home.http.PerformanceExecutionModel
import com.health.exk.home.referral.adapter.Icd10Adapter
import com.health.exk.home.referral.bean.ChooseDoctorEntity
import com.health.exk.home.referral.bean.ChoosePatientEntity
import com.health.exk.home.v2.entity.ConfigEntity
import com.health.exk.home.referral.bean.HosDeptEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FillInApplyInfoActivity : BaseActivity() {
    private val binding: HomeApplyInfoActivityBinding by viewBinding(HomeApplyInfoActivityBinding::bind)
    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)
    }
    private val icd10Adapter: Icd10Adapter by lazy {
        Icd10Adapter(R.layout.home_icd_item_new)
    }

    private var referralStatus = 0          // 0：上转  1：下转
    /**
     * This string code is what gets sent as tranType; defaultEcho and the referral dialog always
     * set it together with referralStatus.
     */
    private var tranType = ""               // 1:下转 0:上转
    private var conType = ""                // 0:平诊 1:急诊
    private var receiveType = ""            // 0:门诊 1:住院
    /**
     * Set from the HosDept channel; saveDataToHash falls back to these only when no doctor has
     * been chosen.
     */
    private var hospitalId = ""
    private var deptId = ""
    private var hospitalName = ""
    private var deptName = ""
    private var deptType = ""
    /**
     * Set in initData from the config; when false, the receiving doctor is neither required on
     * save nor checked on exit.
     */
    private var isFreeReview = false    // 是否免审 0：不免审
    /**
     * Filled by the perfect_med_rec handler and merged into applyHashMap last on every save.
     */
    private var medRecHashMap = HashMap<String, Any>()
    private var patientHashMap = HashMap<String, Any>()
    /**
     * This map is reused across saves, so keys written by an earlier save stay present in later
     * ones.
     */
    private var applyHashMap = HashMap<String, Any>()
    /**
     * Holds the config status string, sent under the key "noAudit".
     */
    private var noAudio = ""
    /**
     * Set by isShowMark or by the save_patient handler; saveCheckRequired refuses to save while it
     * is false.
     */
    private var isRequired = false            // 患者信息是否已完善

    companion object {
        /**
         * referralStatus picks the defaults in defaultEcho; the entity is read back lazily through
         * the entity property.
         */
        fun startActivity(context: Context, referralStatus: Int, entity: ChoosePatientEntity) {
            val intent = Intent(context, FillInApplyInfoActivity::class.java)
            intent.putExtra("referralStatus", referralStatus)
            intent.putExtra("entity", entity as Parcelable?)
            context.startActivity(intent)
        }
    }

    /**
     * Built in initDatePicker before any click handler can show it.
     */
    private var mTimerPicker: CustomDatePicker? = null

    override fun getLayoutId(): Int {
        return R.layout.home_apply_info_activity
    }

    override fun initView() {
        // Must be read before defaultEcho runs so that the defaults match the direction.
        referralStatus = intent?.getIntExtra("referralStatus", 0) ?: 0

        initDatePicker()
        LiveEventBus.get().with("HosDept", HosDeptEntity::class.java)
            .observe(this) {
                hospitalId = it.hospitalId
                // Copies the selected hospital and department; the doctor text is cleared so that
                // a doctor is picked again for the new selection.
                deptId = it.deptType
                hospitalName = it.hospitalName
                deptName = it.deptName
                deptType = it.deptType
                binding.etRecHosDept.setText(it.hospitalName + "  " + it.deptName)
                binding.etRecDoc.setText("")
            }

        // 添加诊断
        LiveEventBus.get().with("Icd", Icd::class.java).observe(this@FillInApplyInfoActivity) { icd: Icd ->
            CoroutineScope(Dispatchers.IO).launch {
                // The adapter is only changed on the main thread.
                withContext(Dispatchers.Main) { icd10Adapter.addData(icd) }
            }
        }
        // 完善患者信息
        LiveEventBus.get().with("save_patient", HashMap::class.java)
            .observe(this@FillInApplyInfoActivity) { patientMap ->
                binding.tvPatient.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                // Receiving patient data counts as completed patient info; entries are merged, so
                // a repeated key takes the newest value.
                isRequired = true
                for (mutableEntry in patientMap.entries) {
                    val key = mutableEntry.key as String
                    val value = mutableEntry.value
                    patientHashMap[key] = value as Any
                }
            }

        // 设置按钮状态
        binding.apply {
            defaultEcho()
            isShowMark()
            // Builds, for example, "name  男  30岁"; a gender code other than 1, 2 or 9 leaves the
            // middle part empty.
            patientInfo.text = entity?.run {
                "${name}  ${when (gender) {
                    1 -> "男"
                    2 -> "女"
                    9 -> "其他"
                    else -> ""
                }}  ${TimeUtils.getAgeByBirth(birth)}岁"
            } ?: ""
            editPatInfo.click {    // 完善／编辑患者信息
                PerfectPatientInfoActivity.startActivity(this@FillInApplyInfoActivity, entity, null)
            }
            etReferral.click {
                val items = arrayOf("上转", "下转")
                AlertDialog.Builder(this@FillInApplyInfoActivity)
                        .setTitle("选择转诊类型")
                        .setItems(items) { dialog: DialogInterface?, which: Int ->
                            binding.etReferral.setText(items[which])
                            // Index 0 is 上转 and index 1 is 下转, which matches referralStatus; the
                            // new value is also passed to hospital selection.
                            referralStatus = which
                            tranType = which.toString()
                        }
                        .show()
            }
            etPJClinic.click {
                val items = arrayOf("平诊", "急诊")
                AlertDialog.Builder(this@FillInApplyInfoActivity)
                        .setTitle("选择平急诊")
                        .setItems(items) { dialog: DialogInterface?, which: Int ->
                            binding.etPJClinic.setText(items[which])
                            // The index becomes the code: 0 for 平诊, 1 for 急诊. The reception dialog
                            // below follows the same scheme with 0 for 门诊 and 1 for 住院.
                            conType = which.toString()
                        }
                        .show()
            }
            etReceptionType.click {
                val items = arrayOf("门诊", "住院")
                AlertDialog.Builder(this@FillInApplyInfoActivity)
                        .setTitle("选择接诊类型")
                        .setItems(items) { dialog: DialogInterface?, which: Int ->
                            binding.etReceptionType.setText(items[which])
                            receiveType = which.toString()
                        }
                        .show()
            }
            // Opens the picker positioned at the current time.
            etArrivalTime.click { mTimerPicker?.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)) }
            etRecHosDept.click {
                val intent = Intent()
                intent.putExtra("type", 2)
                // Passes the current direction so the hospital list fits an upward or downward
                // transfer.
                intent.putExtra("tranType", referralStatus)
                intent.setClass(this@FillInApplyInfoActivity, SelectHospitalActivity::class.java)
                startActivity(intent)
            }
            LiveEventBus.get().with("choose_doctor", ChooseDoctorEntity::class.java).observe(this@FillInApplyInfoActivity) { entity: ChooseDoctorEntity ->
                this@FillInApplyInfoActivity.doctorEntity = entity
                binding.etRecDoc.setText(entity.name)
            }
            etRecDoc.click {
                // A hospital is needed first because ChooseDoctorsActivity is given hospitalId and
                // deptId.
                if (hospitalId.isEmpty()) {
                    ToastUtils.showShortToast("请先选择接诊医院")
                    return@click
                }
                ChooseDoctorsActivity.startActivity(this@FillInApplyInfoActivity, hospitalId, deptId)
            }

            etBed.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        // The regex must match the whole text, so "三" is cleared but mixed input
                        // such as "3床" is kept.
                        if (s.toString().matches("[\u4e00-\u9fa5]+".toRegex())) {
                            s.clear()
                            ToastUtils.showShortToast("床号不能输入中文")
                        }
                    }
                }
            })
            recList.adapter = icd10Adapter.apply {
                addChildClickViewIds(R.id.icdDel)
                // Tapping the delete view removes that diagnosis from the list that is sent.
                setOnItemChildClickListener { adapter, view, position ->
                    val remove = adapter.data[position] as Icd
                    icd10Adapter.remove(remove)
                    icd10Adapter.notifyItemChanged(position)
                }
            }
            addDis.click { startActivity(Intent(this@FillInApplyInfoActivity, ICDActivity::class.java)) }
            // The label passed to FillContentActivity below is the same string as this channel
            // key, so results are matched by label.
            LiveEventBus.get().with("患者主诉", String::class.java).observe(
                this@FillInApplyInfoActivity
            ) { patSuit: String ->
                binding.etPatSuit.setText(patSuit)
            }
            patSuitLayout.click {
                FillContentActivity.startActivity(this@FillInApplyInfoActivity, "患者主诉", 200, binding.etPatSuit.text.toString())
            }
            LiveEventBus.get().with("临床诊断", String::class.java).observe(
                this@FillInApplyInfoActivity
            ) { cliDis: String ->
                binding.etCliDis.setText(cliDis)
            }
            cliDisLayout.click {
                FillContentActivity.startActivity(this@FillInApplyInfoActivity, "临床诊断", 200, binding.etCliDis.text.toString())
            }
            LiveEventBus.get().with("转诊目的", String::class.java).observe(
                this@FillInApplyInfoActivity
            ) { purpose: String ->
                binding.etPurpose.setText(purpose)
            }
            purposeLayout.click {
                FillContentActivity.startActivity(this@FillInApplyInfoActivity, "转诊目的", 1000, binding.etPurpose.text.toString())
            }
            LiveEventBus.get().with("perfect_med_rec", HashMap::class.java).observe(
                this@FillInApplyInfoActivity
            ) { medRecMap ->
                for (mutableEntry in medRecMap.entries) {
                    val key = mutableEntry.key as String
                    val value = mutableEntry.value
                    medRecHashMap[key] = value as Any
                }
            }
            medRec.click { PerfectMedicalRecordInfoActivity.startActivity(this@FillInApplyInfoActivity, null) }

            titleBar.leftView.click {
                // The save prompt appears only when patient info is complete, every checked field
                // is filled and at least one diagnosis exists; otherwise the screen closes at
                // once.
                if (!exitCheckRequired()) {
                    finish()
                } else {
                    AlertDialog.Builder(this@FillInApplyInfoActivity)
                            .setTitle("提示")
                            .setMessage("是否保存已编辑的信息？")
                            .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                                dialog.cancel()
                                // Posts finish_activity before closing, without saving.
                                LiveEventBus.get().with("finish_activity").post("finish_activity")
                                finish()
                            }
                            .setPositiveButton("保存") { dialog: DialogInterface?, which: Int ->
                                saveDataToHash(1)
                                viewModel.insertTransfer(applyHashMap) {
                                    LiveEventBus.get().with("finish_activity").post("finish_activity")
                                    finish()
                                }
                            }
                            .show()
                }
            }

            preBut.click { finish() }
            // Runs the checks first; saves with insertStatus 2 and closes only in the
            // insertTransfer callback.
            saveBut.click { if (saveCheckRequired()) saveDataToHash(2).also { viewModel.insertTransfer(applyHashMap) {finish()} } }
        }
    }

    override fun initData() {
        // Status "0" hides the doctor group and makes the doctor optional; any other status shows
        // it and requires it.
        viewModel.findConfig { data: ConfigEntity ->
            binding.docGroup.apply {
                noAudio = data.status
                if (data.status == "0") {
                    isFreeReview = false
                    gone()
                } else {
                    isFreeReview = true
                    visible()
                }
            }
        }
    }

    private var tranTime = ""
    private var doctorEntity: ChooseDoctorEntity? = null
    private val doctorId = PrefUtils.getInstance().doctorId
    /**
     * Null when the extra is missing; in that case saveDataToHash returns without writing
     * anything.
     */
    private val entity: ChoosePatientEntity? by lazy { intent?.getParcelableExtra<ChoosePatientEntity>("entity") }

    // 保存信息到hasMap
    private fun saveDataToHash(insertStatus: Int) {
        // On a null entity, applyHashMap keeps whatever an earlier save left in it.
        val entity = entity ?: return
        applyHashMap.run {
            this["memberName"] = entity.name
            this["memberId"] = entity.pid
            this["pid"] = entity.pid
            this["gender"] = entity.gender
            this["age"] = TimeUtils.getAgeByBirth(entity.birth)
            this["tranType"] = tranType
            this["conType"] = conType
            this["receiveType"] = receiveType
            this["tranTime"] = tranTime
            // A chosen doctor supplies the hospital and department; without one, the HosDept
            // values are used and the doctor fields are empty.
            this["tranHospitalName"] = doctorEntity?.hospitalname ?: hospitalName
            this["tranHospitalId"] = doctorEntity?.hospitalid ?: hospitalId
            this["tranDeptName"] = doctorEntity?.deptName ?: deptName
            this["tranDeptType"] = doctorEntity?.deptType ?: deptType
            this["receiveDoctor"] = doctorEntity?.name ?: ""
            this["receiveDoctorId"] = doctorEntity?.id ?: ""
            this["bedNum"] = binding.etBed.text.toString()
            var icdDisease = StringBuilder()
            // Joins disease names with commas, so [A, B] becomes "A,B" and an empty list gives an
            // empty builder; the StringBuilder itself is stored.
            for ((index, value) in icd10Adapter.data.withIndex()) {
                if (index == icd10Adapter.data.size - 1)
                    icdDisease.append(value.diseaseName)
                else
                    icdDisease.append(value.diseaseName).append(",")
            }
            this["icdDisease"] = icdDisease
            this["mainsuit"] = binding.etPatSuit.text.toString()
            this["assessmentcontent"] = binding.etCliDis.text.toString()
            this["tranGoal"] = binding.etPurpose.text.toString()

            this["insertStatus"] = insertStatus
            this["noAudit"] = noAudio

            // With no patient data received, the defaults from entity are written into
            // patientHashMap too, so the next save takes the else branch with these same values.
            if (patientHashMap.isEmpty()) {
                this.putAll(patientHashMap.apply {
                    this["birthStr"] = entity.birth ?: ""
                    this["birth"] = entity.birth ?: ""
                    this["certType"] = "身份证"
                    this["idcard"] = entity.card ?: ""
                    this["folkName"] = entity.nationalityName ?: ""
                    this["folk"] = entity.nationality ?: ""
                    this["phoneNumber"] = entity.phone
                    this["insuranceType"] = entity.insuranceType ?: ""
                    this["insuranceTypeName"] = entity.insuranceTypeName ?: ""
                    this["insuranceNumber"] = entity.insuranceNumber ?: ""
                })
            } else {
                this.putAll(patientHashMap)
            }

            // Merged last, so medical-record keys override earlier keys with the same name.
            this.putAll(medRecHashMap)
        }
    }

    // 患者信息已完善时隐藏必填标记
    private fun isShowMark() {
        // A non-blank nationalityName is taken to mean the patient info is already complete.
        entity?.run {
            if (!nationalityName.isNullOrBlank()) {
                isRequired = true
                binding.tvPatient.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    // 默认回显数据
    private fun defaultEcho() {
        binding.apply {
            // Upward defaults are 急诊 and 住院 (codes "0", "1", "1"); downward defaults are 平诊 and 门诊
            // ("1", "0", "0").
            if (referralStatus == 0) {
                etReferral.setText("上转")
                etPJClinic.setText("急诊")
                etReceptionType.setText("住院")
                tranType = "0"
                conType = "1"
                receiveType = "1"
            } else {
                etReferral.setText("下转")
                etPJClinic.setText("平诊")
                etReceptionType.setText("门诊")
                tranType = "1"
                conType = "0"
                receiveType = "0"
            }
        }
    }

    private fun initDatePicker() {
        val longTime = System.currentTimeMillis()
        val beginTime = DateFormatUtils.long2Str(longTime, true)
        val beginTimestamp = TimeUtils.getDataNow2()
        // The selectable range runs from now to 100 years after the start time.
        val endTimestamp = TimeUtils.yearAfterNum(beginTime, 100)

        mTimerPicker = CustomDatePicker(this@FillInApplyInfoActivity, { timestamp ->
            binding.etArrivalTime.setText(TimeUtils.getYearMonthDayHourMinute(timestamp))
            // The field shows the time to the minute, while the value sent includes seconds.
            tranTime = TimeUtils.getYearMonthDayHourMinuteSecond(timestamp)
        }, beginTimestamp, endTimestamp)
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker!!.setCancelable(true)
        // 显示时和分
        mTimerPicker!!.setCanShowPreciseTime(true)
        // 允许循环滚动
        mTimerPicker!!.setScrollLoop(true)
        // 允许滚动动画
        mTimerPicker!!.setCanShowAnim(true)
    }

    // 退出时判断数据是否填写
    private fun exitCheckRequired(): Boolean {
        // Returns true only when everything listed is filled; && stops at the first empty field.
        return if (isRequired) {
            val patientIsEmpty =
                    exitCheckEditTextIsEmpty(binding.etArrivalTime) &&
                            exitCheckEditTextIsEmpty(binding.etRecHosDept) &&
                            exitCheckEditTextIsEmpty(binding.etRecDoc) &&
                            exitCheckEditTextIsEmpty(binding.etPatSuit) &&
                            exitCheckEditTextIsEmpty(binding.etCliDis) &&
                            icd10Adapter.data.isNotEmpty()
            patientIsEmpty
        } else {
            false
        }
    }

    // 保存时必须填写
    private fun saveCheckRequired(): Boolean {
        return if (isRequired) {
            // Because && short-circuits, only the first missing field shows a toast; etPurpose is
            // not in this chain.
            val patientIsEmpty =
                    saveCheckEditTextIsEmpty(binding.etArrivalTime) &&
                            saveCheckEditTextIsEmpty(binding.etRecHosDept) &&
                            saveCheckEditTextIsEmpty(binding.etRecDoc) &&
                            saveCheckEditTextIsEmpty(binding.etPatSuit) &&
                            saveCheckEditTextIsEmpty(binding.etCliDis) &&
                            checkIcd10()
            patientIsEmpty
        } else {
            ToastUtils.showShortToast("需要先完善患者信息")
            false
        }
    }

    // 判断是否添加了诊断
    private fun checkIcd10(): Boolean {
        // Shows a toast when the list is empty; the return value then reports whether any
        // diagnosis exists.
        if (icd10Adapter.data.isEmpty()) {
            ToastUtils.showShortToast("请添加病种")
        }
        return icd10Adapter.data.isNotEmpty()
    }

    // 返回 true 表示已填写（非免审时接诊医生不必填）
    private fun exitCheckEditTextIsEmpty(et: EditText): Boolean {
        // Outside free review, the doctor field counts as filled even when empty.
        if (et == binding.etRecDoc && !isFreeReview) {
            return true
        }
        return et.text.toString().trim().isNotEmpty()
    }

    // 返回 true 表示已填写，未填写时提示
    private fun saveCheckEditTextIsEmpty(et: EditText): Boolean {
        val content: String = et.text.toString().trim()
        when {
            et == binding.etArrivalTime ->
                if (content.isEmpty()) ToastUtils.showShortToast("请选择预计到诊时间")
            et == binding.etRecHosDept ->
                if (content.isEmpty()) ToastUtils.showShortToast("请选择接诊医院或科室")
            et == binding.etRecDoc -> {
                // Same rule as on exit: an empty doctor field passes, with no toast, when not in
                // free review.
                if (!isFreeReview) return true
                if (content.isEmpty()) ToastUtils.showShortToast("请选择接诊医生")
            }
            et == binding.etPatSuit ->
                if (content.isEmpty()) ToastUtils.showShortToast("请填写患者主诉")
            et == binding.etCliDis ->
                if (content.isEmpty()) ToastUtils.showShortToast("请填写临床诊断")
            et == binding.etPurpose ->
                if (content.isEmpty()) ToastUtils.showShortToast("请填写转诊目的")
        }
        // Every field passed in counts only when non-blank after trimming, whether or not it has a
        // branch above.
        return content.isNotEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the shared maps held by the other two activities so that the next application
        // starts empty.
        PerfectPatientInfoActivity.patientHashMap.clear()
        PerfectMedicalRecordInfoActivity.medRecHashMap.clear()
    }

}
