/*
 * Lets a doctor edit and submit a medical record: chief complaint, present illness, assessment,
 * handling opinions, a Western ICD-10 diagnosis list and two TCM lists (disease and syndrome). The
 * "isMedShop" extra picks one of two modes, and the mode decides labels, which record is loaded in
 * initData, the validation rules in checkMust and the submit call in updateProposalV2. The history
 * fields live in the shared MedicalRecordConstants.medRecHashMap, which the load methods fill, a
 * bus event extends, CDSS and submit read, and onDestroy clears. Field edits and diagnosis changes
 * go through sendCDSSMessage, which debounces them into one cdssSend that rebuilds the full CDSS
 * request from the current screen.
 */
package com.health.exk.home.v2.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.base.util.gone
import com.base.util.invisible
import com.base.util.trueGone
import com.base.util.trueVisible
import com.base.util.visible
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.ChineseMedICDEntity
import com.health.commonlibrary.bean.MedShopClinicDetailEntity
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.constants.MedicalRecordConstants
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.exk.home.R
import com.health.exk.home.adapter.Icd10Adapter
import com.health.exk.home.aty.ChineseMedICDActivity
import com.health.exk.home.aty.ICDActivity
import com.health.exk.home.bean.ArgsData
import com.health.exk.home.bean.CDSSXKArgsEntity
import com.health.exk.home.bean.DiagInfo
import com.health.exk.home.bean.Icd
import com.health.exk.home.bean.PatientInfo
import com.health.exk.home.bean.SubmitSuggestBean
import com.health.exk.home.databinding.ActivityMedicalRecordBinding
import com.health.exk.home.http.CDSSModel
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.utils.Constants
import com.health.exk.home.v2.adapter.ChineseMedIcd10Adapter
import com.health.exk.home.v2.utils.PrescriptionConstants
import com.xk.calib.utils.CaUtils

/**
 * 病历
 */
class MedicalRecordActivity : BaseActivity() {
    /**
     * Values for the temporary argument of updateProposalV2; with SAVE, checkMust returns true at
     * once, so nothing is validated.
     */
    companion object {
        const val SAVE = "0"
        const val SAVE_AND_SEND = "1"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medical_record
    }

    private val binding: ActivityMedicalRecordBinding by viewBinding(ActivityMedicalRecordBinding::bind)

    val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }
    /**
     * Western ICD-10 entries; an entry can be deleted from the list only when its del is 1, which
     * onActivityResult sets on every entry it adds.
     */
    private val icd10Adapter: Icd10Adapter by lazy(MedicalRecordActivityIcd10AdapterFactory)
    /**
     * Only changed by initMedShopData, from clinic.drugType or "-1" when that is missing; "2"
     * shows only the TCM section, and checkMust in med-shop mode requires ICD-10 only for "0" and
     * both TCM lists for anything else.
     */
    var drugType = "0"
    /**
     * TCM disease list ("辨病"); item clicks do nothing, and clicks on rlSelect go to the handler
     * given this adapter and the activity.
     */
    val mBBICDAdapter: ChineseMedIcd10Adapter by lazy {
        ChineseMedIcd10Adapter().apply {
            isCanDel = true
            setOnItemClickListener { adapter, view, i ->
            }
            addChildClickViewIds(R.id.rlSelect)
            setOnItemChildClickListener(MedicalRecordActivityBbIcdItemChildClick(this, this@MedicalRecordActivity))
        }
    }

    /**
     * TCM syndrome list ("辨证"), set up the same way as mBBICDAdapter but with its own child-click
     * handler.
     */
    val mBZICDAdapter: ChineseMedIcd10Adapter by lazy {
        ChineseMedIcd10Adapter().apply {
            isCanDel = true
            setOnItemClickListener { adapter, view, i ->
            }
            addChildClickViewIds(R.id.rlSelect)
            setOnItemChildClickListener(MedicalRecordActivityBzIcdItemChildClick(this, this@MedicalRecordActivity))
        }
    }


    private val serviceId: Long by lazy {
        intent?.extras?.getLong("serviceId", 0) ?: 0
    }

    private val serviceType: Int by lazy {
        intent?.extras?.getInt("serviceType", 0) ?: 0
    }


    private val memberName: String by lazy {
        intent?.extras?.getString("memberName", "") ?: ""
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so -1 (meaning "omit from the patient line") only
     * results when the intent has no extras at all.
     */
    private val age: Int by lazy {
        intent?.extras?.getInt("age") ?: -1
    }

    private val gender: Int by lazy {
        intent?.extras?.getInt("gender") ?: -1
    }

    val mIsMedShop: Boolean by lazy {
        intent?.extras?.getBoolean("isMedShop", false) ?: false
    }

    /**
     * Only one of these is set, depending on the mode, and only once the load callback runs;
     * getCDSSArgsEntity and currentBirth check isInitialized because CDSS can fire before that.
     */
    lateinit var submitSuggestBean: SubmitSuggestBean
    lateinit var medShopClinicDetailEntity: MedShopClinicDetailEntity

    /**
     * Local request codes, used only inside selectIcds to pick the bb or bz launcher; they never
     * reach the system.
     */
    val ICD_BB = 101
    val ICD_BZ = 102

    private val cdssModel: CDSSModel by lazy {
        HomeNetUtils.getViewModel(this, CDSSModel::class.java)
    }

    /**
     * Any message on this main-thread handler runs a CDSS request; sendCDSSMessage is the only
     * place that posts to it.
     */
    var cdssHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            cdssSend(binding)
        }
    }
    override fun initView() {
        val binding = binding
        // Set labels and section visibility for the mode before the lists are bound.
        binding.switchUi()
        // Example: name "A", gender set, age 30 gives "A  <gender text>  30岁"; an unknown gender
        // or age is left out together with its separator.
        binding.tvPatientInfo.text = StringBuilder().apply {
            append(memberName)
            if (gender != -1) {
                append("  ").append(AppUtils.getGender(gender))
            }
            if (age != -1) {
                append("  ").append(age).append("岁")
            }
        }
        binding.tvAddBB.click {
            selectIcds(ICD_BB)
        }
        binding.tvAddBZ.click {
            selectIcds(ICD_BZ)
        }
        binding.etMainSuit.addTextChangedListener(editWatcher)
        binding.etPreHis.addTextChangedListener(editWatcher)
        binding.etDiaDescription.addTextChangedListener(editWatcher)
        binding.etDisSug.addTextChangedListener(editWatcher)
        //是否开通CDSS系统
        binding.rlCDSS.trueVisible(PrefUtils.getInstance().cdssState == "1" && !mIsMedShop)
        binding.ivCDSS.click(block = MedicalRecordActivityCdssClick(binding, this))
        // Merges the history fields sent with this event into the shared map, then schedules a
        // CDSS refresh so the request includes them.
        LiveEventBus.get().with("improve_medical_record", HashMap::class.java).observe(this) {
            (it as HashMap<String, String>).apply {
                MedicalRecordConstants.medRecHashMap.putAll(this)
                sendCDSSMessage()
            }
        }
        binding.tvPerfectInfo.click {
            ImproveMedicalRecordActivity.startActivity(this)
        }
        // Sends the codes already in the list as "ids"; the pick comes back in onActivityResult
        // under request code 103.
        binding.tvAddIcd10.click {
            val data = icd10Adapter.data
            val intent = Intent(this, ICDActivity::class.java)
            intent.putStringArrayListExtra("ids", data.map {
                it.icdCode
            } as ArrayList<String>)
            startActivityForResult(intent, 103)
        }
        binding.btnSave.click(1000) {
            // In med-shop mode the single save button submits as SAVE_AND_SEND, so the record is
            // always validated; otherwise it saves without checks.
            if (mIsMedShop) {
                updateProposalV2(binding, SAVE_AND_SEND)
            } else {
                updateProposalV2(binding, SAVE)
            }
        }
        //保存并发送
        binding.btnSaveSend.click(1000) {
            updateProposalV2(binding, SAVE_AND_SEND)
        }
        binding.rvIcdList.apply {
            icd10Adapter.apply {
                addChildClickViewIds(R.id.ivDel)
                // Entries from the server keep their own del value, so a diagnosis with a value
                // other than 1 shows a dialog instead of being removed.
                setOnItemChildClickListener { adapter1, _, i ->
                    if (icd10Adapter.data[i].del == 1) {
                        remove(data[i])
                        sendCDSSMessage()
                    } else {
                        AlertDialog.Builder(this@MedicalRecordActivity)
                            .setTitle("提示")
                            .setMessage("该诊断已关联处方，不能删除")
                            .setPositiveButton("确定", null)
                            .show()
                    }
                }
                // Here this is icd10Adapter, bound to rvIcdList.
                adapter = this
            }
        }
        binding.recBB.apply {
            adapter = mBBICDAdapter
            layoutManager = LinearLayoutManager(this@MedicalRecordActivity)
        }
        binding.recBZ.apply {
            adapter = mBZICDAdapter
            layoutManager = LinearLayoutManager(this@MedicalRecordActivity)
        }
    }


    /**
     * 切换UI
     */
    fun ActivityMedicalRecordBinding.switchUi() {
        // Both rows depend only on the mode; the section titles change to match.
        tvIcd10Remind.trueGone(mIsMedShop)
        llChineseIcd.trueGone(mIsMedShop)
        if (mIsMedShop) {
            tvIcd10.text = "ICD-10诊断"
            tvBB.text = "辨病"
            tvBZ.text = "辨证"
        } else {
            tvIcd10.text = "西医ICD-10诊断"
            tvBB.text = "中医辨病"
            tvBZ.text = "中医辨证"
        }
    }

    fun cdssSend(binding: ActivityMedicalRecordBinding) {
        // Returns only for the state "0", so other states still send even though the CDSS row is
        // shown only for "1".
        if ("0" == PrefUtils.getInstance().cdssState) {
            LogUtils.d("CDSS未开通...")
            return
        }
        //CDSS
        //初始化请求参数
        var cdssArgsEntity = getCDSSArgsEntity(binding)
        // The callback receives the binding and this activity; the request is rebuilt from scratch
        // on every call.
        cdssModel.emrAdmissionRecord(cdssArgsEntity, MedicalRecordActivityCdssSendCallback(binding, this))
    }

    fun animation(): AlphaAnimation {
        // Fades from fully visible to invisible in 500 ms, then reverses, repeating without end,
        // which gives a blinking effect.
        val animation = AlphaAnimation(1f, 0f)
        animation.duration = 500
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        return animation
    }

    fun getCDSSArgsEntity(binding: ActivityMedicalRecordBinding): CDSSXKArgsEntity {
        // Each ICD-10 entry becomes a DiagInfo; the diagnosis date is the current time, so it
        // changes with each request.
        val diagInfos = icd10Adapter.data.map {
            val diseaseName = it.icdName
            val diseaseCode = it.icdCode
            //诊断日期
            val diagnosedAt = TimeUtils.convertDateStringToyyyyMMddHHmmss(TimeUtils.getDataNow2())
            DiagInfo(diagnosedAt, diseaseCode, diseaseName)
        }.toList()

        // These locals hold the department name, doctor id and doctor name, and feed deptName,
        // doctorCode and doctorName below; PatientInfo.patientId gets idNo.
        val patientId = PrefUtils.getInstance().deptName
        val visitId = PrefUtils.getInstance().doctorId.toString()
        val doctorNo = PrefUtils.getInstance().doctorName
        // The ID card number comes from whichever record the mode loads, or "" before it arrives.
        val idNo = if (!mIsMedShop) {
            if (!::submitSuggestBean.isInitialized) "" else submitSuggestBean.idcard ?: ""
        } else {
            if (!::medShopClinicDetailEntity.isInitialized) "" else medShopClinicDetailEntity.clinic?.idcard
                ?: ""
        }
        val patientInfo = PatientInfo(
            patientId = idNo,
            patientName = memberName, hospitalId = PrefUtils.getInstance().hospitalId.toString(),
            hospitalName = PrefUtils.getInstance().hospitalName,
            deptCode = PrefUtils.getInstance().deptType,
            birthday = currentBirth(), sex = Constants.getCDSSGender(gender),
            deptName = patientId, doctorCode = visitId, doctorName = doctorNo
        )
        val chiefComplaint = binding.etMainSuit.text.toString()
        val presentIllnessInfo = binding.etPreHis.text.toString()
        // Missing history keys become "", so the request can be built before any history is known.
        val allergyHis =
            MedicalRecordConstants.medRecHashMap["allergyhistorydesc"] as String? ?: ""
        val pastillnessdesc =
            MedicalRecordConstants.medRecHashMap["pastillnessdesc"] as String? ?: ""
        val familyillnesshistorydesc =
            MedicalRecordConstants.medRecHashMap["familyillnesshistorydesc"] as String?
                ?: ""
        // Positional arguments are matched by order, so reordering ArgsData parameters would
        // silently shift these values.
        val odsEmrAdmissionRecordArgs = ArgsData(
            "1",
            "病历",
            chiefComplaint,
            presentIllnessInfo,
            allergyHis,
            pastillnessdesc,
            familyillnesshistorydesc,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ArrayList(diagInfos),
            hospitalName = PrefUtils.getInstance().hospitalName,
            sex = Constants.getCDSSGender(gender),
            birthdate = currentBirth()
        )
        return CDSSXKArgsEntity(patientInfo, odsEmrAdmissionRecordArgs)
    }

    /**
     * Uses the same source as idNo: the loaded record for this mode, or "" when it is not loaded
     * or has no birth date.
     */
    private fun currentBirth(): String {
        var birth = ""
        if (!mIsMedShop) {
            if (::submitSuggestBean.isInitialized) {
                birth = submitSuggestBean.birth ?: ""
            }
        } else {
            if (!::medShopClinicDetailEntity.isInitialized)
                birth = ""
            else birth = medShopClinicDetailEntity.clinic?.birth ?: ""
        }
        return birth
    }

    /**
     * 保存 temporary = 0 保存并发送 temporary = 1
     * 更新病历
     */
    private fun updateProposalV2(binding: ActivityMedicalRecordBinding, temporary: String) {
        // A failed check has already shown its toast, so the method just stops.
        if (!checkMust(binding, temporary)) {
            return
        }
        if (mIsMedShop) {
            // Sends both TCM lists and the ICD-10 list; the screen closes only when the response
            // reports success.
            mViewModel.updateProposalV2WithMedShop(
                mainsuit = binding.etMainSuit.text.toString(),
                presentillnessdesc = binding.etPreHis.text.toString(),
                pastillnessdesc = MedicalRecordConstants.medRecHashMap["pastillnessdesc"] as String,
                familyillnesshistorydesc = MedicalRecordConstants.medRecHashMap["familyillnesshistorydesc"] as String,
                allergyhistorydesc = MedicalRecordConstants.medRecHashMap["allergyhistorydesc"] as String,
                icds = icd10Adapter.data,
                assessmentcontent = binding.etDiaDescription.text.toString(),
                handlingOpinions = binding.etDisSug.text.toString(),
                temporary = temporary,
                id = serviceId,
                tcmDiseases = mBBICDAdapter.data,
                tcmSyndromes = mBZICDAdapter.data
            ) {
                if (it.isOriginSuccess) {
                    finish()
                }
            }
        } else {
            // The ICD-10 list is copied into a new ArrayList before sending.
            mViewModel.updateProposalV2(
                mainsuit = binding.etMainSuit.text.toString(),
                presentillnessdesc = binding.etPreHis.text.toString(),
                pastillnessdesc = MedicalRecordConstants.medRecHashMap["pastillnessdesc"] as String,
                familyillnesshistorydesc = MedicalRecordConstants.medRecHashMap["familyillnesshistorydesc"] as String,
                allergyhistorydesc = MedicalRecordConstants.medRecHashMap["allergyhistorydesc"] as String,
                icds = ArrayList(icd10Adapter.data),
                assessmentcontent = binding.etDiaDescription.text.toString(),
                handlingOpinions = binding.etDisSug.text.toString(),
                temporary = temporary,
                id = serviceId,
                tcmDiseases = mBBICDAdapter.data,
                tcmSyndromes = mBZICDAdapter.data
            ) {
                // The response carries a list of CA signing items; if it has none, the screen
                // closes, otherwise every signDataId is collected and passed to CaUtils.caOpeart
                // with the items and a callback that receives them.
                val caSignDataList = it.`object`
                if (caSignDataList.isNullOrEmpty()) {
                    finish()
                } else {
                    val receiveList = ArrayList<String>()
                    caSignDataList.forEach { bean ->
                        receiveList.add(bean.signDataId)
                    }
                    CaUtils.caOpeart(this, 5, receiveList, MedicalRecordActivityCaSignCallback(this, caSignDataList))
                }
            }
        }
    }

    private fun checkMust(binding: ActivityMedicalRecordBinding, temporary: String): Boolean {
        // Checks run in a fixed order, and the first failure shows its toast and returns false, so
        // only one message appears per tap.
        var isTrue = true
        if (temporary == SAVE) {
            return isTrue
        }
        if (binding.etMainSuit.text.toString().isEmpty()) {
            ToastUtils.showShortToast("请完善患者主诉")
            isTrue = false
            return isTrue
        }
        if (binding.etPreHis.text.toString().isEmpty()) {
            ToastUtils.showShortToast("请完善现病史")
            isTrue = false
            return isTrue
        }
        // In med-shop mode, drugType "0" needs ICD-10 only; any other value needs at least one
        // disease and one syndrome.
        if (mIsMedShop) {
            if (TextUtils.equals(drugType, "0")) {
                if (icd10Adapter.data.isEmpty()) {
                    ToastUtils.showShortToast("请完善Icd-10诊断")
                    isTrue = false
                    return isTrue
                }
            } else {
                if (mBBICDAdapter.data.isEmpty()) {
                    ToastUtils.showShortToast("请完善辨病诊断")
                    isTrue = false
                    return isTrue
                }
                if (mBZICDAdapter.data.isEmpty()) {
                    ToastUtils.showShortToast("请完善辨证诊断")
                    isTrue = false
                    return isTrue
                }
            }
        } else {
            // Outside med-shop mode, any ICD-10 entry satisfies the diagnosis rule. Without one,
            // disease and syndrome are both required: for example, 0 ICD-10, 1 disease and 0
            // syndromes fails with the syndrome message.
            val icd10IsEmpty = icd10Adapter.data.isEmpty()
            val diseaseIsEmpty = mBBICDAdapter.data.isEmpty()
            val idcIsEmpty = mBZICDAdapter.data.isEmpty()
            if (icd10IsEmpty && diseaseIsEmpty && idcIsEmpty) {
                isTrue = false
                ToastUtils.showShortToast("请先在病历中添加西医ICD-10诊断或中医辨病、中医辨证")
                return isTrue
            }
            if (icd10IsEmpty) {
                if (diseaseIsEmpty) {
                    isTrue = false
                    ToastUtils.showShortToast("请先在病历添加中医辨病")
                    return isTrue
                } else if (idcIsEmpty) {
                    isTrue = false
                    ToastUtils.showShortToast("请先在病历添加中医辨证")
                    return isTrue
                }
            }
        }
        // The diagnosis description is required for both modes and is checked last.
        if (binding.etDiaDescription.text.toString().isEmpty()) {
            ToastUtils.showShortToast("请完善诊断描述")
            isTrue = false
            return isTrue
        }
        return isTrue
    }


    override fun initData() {
        // The mode picks the loader; clinicId and inqId fall back to MedicalRecordConstants when
        // PrescriptionConstants is empty.
        if (mIsMedShop) {
            mViewModel.findMedShopClinicAndRxDetail(clinicId) {
                initMedShopData(it)
            }
        } else {
            mViewModel.findClinicDetailByInqId(clinicId, inqId) {
                initSuggestData(it)
            }
        }
    }


    private fun initMedShopData(it: MedShopClinicDetailEntity?) {
        // Med-shop mode shows only the single save button.
        val binding = binding
        binding.btnSave.visible()
        binding.btnSaveSend.gone()
        // With a null entity, the fields, mode and drugType stay at their defaults and only an
        // empty list is appended below.
        if (it != null) {
            drugType = it.clinic?.drugType ?: "-1"
            if (TextUtils.equals(drugType, "2")) {
                binding.csWestIcd.gone()
                binding.llChineseIcd.visible()
            } else {
                binding.csWestIcd.visible()
                binding.llChineseIcd.gone()
            }
            medShopClinicDetailEntity = it
            val clinic = it.clinic
            if (clinic != null) {
                binding.etMainSuit.setText(clinic.mainsuit)
                // The present illness field is filled only when non-empty, while the other fields
                // take the value as given.
                if (!TextUtils.isEmpty(clinic.presentillnessdesc)) {
                    binding.etPreHis.setText(clinic.presentillnessdesc)
                }
                binding.etDiaDescription.setText(clinic.assessmentcontent)
                binding.etDisSug.setText(clinic.handlingOpinions)
                // History goes into the shared map so CDSS and submit read the same values; nulls
                // become "" here.
                MedicalRecordConstants.medRecHashMap["pastillnessdesc"] =
                    clinic.pastillnessdesc ?: ""
                MedicalRecordConstants.medRecHashMap["allergyhistorydesc"] =
                    clinic.allergyhistorydesc ?: ""
                MedicalRecordConstants.medRecHashMap["familyillnesshistorydesc"] =
                    clinic.familyillnesshistorydesc ?: ""
            }
            // setList replaces the TCM lists, while ICD-10 entries below are appended with
            // addData.
            mBZICDAdapter.setList(it.tcmSyndromes ?: ArrayList())
            mBBICDAdapter.setList(it.tcmDiseases ?: ArrayList())
        }
        // Keeps only code and name, so del stays at the value Icd() gives it.
        icd10Adapter.addData(it?.icds?.map {
            Icd().apply {
                icdCode = it.icdCode
                icdName = it.icdName
            }
        }?.toMutableList() ?: ArrayList())
    }


    private fun initSuggestData(it: SubmitSuggestBean) {
        val binding = binding
        // Outside med-shop mode, a record that already has ICD-10 entries hides the plain save
        // button and leaves only save-and-send.
        if (mIsMedShop) {
            binding.btnSave.visible()
            binding.btnSaveSend.gone()
        } else {
            if (!it.icds.isNullOrEmpty()) {
                binding.btnSave.invisible()
            }
        }
        submitSuggestBean = it
        binding.etMainSuit.setText(it.mainsuit)
        binding.etPreHis.setText(it.presentillnessdesc)
        binding.etDiaDescription.setText(it.assessmentcontent)
        binding.etDisSug.setText(it.handlingOpinions)
        // All three lists are appended to, not replaced, so a second load would duplicate entries.
        icd10Adapter.addData(it.icds ?: ArrayList())
        mBBICDAdapter.addData(it.tcmDiseases)
        mBZICDAdapter.addData(it.tcmSyndromes)
        // Unlike the med-shop loader, values are stored as given, without a "" fallback.
        MedicalRecordConstants.medRecHashMap["pastillnessdesc"] = it.pastillnessdesc
        MedicalRecordConstants.medRecHashMap["allergyhistorydesc"] = it.allergyhistorydesc
        MedicalRecordConstants.medRecHashMap["familyillnesshistorydesc"] =
            it.familyillnesshistorydesc
    }

    private val clinicId: String
        get() {
            // Copies the fallback into PrescriptionConstants, so later reads return the same value
            // even if the source changes.
            if (PrescriptionConstants.clinicId.isEmpty()) {
                PrescriptionConstants.clinicId = MedicalRecordConstants.clinicId
            }
            return PrescriptionConstants.clinicId
        }

    private val inqId: String
        get() {
            if (PrescriptionConstants.inqId.isEmpty()) {
                PrescriptionConstants.inqId = MedicalRecordConstants.inqId
            }
            return PrescriptionConstants.inqId
        }

    /**
     * Attached to all four text fields, so every finished edit reschedules CDSS.
     */
    var editWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            LogUtils.d("editWatcher afterTextChanged ")
            sendCDSSMessage()
        }
    }

    override fun onDestroy() {
        // Drops a pending CDSS request so it cannot run after destroy; the shared map is then
        // cleared so the next record starts with no history.
        cdssHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        MedicalRecordConstants.medRecHashMap.clear()
    }

    fun sendCDSSMessage() {
        // Cancels any pending request before posting a new one. Example: three keystrokes 100 ms
        // apart give a single cdssSend 500 ms after the last one.
        cdssHandler.removeCallbacksAndMessages(null)
        cdssHandler.sendEmptyMessageDelayed(1, 500)
    }

    override fun addMarginTopEqualStatusBarHeight(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103) {
            // A missing or wrong-type result is ignored, but CDSS is still rescheduled below.
            val icdBean = data?.getSerializableExtra("data") as? Icd
            icdBean?.apply {
                // Duplicates are matched by icdCode; a code already listed leaves both the list
                // and the description unchanged.
                var result = icd10Adapter.data.find {
                    it.icdCode == icdBean.icdCode
                }
                if (result == null) {
                    result = Icd()
                    // del = 1 lets the user delete it again; the display name comes from
                    // diseaseName.
                    result.del = 1
                    result.icdName = icdBean.diseaseName
                    result.icdCode = icdBean.icdCode
                    icd10Adapter.addData(result)
                    // Appends the name to the description, comma-separated: "A" plus a pick of "B"
                    // gives "A,B".
                    if (binding.etDiaDescription.text.toString().isNotEmpty()) {
                        binding.etDiaDescription.append(",")
                    }
                    binding.etDiaDescription.append(icdBean.diseaseName)
                }
            }
            sendCDSSMessage()
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts;
     * onTcmDiseaseResult handles its results.
     */
    val bb: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onTcmDiseaseResult(it)
    }

    val bz: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onTcmSyndromeResult(it)
    }

    /**
     * Only ICD_BB selects bb; any other code, ICD_BZ included, uses bz.
     */
    private fun selectIcds(requestCode: Int) {
        val launcher = if (requestCode == ICD_BB) {
            bb
        } else {
            bz
        }
        val intent = Intent(this, ChineseMedICDActivity::class.java)
        val ids = ArrayList<String>()
        // The picker gets the dictValue of each entry already in the matching list, with null sent
        // as "".
        if (requestCode == ICD_BZ) {
            mBZICDAdapter.data.forEach { icd ->
                ids.add(icd.dictValue ?: "")
            }
        } else if (requestCode == ICD_BB) {
            mBBICDAdapter.data.forEach { icd ->
                ids.add(icd.dictValue ?: "")
            }
        }
        var type = 1
        var title = "辨证"
        // The disease picker gets type 0 and the "辨病" title, and the syndrome picker gets type 1
        // and "辨证".
        if (launcher == bb) {
            type = 0
            title = "辨病"
        }
        intent.putStringArrayListExtra("ids", ids)
        intent.putExtra(ChineseMedICDActivity.PARAM_TITLE, title)
        intent.putExtra(ChineseMedICDActivity.PARAM_TYPE, type)
        launcher.launch(intent)
    }

    private fun onTcmDiseaseResult(it: ActivityResult) {
        // Without result data, for example when the picker is closed, nothing changes.
        val data = it.data ?: return
        LogUtils.d("selectIcds data : ${data}")
        val serializableExtra = data.getSerializableExtra("data")
        val icdBean = serializableExtra as ChineseMedICDEntity
        // Marked with del "1" and appended with no duplicate check, unlike the ICD-10 path.
        icdBean.del = "1"
        mBBICDAdapter.addData(icdBean)
    }

    private fun onTcmSyndromeResult(it: ActivityResult) {
        // Same handling as onTcmDiseaseResult, but the entry goes into the syndrome list.
        val data = it.data ?: return
        LogUtils.d("selectIcds data : ${data}")
        val serializableExtra = data.getSerializableExtra("data")
        val icdBean = serializableExtra as ChineseMedICDEntity
        icdBean.del = "1"
        mBZICDAdapter.addData(icdBean)
    }
}
