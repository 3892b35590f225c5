/*
 * Edits one clinic's Chinese-medicine prescription, identified by the rxId extra. It fills the
 * form from the clinic detail returned by HomeViewModel, and lets the user pick disease and
 * syndrome entries and set the number of doses, route and frequency. The user can also edit the
 * herb list, save, submit or delete the prescription. Every edit goes through scheduleDrugReview,
 * which clears the last rational-use review and re-runs drugReview 400 ms after the last change.
 * Submit reads that review's score to decide whether a reminder dialog comes first. State is
 * shared through PrescriptionConstants (clinicId, payType, assessmentcontent, drugReviewEntity),
 * so the clinic id must be set there before this screen opens.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.Span
import com.base.util.StatusDialog
import com.base.util.click
import com.base.util.onFocusSelectAll
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.bean.AddMedEntity
import com.health.commonlibrary.bean.ChineseMedICDEntity
import com.health.commonlibrary.bean.InquiryServiceInsideDto
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.DialogUtilsKt
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.R
import com.health.exk.home.aty.ChineseMedICDActivity
import com.health.exk.home.aty.DrugDetailSelectActivity
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.bean.ClinicDetailEntity
import com.health.exk.home.bean.ClinicMember
import com.health.exk.home.bean.GroupBillEntity
import com.health.exk.home.bean.Icd
import com.health.exk.home.databinding.ActivityChineseMedClinicBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.ChineseMedAdapter
import com.health.exk.home.v2.adapter.ClinicChineseMedIcd10Adapter
import com.health.exk.home.v2.adapter.ItemDiseAdapter
import com.health.exk.home.v2.utils.PrescriptionConstants

class ClinicChineseMedActivity : BaseActivity() {
    /**
     * Set only when the clinic-detail reply arrives; drugReview refuses to run while it is null
     * and uses its icds for the review request.
     */
    var mClinicDetail: ClinicDetailEntity? = null
    /**
     * Patient data copied from the clinic detail; its id, gender, birth and name go into the
     * review request, and drugReview skips while it is null.
     */
    var mClinicMember: ClinicMember? = null
    val binding by viewBinding(ActivityChineseMedClinicBinding::bind)
    override fun getLayoutId() =R.layout.activity_chinese_med_clinic
    val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this@ClinicChineseMedActivity, HomeViewModel::class.java)
    }

    private val mMenuServiceType by lazy { intent?.getStringExtra("mMenuServiceType") ?: "" }

    val position by lazy { intent?.getIntExtra("position", -1) ?: -1 }
    var mRxStatus = ""

    /**
     * Id of the prescription being edited; it selects the matching entry in rxZyList and is sent
     * back by insertRx and deleteRx.
     */
    internal val mRxId by lazy { intent?.getStringExtra("rxId") ?: "" }
    val mItemDiseAdapter by lazy {
        ItemDiseAdapter()
    }

    private val mHospitalId by lazy { intent?.getStringExtra("hospitalId") ?: "" }

    var medTypeString: String = ""
    var diseCodgString: String = ""
    var diseNameString: String = ""

    override fun initView() {
        // Hides the reminder icon and drops any review left in the shared PrescriptionConstants
        // slot before the form loads.
        resetDrugReviewState()

        binding.ivPrescriptionRemind.click {
        }

        Span.addForeColorSpan("*", 0, 1, ContextCompat.getColor(this, com.health.commonlibrary.R.color.red_color))
        binding.tvDiseTitle.append("备案病种")
        binding.recDise.adapter = mItemDiseAdapter

        binding.tvMedNum.onFocusSelectAll()
        // Each change to the dose count restarts the debounced review rather than calling it
        // directly, so typing several digits costs one request.
        binding.tvMedNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                scheduleDrugReview()
            }
        })
        // This list's own vertical scrolling is turned off.
        binding.recMed.setLayoutManager(object : LinearLayoutManager(this@ClinicChineseMedActivity) {
            override fun canScrollVertically() = false
        })
        binding.recMed.adapter = mChineseMedAdapter
        binding.tvSubmitAudit.click {
            submit(binding, SUBMIT_PRESCRIPTION)
        }
        binding.tvSave.click {
            submit(binding, SAVE_PRESCRIPTION)
        }
        binding.tvDelete.click {
            // Confirming calls deleteRx with the current rxId and clinicId, and finishes the
            // screen only from the success callback.
            val dialog = CommonDialog(this@ClinicChineseMedActivity,"确认删除此处方吗？",
                "确认", "取消", 1)
            dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                override fun doConfirm() {
                    HomeNetUtils.getViewModel(this@ClinicChineseMedActivity, HomeViewModel::class.java)
                        .deleteRx(mRxId, PrescriptionConstants.clinicId) {
                            finish()
                        }
                }
                override fun doCancel() {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }

        binding.tvAddBB.click {
            selectIcds(ICD_BB)
        }
        binding.tvAddBZ.click {
            selectIcds(ICD_BZ)
        }
        binding.tvEditMed.click {
            // 修改处方
            EditMedActivity.start(mChineseMedAdapter.data, mHospitalId, 1)
        }

        binding.tvMedWay.click {
            val intent = Intent(this@ClinicChineseMedActivity, DrugDetailSelectActivity::class.java)
            intent.putExtra(DrugDetailSelectActivity.SELECT_CONTENT, binding.tvMedWay.text)
            intent.putExtra(DrugDetailSelectActivity.TYPE, DrugDetailSelectActivity.MED_WAY)
            intent.putExtra(DrugDetailSelectActivity.RX_TYPE, DrugDetailSelectActivity.CHINESE_MED)
            // Both the current text and the last "other" text are passed so the picker can
            // preselect them; the reply is handled by onWayResult.
            intent.putExtra(DrugDetailSelectActivity.SELECT_OTHER_CONTENT, wayOtherContent)
            way.launch(intent)
        }

        binding.tvMedFrequency.click {
            val intent = Intent(this@ClinicChineseMedActivity, DrugDetailSelectActivity::class.java)
            intent.putExtra(DrugDetailSelectActivity.SELECT_CONTENT, binding.tvMedFrequency.text)
            intent.putExtra(DrugDetailSelectActivity.TYPE, DrugDetailSelectActivity.MED_FREQUENCY)
            intent.putExtra(DrugDetailSelectActivity.RX_TYPE, DrugDetailSelectActivity.CHINESE_MED)
            intent.putExtra(DrugDetailSelectActivity.SELECT_OTHER_CONTENT, frequencyOtherContent)
            frequency.launch(intent)
        }

        binding.recBB.adapter = mBBICDAdapter
        binding.recBB.layoutManager = LinearLayoutManager(binding.recBB.context)

        binding.recBZ.adapter = mBZICDAdapter
        binding.recBZ.layoutManager = LinearLayoutManager(binding.recBZ.context)
        // Fills the two lists from the medinsJson extra first; once the clinic detail arrives, the
        // lists are replaced by its tcmDiseases and tcmSyndromes.
        with(bodyBean) {
            tcmSyndromes?.let {
                mBZICDAdapter.setList(it)
            }
            tcmDiseases?.let {
                mBBICDAdapter.setList(it)
            }
        }

        // The whole form is filled inside this callback, so nothing on screen reflects the saved
        // prescription until the reply arrives.
        homeViewModel.findClinicDetailByInqIdFixResult(
            PrescriptionConstants.clinicId,
            ""
        ) { reply ->
            mClinicDetail = reply
            PrescriptionConstants.assessmentcontent = reply?.assessmentcontent ?: ""
            PrescriptionConstants.payType = reply?.paytype ?: ""
            reply?.let {
                if (CollectionUtils.isNotEmpty(it.rxZyList)) {
                    // lastOrNull picks the last entry whose id matches rxId, so with duplicate ids
                    // the later one wins; with no match, the form fields and herb list stay empty.
                    val chinese = it.rxZyList.lastOrNull { it1 -> TextUtils.equals(mRxId, it1.id) }
                    chinese?.let { rxActivity ->
                        binding.scSwitch.isChecked =
                            TextUtils.equals("true", rxActivity.useFunction)
                        binding.tvMedNum.setText((rxActivity.num ?: "").toString())
                        binding.tvMedWay.text = rxActivity.useType ?: ""
                        binding.tvMedFrequency.text = rxActivity.useFrequency ?: ""

                        // An entry is marked selected when its dictName appears as a substring of
                        // the saved disease name string; a null dictName becomes "", which every
                        // non-null string contains, so that entry is selected.
                        it.tcmDiseases?.forEach { entity ->
                            entity.isSelect =
                                rxActivity.diseaseName?.contains(entity.dictName ?: "") ?: false
                        }
                        it.tcmSyndromes?.forEach { entity ->
                            entity.isSelect =
                                rxActivity.syndromesName?.contains(entity.dictName ?: "") ?: false
                        }
                        // Copies server fields into the adapter's fields (name to ypmc, dose to
                        // attr1 and chineseMedDose, doseunit to attr2), because submit and the
                        // review builder read only those.
                        val list = rxActivity.billList
                        list.forEach {
                            it.ypmc = it.name
                            it.attr1 = it.dose
                            it.chineseMedDose = it.dose
                            it.attr2 = it.doseunit
                        }
                        mChineseMedAdapter.setList(list)
                    }
                }
                // Runs even when no prescription matched, so the lists always show the clinic's
                // full set of entries, with selections only from a matched prescription.
                mBBICDAdapter.setList(it.tcmDiseases ?: arrayListOf())
                mBZICDAdapter.setList(it.tcmSyndromes ?: arrayListOf())
                mClinicMember = ClinicMember().apply {
                    id = it.pid?.toLong()
                    gender = it.gender
                    birth = it.birth ?: ""
                    name = it.name ?: ""
                }
                // The first review is scheduled only after member, detail and herbs are in place,
                // because drugReview returns early without them.
                scheduleDrugReview()
            }
        }

    }
    /**
     * Collects the selected entries and herbs, validates them only for submission, then runs
     * insertRx behind the rational-use check. Saving (status 0) skips every check.
     */
    private fun submit(
        binding: ActivityChineseMedClinicBinding,
        prescriptionStatus: Int
    ) {
        val beans = mBBICDAdapter.data.filter {
                icdBean ->
            icdBean.isSelect
        }
        val icds = beans.toMutableList()
        val selectBzlist = mBZICDAdapter.data.filter { it.isSelect }
        val bzlist = selectBzlist.toMutableList()
        val list = mChineseMedAdapter.data

        val num = binding.tvMedNum.text.toString()
        val frequency = binding.tvMedFrequency.text.toString()
        val way = binding.tvMedWay.text.toString()

        // Builds one message listing every missing part, each prefixed with "、". For example, with
        // syndrome, dose count and route empty, it reads "、辨证、剂数、给药途径" before the prefix is
        // stripped below.
        val s = StringBuilder()
        if (CollectionUtils.isEmpty(icds)) {
            s.append("辨病")
        }
        if (CollectionUtils.isEmpty(bzlist)) {
            s.append("、辨证")
        }
        if (CollectionUtils.isEmpty(list)) {
            s.append("、药材")
        }
        if (TextUtils.isEmpty(num)) {
            s.append("、剂数")
        }
        if (TextUtils.isEmpty(way)) {
            s.append("、给药途径")
        }
        if (TextUtils.isEmpty(frequency)) {
            s.append("、用药频次")
        }
        if (!TextUtils.isEmpty(s.toString()) && prescriptionStatus == SUBMIT_PRESCRIPTION) {
            var content = s.append("不可为空!").toString()
            // Only the first part can leave a leading "、" when the disease list itself is filled,
            // so one character is cut, giving "辨证、剂数、给药途径不可为空!".
            if (content.startsWith("、")) {
                content = content.substring(1, content.length)
            }
            StatusDialog.fail(content)
            return
        }
        if (prescriptionStatus == SUBMIT_PRESCRIPTION) {
            // On submit, every herb needs chineseMedDose; the names of those without it are joined
            // into one message such as "请完善A,B用量信息".
            val noDose = list.filter {
                TextUtils.isEmpty(it.chineseMedDose)
            }.toMutableList()
            if (CollectionUtils.isNotEmpty(noDose)) {
                StatusDialog.fail(noDose.map { it.ypmc }.joinToString(",", "请完善", "用量信息"))
                return
            }
        }
        // doseunit is assigned twice; the attr2 value set later is the one sent.
        val useDrugBeans = list.map {
            AddUseDrugBean().apply {
                drugId = it.id
                dose = it.chineseMedDose
                doseunit = it.numDoseUnit
                name = it.ypmc
                code = it.code
                spec = it.ypgg
                ypjx = it.ypjx
                manufacturer = it.scqymc
                doseunit = it.attr2
                productionMethods = it.productionMethods
            }
        }.toMutableList()
        // The insert runs directly or only after the user confirms the reminder dialog, depending
        // on the last review score.
        doRationalUseOperate { // 合理用药审批
            homeViewModel.insertRx(
                PrescriptionConstants.clinicId,
                null,
                null,
                prescriptionStatus,
                mRxId,
                "",
                "2",
                num,
                frequency,
                binding.scSwitch.isChecked,
                way,
                icds,
                bzlist,
                useDrugBeans
            ) {
                // Success posts the clinic id on an event bus and closes the screen.
                onSubmitRxSuccess()
            }
        }
    }

    private var SAVE_PRESCRIPTION = 0
    private val SUBMIT_PRESCRIPTION = 2

    /**
     * Opens the picker for either list, passing the dictValue of every entry already shown (null
     * as "") so the picker knows them. The picker gets title 辨病 with type 0 for diseases, or 辨证
     * with type 1 for syndromes.
     */
    private fun selectIcds(type: Int) {
        val launcher = if (type == ICD_BB) {
            bb
        } else {
            bz
        }
        val intent = Intent(this@ClinicChineseMedActivity, ChineseMedICDActivity::class.java)
        val arrayIds = ArrayList<String>()
        if (type == ICD_BZ) {
            mBZICDAdapter.data.forEach {
                arrayIds.add(it.dictValue ?: "")
            }
        } else if (type == ICD_BB) {
            mBBICDAdapter.data.forEach {
                arrayIds.add(it.dictValue ?: "")
            }
        }
        val (defaultTitle, typeId) = if (launcher == bb) {
            Pair("辨病", 0)
        } else {
            Pair("辨证", 1)
        }
        intent.putStringArrayListExtra("ids", arrayIds)
        intent.putExtra(ChineseMedICDActivity.PARAM_TITLE, defaultTitle)
        intent.putExtra(ChineseMedICDActivity.PARAM_TYPE, typeId)
        launcher.launch(intent)
    }
    val ICD_BB = 101
    val ICD_BZ = 102
    override fun initData() {
        // Replaces the herb list with the list posted by the edit screen and reschedules the
        // review; the cast to AddUseDrugBean is unchecked.
        LiveEventBus.get().with(EditMedActivity.EVENT_SUBMIT_EDIT_MED, List::class.java)
            .observe(this, Observer {
                mChineseMedAdapter.setList(it as List<AddUseDrugBean>)
                scheduleDrugReview()
            })
    }
    /**
     * Launchers are created while the activity is constructed, since registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    val bb: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onDiseaseResult(it)
        }
    val bz: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onSyndromeResult(it)
        }
     val way: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onWayResult(it)
        }
    val frequency: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onFrequencyResult(it)
        }

    private fun onDiseaseResult(result: ActivityResult) {
        // A result without data, such as a cancelled pick, changes nothing; otherwise the chosen
        // entry is appended, even if already listed, and starts unselected unless the entity says
        // otherwise.
        result.data?.let {
            LogUtils.d("selectIcds data : $it")
            val icdEntity = it.getSerializableExtra("data") as ChineseMedICDEntity
            mBBICDAdapter.addData(icdEntity)
            scheduleDrugReview()
        }
    }

    private fun onSyndromeResult(result: ActivityResult) {
        result.data?.let {
            LogUtils.d("selectIcds data : $it")
            val icdEntity = it.getSerializableExtra("data") as ChineseMedICDEntity
            mBZICDAdapter.addData(icdEntity)
            scheduleDrugReview()
        }
    }

    var wayOtherContent = ""
    private fun onWayResult(result: ActivityResult) {
        result.data?.let {
            fillDrugDetailSelect(it, binding.tvMedWay)
            scheduleDrugReview()
        }
    }

    var frequencyOtherContent = ""
    private fun onFrequencyResult(result: ActivityResult) {
        result.data?.let {
            fillDrugDetailSelect(it, binding.tvMedFrequency)
            scheduleDrugReview()
        }
    }

    /**
     * Text typed under "other" takes precedence over the selected option. For example, content
     * "口服" with other "外用" shows "外用".
     */
    private fun fillDrugDetailSelect(intent: Intent, view: android.widget.TextView) {
        val contend = intent.getStringExtra(DrugDetailSelectActivity.SELECT_CONTENT)
        val otherContent = intent.getStringExtra(DrugDetailSelectActivity.SELECT_OTHER_CONTENT)
        if (TextUtils.isEmpty(otherContent)) {
            view.text = contend
        } else {
            view.text = otherContent
        }
    }

    /**
     * Parsed once from the medinsJson extra; an absent or empty extra yields an empty
     * AddMedEntity, so the lists above get nothing.
     */
    private val bodyBean by lazy {
        val medins = intent?.getStringExtra("medinsJson")?: ""
        LogUtils.d("medinsJson : $medins")
        if (!TextUtils.isEmpty(medins)) {
            GsonUtils.fromJson(medins, AddMedEntity::class.java)
        } else {
            AddMedEntity()
        }
    }

    private val drugReviewRunnable = Runnable {
        drugReview()
    }

    /**
     * Debounce: clearing and reposting on the root view means only the last call within the delay
     * runs drugReview. Because the state is reset at once, a submit made before the review returns
     * sees score 0 and skips the dialog.
     */
    private fun scheduleDrugReview(delayMillis: Long = 400L) {
        resetDrugReviewState()
        binding.root.removeCallbacks(drugReviewRunnable)
        binding.root.postDelayed(drugReviewRunnable, delayMillis)
    }

    private fun resetDrugReviewState() {
        PrescriptionConstants.drugReviewEntity = null
        binding.ivPrescriptionRemind.visibility = View.GONE
    }

    private fun onSubmitRxSuccess() {
        // The event is delayed by 1000 ms while finish() runs at once, so observers receive it
        // after this screen has closed.
        LiveEventBus.get().with("SEND_SYSTEM_REMIND_WHEN_SUBMIT_CLINIC")
            .postDelay(PrescriptionConstants.clinicId, 1000L)
        finish()
    }

    /**
     * Shows a "暂无数据" row when the herb list is empty.
     */
    val mChineseMedAdapter by lazy {
        ChineseMedAdapter().apply {
            val inflate = LayoutInflater.from(this@ClinicChineseMedActivity)
                .inflate(R.layout.item_no_data, null, false)
            val findViewById = inflate.findViewById<TextView>(R.id.tvRemind)
            findViewById.text = "暂无数据"
            this.setEmptyView(inflate)
        }
    }

    val mBBICDAdapter by lazy {
        ClinicChineseMedIcd10Adapter().apply {
            // Tapping a row toggles its selection in place; only selected rows are submitted or
            // reviewed.
            setOnItemClickListener { _, _, pos ->
                data[pos].isSelect = !data[pos].isSelect
                notifyItemChanged(pos)
                scheduleDrugReview()
            }
        }
    }
    val mBZICDAdapter by lazy {
        ClinicChineseMedIcd10Adapter().apply {
            setOnItemClickListener { _, _, pos ->
                data[pos].isSelect = !data[pos].isSelect
                notifyItemChanged(pos)
                scheduleDrugReview()
            }
        }
    }

    /**
     * Reads the score of the last review, or 0 when none is stored. Exactly 90 shows reminder type
     * 1, any other positive score shows type 0, and 0 or below submits without asking. For
     * example, 75 gives type 0 and 90 gives type 1.
     */
    private fun doRationalUseOperate(invoke: () -> Unit) {
        val score = PrescriptionConstants.drugReviewEntity?.data?.score?.toInt() ?: 0
        when {
            score == 90 -> {
                showWithRemind(1) { invoke() }
            }
            score > 0 -> {
                showWithRemind(0) { invoke() }
            }
            else -> invoke()
        }
    }
    
    private fun showWithRemind(type: Int, invoke: () -> Unit) {
        // The cancel action does nothing, so the insert runs only through the confirm action.
        DialogUtilsKt.showPrescriptionRemindDialog(
            this,
            type,
            {},
            { invoke() }
        )
    }

    private fun buildDrugReviewIcds(): List<Icd> {
        return mClinicDetail?.icds ?: arrayListOf()
    }

    /**
     * Wraps all herbs in one group of type "2". Each herb's dose falls back to attr1 when
     * chineseMedDose is empty, and its unit falls back to numDoseUnit when attr2 is empty. The
     * resolved pair fills every dose and unit field of the request.
     */
    private fun buildDrugReviewGroupBills(): ArrayList<GroupBillEntity> {
        return arrayListOf(
            GroupBillEntity(
                "2",
                arrayListOf(
                    *mChineseMedAdapter.data.map { item ->
                        InquiryServiceInsideDto().apply {
                            drugId = item.id
                            itemcode = item.code
                            itemname = item.ypmc
                            itemspec = item.ypgg
                            val itemDose =
                                if (TextUtils.isEmpty(item.chineseMedDose)) item.attr1
                                else item.chineseMedDose
                            val itemDoseUnit =
                                if (TextUtils.isEmpty(item.attr2)) item.numDoseUnit
                                else item.attr2
                            dose = itemDose
                            itemdoseunit = itemDoseUnit
                            num = itemDose
                            numDoseUnit = itemDoseUnit
                            singledose = itemDose
                            singledoseunit = itemDoseUnit
                            singleDose = itemDose
                            singleDoseUnit = itemDoseUnit
                            ypjx = item.ypjx
                            manufacturer = item.scqymc
                            medicalAdvice = item.productionMethods
                        }
                    }.toTypedArray()
                )
            )
        )
    }

    private fun drugReview() {
        // A rational-use state of "0" turns the review off and keeps the icon hidden.
        if ("0" == PrefUtils.getInstance().hlyyState) {
            LogUtils.d("合理用药未开通...")
            binding.ivPrescriptionRemind.visibility = View.GONE
            return
        }
        val clinicMember = mClinicMember
        val clinicDetail = mClinicDetail
        if (clinicMember == null || clinicDetail == null || mChineseMedAdapter.data.isEmpty()) {
            binding.ivPrescriptionRemind.visibility = View.GONE
            return
        }
        // A null member id is sent as an empty string; only selected disease and syndrome entries
        // and the current form text are sent.
        homeViewModel.rxDrugReview(
            (clinicMember.id ?: "").toString(),
            clinicMember.gender,
            buildDrugReviewIcds(),
            PrescriptionConstants.clinicId,
            clinicMember.birth ?: "",
            buildDrugReviewGroupBills(),
            clinicMember.name ?: "",
            PrescriptionConstants.payType,
            "2",
            "",
            mBBICDAdapter.data.filter { it.isSelect },
            mBZICDAdapter.data.filter { it.isSelect },
            binding.tvMedNum.text.toString(),
            binding.tvMedWay.text.toString(),
            binding.tvMedFrequency.text.toString()
        ) { entity ->
            PrescriptionConstants.drugReviewEntity = entity
            val score = entity.data.score
            // A score that maps to no image (resource 0) hides the icon; any other score shows its
            // image and the reply's message as a failure toast.
            val icRes = PrescriptionConstants.getDrugReviewImage(score.toInt())
            if (icRes == 0) {
                binding.ivPrescriptionRemind.visibility = View.GONE
            } else {
                StatusDialog.fail(entity.retMessage)
                binding.ivPrescriptionRemind.visibility = View.VISIBLE
                binding.ivPrescriptionRemind.setImageResource(icRes)
            }
        }
    }

    fun ActivityChineseMedClinicBinding.cdssSend() {
        if ("0" == PrefUtils.getInstance().cdssState) {
            LogUtils.d("CDSS未开通...")
        }
    }

    override fun onDestroy() {
        // Removing the pending callback stops a review from touching views after destruction, and
        // the reset clears the shared review so no later screen reads a stale score.
        binding.root.removeCallbacks(drugReviewRunnable)
        resetDrugReviewState()
        super.onDestroy()
    }

    override fun editChangeUi() = true
    override fun addMarginTopEqualStatusBarHeight() = false

}
