/*
 * Lets the user edit an existing referral and send it back to the server. The referral arrives as
 * the "entity" intent extra. initView fills the form from it through defaultEcho. It also
 * subscribes to LiveEventBus channels, which the hospital, doctor, ICD, patient, medical-record
 * and free-text screens post their results to, and it wires the picker dialogs. On submit or save,
 * saveCheckRequired validates the form, saveDataToHash merges the entity, the local selection
 * fields and the maps received from other screens into applyHashMap, and updateTransferById sends
 * it, finishing only in its callback. initData fetches a config whose status decides whether a
 * receiving doctor is shown and required.
 */
package com.health.exk.home.referral

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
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
import com.health.exk.home.bean.CaseImageBean
import com.health.exk.home.bean.Icd
import com.health.exk.home.databinding.HomeModifyReferralListBinding
import com.health.exk.home.http.PerformanceExecutionModel
import com.health.exk.home.referral.adapter.Icd10Adapter
import com.health.exk.home.referral.bean.ChooseDoctorEntity
import com.health.exk.home.referral.bean.HosDeptEntity
import com.health.exk.home.referral.bean.ReferralListEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opened through the companion startActivity with a ReferralListEntity; form state is held in the
 * fields below and read back only when the request map is built.
 */
class ModifyReferralListActivity : BaseActivity() {
    private val binding by viewBinding<HomeModifyReferralListBinding>()
    /**
     * Created lazily, so the first use in initView or initData obtains it through HomeNetUtils.
     */
    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this,PerformanceExecutionModel::class.java)
    }

    //icd10适配器
    private val icd10Adapter by lazy {
        Icd10Adapter()
    }

    /**
     * Null when the activity is started without the extra; then defaultEcho fills nothing and
     * saveDataToHash writes no keys at all.
     */
    private val entity by lazy {
        intent?.getParcelableExtra<ReferralListEntity?>("entity")
    }

    private val doctorId: Long? = PrefUtils.getInstance().doctorId

    private var doctorEntity: ChooseDoctorEntity? = null

    //是否免审
    private var isFreeReview = false

    //是否完善过患者信息
    private var isRequired = false

    /**
     * Stays null until initDatePicker runs at the start of initView; the arrival-time click uses a
     * safe call on it.
     */
    private var mTimerPicker: CustomDatePicker? = null

    //转诊方向，0 表示上转，1 表示下转
    private var referralStatus = 0

    //转诊类型
    private var tranType = ""

    /**
     * "0" for 平诊 and "1" for 急诊, matching the dialog index; preset from the entity in defaultEcho.
     */
    private var conType = ""

    /**
     * "0" for 门诊 and "1" for 住院, matching the dialog index; preset from the entity in defaultEcho.
     */
    private var receiveType = ""

    //转入医院id
    private var hospitalId = ""

    //转入科室id
    private var deptId = ""

    /**
     * Set only by the choose_doctor event; when empty, saveDataToHash falls back to the entity's
     * receiveDoctor.
     */
    private var receiveDoctor = ""

    /**
     * Set by choose_doctor, but saveDataToHash uses it only when the entity's receiveDoctorId is
     * null.
     */
    private var receiveDoctorId = ""

    /**
     * Filled from perfect_med_rec; once non-empty, its entries are sent in place of the entity's
     * history fields.
     */
    private var medRecHashMap = hashMapOf<String,Any?>()

    /**
     * Filled from save_patient; once non-empty, its entries are sent in place of the entity's
     * patient fields.
     */
    private var patientHashMap = hashMapOf<String,Any?>()

    /**
     * Request body reused across clicks and never cleared, so a second save overwrites keys rather
     * than starting from an empty map.
     */
    private var applyHashMap = hashMapOf<String,Any?>()

    /**
     * Config status from initData, copied as is into the request.
     */
    private var noAudit = ""

    /**
     * Written only by the date picker callback with second precision, so it stays empty unless a
     * time is picked on this screen.
     */
    private var tranTime = ""

    override fun getLayoutId(): Int {
        return R.layout.home_modify_referral_list
    }

    override fun initView() {
        // Defaults to 0 (upward referral) when the entity or its tranType is missing; passed on as
        // "tranType" when choosing a hospital.
        referralStatus = entity?.tranType ?: 0
        initDatePicker()
        // Result of SelectHospitalActivity; the doctor text is cleared because a doctor chosen for
        // the earlier hospital no longer applies.
        LiveEventBus.get().with("HosDept", HosDeptEntity::class.java).observe(this){
            hospitalId = it.hospitalId
            deptId = it.deptType
            binding.etRecHosDept.setText(it.hospitalName + "  " + it.deptName)
            //清除原先医生的选择
            binding.etRecDoc.setText("")
        }

        // The duplicate check runs on the IO dispatcher, while the adapter is changed only inside
        // runOnUiThread.
        LiveEventBus.get().with("Icd",Icd::class.java).observe(this){ icd ->
            CoroutineScope(Dispatchers.IO).launch {
                icd.let{
                    // Relies on Icd equality, so a disease already in the list is dropped
                    // silently.
                    if (icd10Adapter.data.contains(it)) return@launch
                    runOnUiThread {
                        // Inserting at index 0 puts the newest disease on top, whereas defaultEcho
                        // appends the existing ones at the end.
                        icd10Adapter.addData(0,it)
                        icd10Adapter.notifyItemChanged(0)
                        // The child-click listener is cleared and set again on each added item, so
                        // the delete button keeps a single handler.
                        icd10Adapter.setOnItemChildClickListener(null)
                        icd10Adapter.addChildClickViewIds(R.id.icdDel)
                        icd10Adapter.setOnItemChildClickListener { adapter, _, position ->
                            val popIcd = adapter.data[position] as Icd
                            icd10Adapter.remove(popIcd)
                            icd10Adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }

        // Posted by the patient info screen; removing the drawable hides the incomplete marker and
        // setting isRequired lets saveCheckRequired pass.
        LiveEventBus.get().with("save_patient",HashMap::class.java).observe(this){
            binding.tvPatient.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
            isRequired = true
            it.forEach { map ->
                patientHashMap[map.key as String] = map.value
            }
        }

        binding.apply {
            // Runs before the adapter is attached to recList, so ICD items added here are shown
            // once the adapter is set further down.
            defaultEcho()

            // Gender code "1" maps to 男, "2" to 女, "9" to 其他 and anything else to blank; for
            // example gender "2" with age 30 gives "memberName  女  30岁".
            patientInfo.text = entity?.let { e ->
                "${e.memberName}  ${
                    when(e.gender){
                        "1" -> "男"
                        "2" -> "女"
                        "9" -> "其他"
                        else -> ""
                    } }  ${e.age}岁"
            } ?: ""

            editPatInfo.click {
                PerfectPatientInfoActivity.startActivity(
                    this@ModifyReferralListActivity,
                    null,
                    entity
                )
            }

            // The chosen index feeds both fields: picking 下转 sets referralStatus to 1 and tranType
            // to "1".
            etReferral.click {
                val arr = arrayOf("上转","下转")
                AlertDialog.Builder(this@ModifyReferralListActivity)
                    .setTitle("选择转诊类型")
                    .setItems(arr){ _,position ->
                        etReferral.setText(arr[position])
                        referralStatus = position
                        tranType = position.toString()
                    }.show()
            }
            // Index 0 is 平诊 and index 1 is 急诊, stored as "0" or "1".
            etPJClinic.click {
                val arr = arrayOf("平诊","急诊")
                AlertDialog.Builder(this@ModifyReferralListActivity)
                    .setTitle("选择平急诊")
                    .setItems(arr) { _, position ->
                        etPJClinic.setText(arr[position])
                        conType = position.toString()
                    }.show()
            }
            // Index 0 is 门诊 and index 1 is 住院, stored as "0" or "1".
            etReceptionType.click {
                val arr = arrayOf("门诊","住院")
                AlertDialog.Builder(this@ModifyReferralListActivity)
                    .setTitle("选择接诊类型")
                    .setItems(arr) { _, position ->
                        etReceptionType.setText(arr[position])
                        receiveType = position.toString()
                    }.show()
            }

            //预计时间
            etArrivalTime.click {
                // Opens at the current time; the allowed range is from now to three months ahead,
                // as set in initDatePicker.
                mTimerPicker?.show(DateFormatUtils.long2Str(System.currentTimeMillis(),true))
            }

            //接收医院和科室
            etRecHosDept.click {
                // type 2 and the current referral direction go to the hospital picker, whose
                // choice returns through the HosDept event.
                Intent().apply {
                    putExtra("type",2)
                    putExtra("tranType",referralStatus)
                    setClass(this@ModifyReferralListActivity,SelectHospitalActivity::class.java)
                }.apply {
                    startActivity(this)
                }
            }

            //接收医生
            LiveEventBus.get().with("choose_doctor", ChooseDoctorEntity::class.java).observe(this@ModifyReferralListActivity) {
                // Result posted by ChooseDoctorsActivity; the name and id are kept for
                // saveDataToHash.
                doctorEntity = it
                receiveDoctor = it.name
                receiveDoctorId = it.id
                etRecDoc.setText(it.name)
            }
            etRecDoc.click {
                // hospitalId is preset from the entity in defaultEcho, so this guard only triggers
                // when the entity has no hospital id and none has been picked.
                if (hospitalId.isEmpty()){
                    ToastUtils.showShortToast("请先选择接诊医院")
                    return@click
                }
                ChooseDoctorsActivity.startActivity(this@ModifyReferralListActivity,hospitalId,deptId)
            }
            //床位号
            etBed.addTextChangedListener {
                // Moves the cursor to the end after every change, including the text set by
                // defaultEcho.
                it?.let { s ->
                    etBed.setSelection(s.length)
                }
            }

            //icd
            recList.apply {
                // Deletes by value and then refreshes the clicked position.
                icd10Adapter.apply {
                    addChildClickViewIds(R.id.icdDel)
                    setOnItemChildClickListener { adapter, _, position ->
                        val icd = adapter.data[position] as Icd
                        icd10Adapter.remove(icd)
                        icd10Adapter.notifyItemChanged(position)
                    }
                }
                adapter = icd10Adapter
            }
            addDis.click {
                startActivity(Intent(this@ModifyReferralListActivity,ICDActivity::class.java))
            }
            //主诉
            LiveEventBus.get().with("患者主诉",String::class.java).observe(this@ModifyReferralListActivity){
                etPatSuit.setText(it)
            }
            patSuitLayout.click {
                // The title doubles as the LiveEventBus key, so the edited text returns to the
                // observer for that same field.
                FillContentActivity.startActivity(this@ModifyReferralListActivity,"患者主诉",200,
                    etPatSuit.text.toString()
                )
            }
            //诊断
            LiveEventBus.get().with("临床诊断",String::class.java).observe(this@ModifyReferralListActivity){
                etCliDis.setText(it)
            }
            cliDisLayout.click {
                FillContentActivity.startActivity(this@ModifyReferralListActivity,"临床诊断",200,
                    etCliDis.text.toString()
                )
            }
            //目的
            LiveEventBus.get().with("转诊目的",String::class.java).observe(this@ModifyReferralListActivity){
                etPurpose.setText(it)
            }
            purposeLayout.click {
                FillContentActivity.startActivity(this@ModifyReferralListActivity,"转诊目的",1000,
                    etPurpose.text.toString())
            }
            //完善病历
            LiveEventBus.get().with("perfect_med_rec", HashMap::class.java).observe(this@ModifyReferralListActivity){
                // Entries are merged, so a later post overwrites equal keys and keeps the others.
                it.forEach { map->
                    medRecHashMap[map.key as String] = map.value
                }
            }
            medRec.click {
                PerfectMedicalRecordInfoActivity.startActivity(this@ModifyReferralListActivity,entity)
            }

            //返回
            titleBar.leftView.click {
                finish()
            }

            //提交
            submitBtn.click {
                // Submit sends insertStatus 2 and 保存 sends 1; both validate first and close only
                // from the request callback.
                if (saveCheckRequired()){
                    saveDataToHash(2)
                    viewModel.updateTransferById(applyHashMap) {
                        finish()
                    }
                }
            }
            justSave.click {
                if (saveCheckRequired()){
                    saveDataToHash(1)
                    viewModel.updateTransferById(applyHashMap) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Builds the request from the entity, the dialog and picker state and the edit fields; entity
     * fields default to empty strings when null.
     */
    private fun saveDataToHash(insertStatus: Int){
        binding.apply {
            entity?.let {
                applyHashMap["id"] = it.id?: ""
                applyHashMap["transferId"] = it.id?: ""
                applyHashMap["memberName"] = it.memberName?: ""
                // pid wins over memberId, and the same value is sent under both keys.
                applyHashMap["memberId"] = it.pid?: it.memberId?: ""
                applyHashMap["pid"] = it.pid?: it.memberId?: ""
                applyHashMap["gender"] = it.gender?: ""

                applyHashMap["tranType"] = tranType
                applyHashMap["conType"] = conType
                applyHashMap["receiveType"] = receiveType
                applyHashMap["tranTime"] = tranTime
                applyHashMap["tranHospitalName"] = it.tranHospitalName?: ""
                applyHashMap["tranHospitalId"] = it.tranHospitalId?: ""
                applyHashMap["tranDeptName"] = it.tranDeptName?: ""
                applyHashMap["tranDeptType"] = it.tranDeptType?: ""
                // A doctor picked here takes priority over the entity's name, but for the id the
                // entity's value takes priority.
                applyHashMap["receiveDoctor"] = receiveDoctor.ifEmpty {
                    it.receiveDoctor ?: ""
                }
                applyHashMap["receiveDoctorId"] = it.receiveDoctorId?: receiveDoctorId
                applyHashMap["bedNum"] = etBed.text.toString()
                val str = StringBuilder()
                icd10Adapter.data.forEachIndexed { index, any ->
                    val item = any as Icd
                    // Joins disease names with commas and no trailing comma; for example A and B
                    // give "A,B".
                    if (index == icd10Adapter.data.size - 1) str.append(item.diseaseName)
                    else str.append(item.diseaseName + ",")
                }
                // The StringBuilder itself is stored, not a String.
                applyHashMap["icdDisease"] = str
                applyHashMap["mainsuit"] = etPatSuit.text.toString()
                applyHashMap["assessmentcontent"] = etCliDis.text.toString()
                applyHashMap["tranGoal"] = etPurpose.text.toString()
                applyHashMap["insertStatus"] = insertStatus
                // Always 1, whichever button was pressed.
                applyHashMap["tranStatus"] = 1
                applyHashMap["noAudit"] = noAudit

                // With no edits from the patient screen, the entity's values are sent and certType
                // is fixed to 身份证.
                if (patientHashMap.isEmpty()){
                    applyHashMap["birthStr"] = it.birth?:""
                    applyHashMap["birth"] = it.birth?:""
                    applyHashMap["certType"] = "身份证"
                    applyHashMap["idcard"] = it.idcard?:""
                    applyHashMap["folkName"] = it.folkName?:""
                    applyHashMap["folk"] = it.folk?:""
                    applyHashMap["phoneNumber"] = it.phoneNumber?:""
                    applyHashMap["insuranceType"] = it.insuranceType?:""
                    applyHashMap["insuranceTypeName"] = it.insuranceTypeName?:""
                    applyHashMap["insuranceNumber"] = it.insuranceNumber?:""
                }else{
                    applyHashMap.putAll(patientHashMap)
                }
                // With no edits from the medical-record screen, the entity's history and case
                // images are sent, using an empty list when there are no images.
                if (medRecHashMap.isEmpty()){
                    applyHashMap["pastHistory"] = it.pastHistory?:""
                    applyHashMap["allergyHistory"] = it.allergyHistory?:""
                    applyHashMap["familyHistory"] = it.familyHistory?:""
                    applyHashMap["hospitalDrug"] = it.hospitalDrug?:""
                    applyHashMap["treatmentHistory"] = it.treatmentHistory?:""
                    applyHashMap["healthCheck"] = it.healthCheck?:""
                    applyHashMap["supplementaryInstruction"] = it.supplementaryInstruction?:""
                    applyHashMap["caseListMap"] = it.caseImageList?:arrayListOf<CaseImageBean>()
                }else{
                    applyHashMap.putAll(medRecHashMap)
                }
            }
        }
    }

    /**
     * 默认回显
     */
    private fun defaultEcho() {
        binding.apply {
            entity?.let {e ->
                isRequired = !e.folk.isNullOrEmpty() && !e.insuranceType.isNullOrEmpty()
                etReferral.setText(
                    if (e.tranType == 0) {
                        tranType = "0"
                        "上转"
                    } else {
                        tranType = "1"
                        "下转"
                    }
                )
                etPJClinic.setText(
                    if (e.conType == 0) {
                        conType = "0"
                        "平诊"
                    } else {
                        conType = "1"
                        "急诊"
                    }
                )
                etReceptionType.setText(
                    if (e.receiveType == 0) {
                        receiveType = "0"
                        "门诊"
                    } else {
                        receiveType = "1"
                        "住院"
                    }
                )
                // Input and output use the same pattern, so the stored time is shown reformatted
                // but not converted.
                etArrivalTime.setText("${TimeUtils.convertDateString(e.tranTime,TimeUtils.PATTERN_1,TimeUtils.PATTERN_1)}")
                // Joined with a tab, while the HosDept event joins with two spaces.
                etRecHosDept.setText((e.tranHospitalName?:"") + "\t" + (e.tranDeptName?:""))
                hospitalId = e.tranHospitalId?:""
                deptId = e.tranDeptType?:""
                etRecDoc.setText(e.receiveDoctor)
                etBed.setText(e.bedNum?:"")
                // Each comma-separated name becomes one Icd; an empty but non-null string still
                // gives one item with an empty name.
                e.icdDisease?.split(",")?.forEach {
                    val icd = Icd()
                    icd.diseaseName = it
                    icd10Adapter.addData(icd)
                }
                etPatSuit.setText(e.mainsuit)
                etCliDis.setText(e.assessmentcontent)
                etPurpose.setText(e.tranGoal)
            }
        }
    }

    override fun initData() {
        // A status of "0" hides the doctor group and makes an empty doctor acceptable; any other
        // status shows it and makes the doctor required.
        viewModel.findConfig{
            noAudit = it.status
            binding.docGroup.apply {
                if (noAudit == "0") {
                    isFreeReview = false
                    gone()
                } else {
                    isFreeReview = true
                    visible()
                }
            }
        }
    }

    /**
     * 初始化时间选择器
     */
    private fun initDatePicker() {
        val now = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
        // Upper bound of the picker, three months from the current time.
        val afterThreeMonth = TimeUtils.monthAfterNum(now, 3)
        val mTimerPicker = CustomDatePicker(
            this,
            {
                // The field shows the time to the minute, while tranTime keeps seconds for the
                // request.
                binding.etArrivalTime.setText(TimeUtils.getYearMonthDayHourMinute(it))
                tranTime = TimeUtils.getYearMonthDayHourMinuteSecond(it)
            },
            now,
            afterThreeMonth
        )
        mTimerPicker.apply {
            setCancelable(true)
            setCanShowPreciseTime(true)
            setScrollLoop(true)
            setCanShowAnim(true)
            // The local val shadows the field, so the qualified this is needed to store the picker
            // on the activity.
            this@ModifyReferralListActivity.mTimerPicker = this
        }
    }

    /**
     * 点击提交/保存时判断必填项是否已经填写
     */
    private fun saveCheckRequired(): Boolean {
        // Checks run in order and stop at the first failure, which shows only its own toast; 转诊目的
        // is not checked here.
        binding.apply {
            when{
                !isRequired -> {
                    ToastUtils.showShortToast("需要先完善患者信息")
                    return false
                }
                !saveCheckEditTextIsEmpty(etArrivalTime) -> return false
                !saveCheckEditTextIsEmpty(etRecHosDept) -> return false
                !saveCheckEditTextIsEmpty(etRecDoc) -> return false
                !saveCheckEditTextIsEmpty(etPatSuit) -> return false
                !saveCheckEditTextIsEmpty(etCliDis) -> return false
                !checkIcd10() -> return false
            }
        }
        return true
    }

    /**
     * 检查icd10是否为空
     */
    private fun checkIcd10(): Boolean {
        // Shows the toast as a side effect, then reports whether any disease has been added.
        if (icd10Adapter.data.isEmpty()) ToastUtils.showShortToast("请添加病种")
        return icd10Adapter.data.isNotEmpty()
    }

    /**
     * 检查输入框是否已填写
     * @return true 表示已填写，false 表示未填写
     */
    private fun exitCheckEditTextIsEmpty(et: EditText): Boolean {
        binding.apply {
            // Text made only of whitespace counts as unfilled.
            return et.text.toString().trim().isNotEmpty()
        }
    }

    /**
     * 点击提交/保存时验证必填项是否填写
     * @return true 表示必填项已填写，false 表示未填写
     */
    private fun saveCheckEditTextIsEmpty(et: EditText): Boolean {
        binding.apply {
            val str = et.text.toString().trim()

            // Selects the field by comparing it with the bound views; a view that matches none
            // shows no toast and is judged on emptiness alone.
            when {
                et == etArrivalTime -> if (str.isEmpty()) ToastUtils.showShortToast("请选择预计到诊时间")
                et == etRecHosDept -> if (str.isEmpty()) ToastUtils.showShortToast("请选择接诊医院或科室")
                et == etRecDoc -> {
                    // For example, an empty doctor with config status "0" passes without a toast,
                    // while with any other status it fails with one.
                    if (str.isEmpty() && !isFreeReview) return true
                    if (str.isEmpty()) ToastUtils.showShortToast("请选择接诊医生")
                }
                et == etPatSuit -> if (str.isEmpty()) ToastUtils.showShortToast("请填写患者主诉")
                et == etCliDis -> if (str.isEmpty()) ToastUtils.showShortToast("请填写临床诊断")
                et == etPurpose -> if (str.isEmpty()) ToastUtils.showShortToast("请填写转诊目的")
            }

            return str.isNotEmpty()
        }
    }
    companion object{
        /**
         * Puts the entity under "entity", the key that the lazy entity property reads.
         */
        fun startActivity(context: Context, entity: ReferralListEntity){
            val intent = Intent(context, ModifyReferralListActivity::class.java)
            intent.putExtra("entity", entity)
            context.startActivity(intent)
        }
    }
}
