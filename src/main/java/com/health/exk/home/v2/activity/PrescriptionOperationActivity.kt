/*
 * Drives a prescription-editing screen. Launch extras pick the mode: operateType 3 follows a
 * separate loading and submit path from the other values. It loads clinic, patient, drug and ICD
 * data into three RecyclerView adapters. Drugs and diagnoses are added or edited in child
 * activities whose results come back through onActivityResult. Every change to drugs or diagnoses
 * goes through scheduleDrugReview, which debounces a review request and stores its outcome in
 * PrescriptionConstants.drugReviewEntity; doRationalUseOperate reads that value before submitting.
 * Saving and submitting pass submitCheck or checkMust, then call insertRx or a helper action.
 */
package com.health.exk.home.v2.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.DataTypeAdapter
import com.base.http.utils.HomeNetUtils
import com.base.util.Span
import com.base.util.StatusDialog
import com.base.util.click
import com.base.util.gone
import com.base.util.trueGone
import com.base.util.trueVisible
import com.base.util.visible
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.health.commonlibrary.bean.AddMedEntity
import com.health.commonlibrary.bean.DiseEntity
import com.health.commonlibrary.bean.InquiryServiceInsideDto
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.DialogUtilsKt
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.utils.ToastUtils
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.R
import com.health.exk.home.aty.ClinicDrugActivity
import com.health.exk.home.aty.ClinicDrugUseMethodAty
import com.health.exk.home.aty.ICDActivity
import com.health.exk.home.aty.KnowledgeInsideActivity
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.bean.ArgsData
import com.health.exk.home.bean.CDSSXKArgsEntity
import com.health.exk.home.bean.ClinicDetailEntity
import com.health.exk.home.bean.ClinicMember
import com.health.exk.home.bean.DiagInfo
import com.health.exk.home.bean.DictBean
import com.health.exk.home.bean.DrugInfo
import com.health.exk.home.bean.GroupBillEntity
import com.health.exk.home.bean.Icd
import com.health.exk.home.bean.PatientInfo
import com.health.exk.home.bean.PersonChsInfoEntity
import com.health.exk.home.databinding.ActivityPrescriptionOperationBinding
import com.health.exk.home.http.CDSSModel
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.utils.Constants
import com.health.exk.home.v2.adapter.ItemDiseAdapter
import com.health.exk.home.v2.adapter.ItemPrescriptionIcd10Adapter
import com.health.exk.home.v2.adapter.ItemPrescriptionOperationAdapter
import com.health.exk.home.v2.utils.PrescriptionConstants
import com.xk.calib.utils.CaUtils
import java.util.Date

/**
 * Setup happens entirely in initView, and initData is left empty; getLayoutId supplies the layout
 * that the viewbind delegate binds to.
 */
class PrescriptionOperationActivity : BaseActivity() {
    val viewbind: ActivityPrescriptionOperationBinding by viewBinding()
    /**
     * Draft status code 0. saveOrSubmit sends it, and checkMust lets status 0 through without
     * checks. save() sends its string form "0" unless mRxStatus is "1".
     */
    private var SAVE_PRESCRIPTION: Int = 0
    /**
     * Set in mode 3 from whether bodyBean.medType equals "998". The requestPersonChsInfo callback
     * later overwrites it with whether the person's chronicInfo list is non-empty.
     */
    private var hasChronicDisease = false
    /**
     * Stops repeat taps on tvSubmitAudit. setSubmitting updates this flag and the button's enabled
     * state together.
     */
    var isSubmitting = false
    /**
     * Set by updateClinicMember. drugReview and getCDSSArgsEntity read patient and clinic fields
     * from it, and getCDSSArgsEntity does nothing while it is null.
     */
    var mClinicDetail: ClinicDetailEntity? = null
    /**
     * Built from mClinicDetail in updateClinicMember. While it is null, drugReview sends no
     * request and only hides the remind icon.
     */
    var mClinicMember: ClinicMember? = null
    private var personChsInfo: PersonChsInfoEntity? = null
    /**
     * Limit on ICD rows checked before ICDActivity opens. With 4 rows already listed, tapping
     * tvAddIcd shows a failure dialog and returns.
     */
    internal val MAX_ICD_SIZE = 4

    /**
     * 初始化用药审查延迟（80ms）：页面数据加载完成后使用。
     */
    private val initDrugReviewDelayMillis = 80L

    /**
     * 交互变更用药审查延迟（400ms）：新增 ICD、修改药品等交互场景使用。
     */
    private val interactiveDrugReviewDelayMillis = 400L

    /**
     * Created lazily through HomeNetUtils on first access. It serves the clinic, ICD, drug,
     * insurance, save and review requests.
     */
    val viewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    /**
     * Separate view model used only by cdssSend to post the CDSS admission record.
     */
    private val cdssModel: CDSSModel by lazy {
        HomeNetUtils.getViewModel(this, CDSSModel::class.java)
    }

    /**
     * Drug list adapter. Its empty view shows a "no records" remind text whenever the list has no
     * items.
     */
    val mItemPrescriptionOperationAdapter: ItemPrescriptionOperationAdapter by lazy {
        ItemPrescriptionOperationAdapter().apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater).apply {
                tvRemind.text = "暂无记录"
            }.root)
        }
    }

    val mItemDiseAdapter: ItemDiseAdapter by lazy {
        ItemDiseAdapter()
    }

    /**
     * ICD adapter. It reads operateType on creation: in mode 3 isMedShop is true, and drugReview
     * then sends every row instead of only selected ones. In that mode a tap on rlSelect flips the
     * row's isSelect, rebinds the row through setData and schedules a new review. A plain item
     * click schedules a review in every mode.
     */
    val mItemPrescriptionIcd10Adapter: ItemPrescriptionIcd10Adapter by lazy {
        ItemPrescriptionIcd10Adapter().apply {
            isMedShop = operateType == 3
            setOnItemClickListener { _, _, _ ->
                scheduleDrugReview()
            }
            if (operateType == 3) {
                addChildClickViewIds(R.id.rlSelect)
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.rlSelect -> {
                            val icd10 = adapter.getItem(position) as Icd
                            icd10.isSelect = !icd10.isSelect
                            setData(position, icd10)
                            scheduleDrugReview()
                        }
                    }
                }
            }
        }
    }

    /**
     * -1 means the next drug result from request 1 is appended. Any other value is the row that
     * result replaces, and onActivityResult resets it to -1 afterwards.
     */
    var editPosition = -1

    /**
     * Prescription type from the launcher, "0" when absent. It limits the drug count in tvAdd, is
     * forwarded to ClinicDrugActivity and labels the bill group sent to review.
     */
    val type by lazy {
        intent?.getStringExtra("type") ?: "0"
    }

    /**
     * getIntExtra returns 0 when the extra is missing, so this is null only when there is no
     * intent. In that case every comparison such as operateType == 3 is false.
     */
    val operateType: Int? by lazy {
        intent?.getIntExtra("operateType", 0)
    }

    /**
     * Defaults to true. When false, buttonCanOperateUiSwitch hides every action button and the
     * drug adapter receives the same flag.
     */
    val isCanOpeart by lazy {
        intent?.getBooleanExtra("isCanOpeart", true) ?: true
    }

    /**
     * Read from the extras with -1 when absent.
     */
    val position by lazy {
        intent?.getIntExtra("position", -1) ?: -1
    }

    /**
     * Id of the prescription being edited. It selects the matching rxList entry on load and is
     * passed to insertRx and insertRxWithParams.
     */
    internal val mRxId by lazy {
        intent?.getStringExtra("rxId") ?: ""
    }

    /**
     * Hospital id forwarded to ClinicDrugActivity.
     */
    internal val mHospitalId by lazy {
        intent?.getStringExtra("hospitalId") ?: ""
    }

    /**
     * Menu service type passed through to findMedShopOftenDrugs.
     */
    private val mMenuServiceType: String by lazy {
        intent?.getStringExtra("mMenuServiceType") ?: ""
    }

    /**
     * Filled in mode 3 from the findMedShopOftenDrugs response. It ranks third in
     * resolveSubmitMedType and feeds shouldAutoSelectDise.
     */
    var medType = ""
    /**
     * First usable insutype from the person's insurance info, chosen in requestPersonChsInfo.
     */
    private var personInsuType = ""
    /**
     * Seeded from bodyBean in mode 3. Later it is overwritten only by non-blank codes from the
     * drug response.
     */
    private var currentDiseCodg = ""
    private var currentDiseName = ""
    /**
     * Chronic disease codes of the person. The linked set drops duplicates and keeps their
     * first-seen order. isSelectedChronicDise checks the selected disease against it.
     */
    private val chronicDiseCodeSet = linkedSetOf<String>()
    /**
     * A single shared instance, so removeCallbacks in scheduleDrugReview and onDestroy can cancel
     * the task that is already pending.
     */
    private val drugReviewRunnable = Runnable { drugReview() }
    /**
     * Registers DataTypeAdapter for Map<String, Any>, so maps inside medinsJson are read by that
     * adapter and not by Gson's default map handling.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(object : TypeToken<Map<String, Any>>() {}.type, DataTypeAdapter())
        .create()

    /**
     * Parsed once on first access. A missing or empty medinsJson gives a blank AddMedEntity.
     * Malformed JSON makes Gson throw at that first access.
     */
    internal val bodyBean by lazy {
        val medinsJson = intent?.getStringExtra("medinsJson") ?: ""
        LogUtils.d("medinsJson : $medinsJson")

        if (medinsJson.isNotEmpty())
            gson.fromJson(medinsJson, AddMedEntity::class.java)
        else
            AddMedEntity()
    }
    /**
     * Falls back to an empty list when the parsed entity has no medinsHashMap.
     */
    private val mMedins: List<HashMap<String, Any>> by lazy {
        bodyBean.medinsHashMap ?: arrayListOf()
    }

    /**
     * Status of the matched prescription. save() keeps "1" and otherwise sends the draft status.
     */
    var mRxStatus = ""
    /**
     * Submit status 2. Passed to saveOrSubmit, where checkMust then requires at least one ICD row
     * and one drug.
     */
    internal val SUBMIT_PRESCRIPTION = 2

    override fun getLayoutId(): Int {
        return R.layout.activity_prescription_operation
    }

    override fun initData() {

    }

    override fun initView() {
        viewbind.apply {
            // Clears any review result left in the shared PrescriptionConstants, so a stale score
            // neither shows an icon nor triggers a remind dialog on this screen.
            resetDrugReviewState()
            recDise.adapter = mItemDiseAdapter
            LogUtils.d("initView title : $title")
            ivPrescriptionRemind.click(block = AssistantOpenClickListener)
            // The add-diagnosis entry is shown only in mode 3.
            tvAddIcd.trueVisible(operateType == 3)
            viewbind.tvAddIcd.click {
                val list = mItemPrescriptionIcd10Adapter.data
                // Counts all rows, selected or not, against the limit.
                if (list.size >= MAX_ICD_SIZE) {
                    StatusDialog.fail("最多选择${MAX_ICD_SIZE}种ICD诊断")
                    return@click
                }
                val intent = Intent(this@PrescriptionOperationActivity, ICDActivity::class.java)
                // Passes the codes already listed so ICDActivity can tell which ones exist. The
                // result returns under request 103.
                intent.putStringArrayListExtra("ids", list.map {
                    it.icdCode
                } as ArrayList<String>)
                startActivityForResult(intent, 103)
            }
            // Visibility of the CDSS row follows cdssState, the same flag cdssSend checks before
            // sending.
            rlCDSS.trueGone("0" == PrefUtils.getInstance().cdssState)
            ivCDSS.click { cdssSend() }
            // Runs before the operateType 0 checks below, so those checks can still hide submit
            // and delete afterwards.
            buttonCanOperateUiSwitch()

            if (operateType == 0)
                tvSubmitAudit.gone()
            if (operateType == 0)
                tvDelete.gone()

            // Both branches set the same title. In mode 3 the drug callback sets it again.
            titleBar.setTitle(if (operateType == 0) "西药处方" else "西药处方")

            BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)
            /**
             * 添加药品
             */
            tvAdd.click {
                // The cap applies only to types "0" and "4", and the check uses ==, so it fires
                // once exactly 5 drugs are listed.
                if ((type == "0" || type == "4") && mItemPrescriptionOperationAdapter.data.size == 5) {
                    StatusDialog.fail("该处方最多开出5个药品")
                    return@click
                }
                val intent = Intent(this@PrescriptionOperationActivity, ClinicDrugActivity::class.java)
                intent.putExtra("type", type)
                // Passes the codes of drugs already on the prescription to the picker.
                intent.putExtra("drugsCodeArray", mItemPrescriptionOperationAdapter.getDrugsItemCodeList())
                intent.putExtra("isMedShop",operateType == 3)
                intent.putExtra("hospitalId",mHospitalId)
                // Request 1 is shared with row editing. onActivityResult uses editPosition to
                // decide whether to append or replace.
                startActivityForResult(intent, 1)
            }

            recContent.adapter = mItemPrescriptionOperationAdapter.apply {
                isCanOpeart = this@PrescriptionOperationActivity.isCanOpeart
            }
            recContent.layoutManager = LinearLayoutManager(recContent.context)
            recIcd10.adapter = mItemPrescriptionIcd10Adapter
            recIcd10.layoutManager = LinearLayoutManager(recIcd10.context)
            // Registers the three child views whose clicks the listener below handles. Clicks on
            // other child views are not delivered.
            mItemPrescriptionOperationAdapter.addChildClickViewIds(R.id.rl_delete, R.id.rl_edit, R.id.shadowlayout)
            mItemPrescriptionOperationAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.rl_delete -> {
                        CommonDialog(this@PrescriptionOperationActivity, "确认删除？", "确认", "取消", 1).apply {
                            setOnClickListener(object : CommonDialog.ClickListenerInterface {
                                override fun doConfirm() {
                                    dismiss()
                                    (adapter as ItemPrescriptionOperationAdapter).removeAt(position)
                                    scheduleDrugReview()
                                    notifyEmptyView()
                                }

                                override fun doCancel() = dismiss()
                            })
                            show()
                        }
                    }
                    R.id.shadowlayout -> {
                        // Opens the knowledge page for the drug name, or an empty name when
                        // itemname is null.
                        KnowledgeInsideActivity.start(this@PrescriptionOperationActivity,
                                (adapter.getItem(position) as InquiryServiceInsideDto).itemname ?: "")
                    }
                    R.id.rl_edit -> {
                        // Stored before the editor opens, so the returned drug replaces this row
                        // and is not appended.
                        editPosition = position
                        val inquiryServiceInsideDto = mItemPrescriptionOperationAdapter.data[position]
                        // Round-trips through JSON to turn the stored unit list into this module's
                        // DictBean list. It stays null when the row has none.
                        val jldwParam = inquiryServiceInsideDto.jldwList?.let {
                            GsonUtils.fromJson<List<DictBean>>(GsonUtils.toJson(it), object : TypeToken<List<DictBean?>?>() {}.type)
                        }
                        val addUseDrugBean = AddUseDrugBean()
                        addUseDrugBean.yplb = inquiryServiceInsideDto.yplb
                        addUseDrugBean.jldwList = jldwParam
                        addUseDrugBean.yypcValue = inquiryServiceInsideDto.yypcValue
                        addUseDrugBean.hisId = inquiryServiceInsideDto.hisId
                        addUseDrugBean.id = inquiryServiceInsideDto.drugId
                        addUseDrugBean.drugId = inquiryServiceInsideDto.drugId
                        addUseDrugBean.ypmc = inquiryServiceInsideDto.itemname
                        addUseDrugBean.ypgg = inquiryServiceInsideDto.itemspec

                        // dose fills both dose and num, and the package unit is a fixed string.
                        addUseDrugBean.dose = inquiryServiceInsideDto.dose
                        addUseDrugBean.num = inquiryServiceInsideDto.dose
                        addUseDrugBean.numDoseUnit = "盒"

                        addUseDrugBean.singleDose = inquiryServiceInsideDto.itemsingledose
                        addUseDrugBean.singleDoseUnit = inquiryServiceInsideDto.itemsingledoseunit
                        addUseDrugBean.attr2 = inquiryServiceInsideDto.itemsingledoseunit

                        addUseDrugBean.zxbzdw = inquiryServiceInsideDto.itemdoseunit
                        addUseDrugBean.ypyf = inquiryServiceInsideDto.itemroute
                        addUseDrugBean.attr1 = inquiryServiceInsideDto.itemsingledose
                        addUseDrugBean.yypc = inquiryServiceInsideDto.itemfrequency
                        addUseDrugBean.period = inquiryServiceInsideDto.itemperiod
                        addUseDrugBean.content = inquiryServiceInsideDto.medicalAdvice
                        addUseDrugBean.itemcode = inquiryServiceInsideDto.itemcode
                        addUseDrugBean.code = inquiryServiceInsideDto.itemcode
                        addUseDrugBean.scqymc = inquiryServiceInsideDto.manufacturer
                        addUseDrugBean.ypjx = inquiryServiceInsideDto.ypjx
                        addUseDrugBean.price = inquiryServiceInsideDto.price
                        addUseDrugBean.maxSales = inquiryServiceInsideDto.maxSales
                        addUseDrugBean.drugRemind = inquiryServiceInsideDto.drugRemind
                        addUseDrugBean.zxdw = inquiryServiceInsideDto.zxdw
                        addUseDrugBean.slgx = inquiryServiceInsideDto.slgx
                        addUseDrugBean.uploadFlag = inquiryServiceInsideDto.uploadFlag
                        val intent = Intent(this@PrescriptionOperationActivity, ClinicDrugUseMethodAty::class.java)
                        intent.putExtra("drug_object", addUseDrugBean)
                        intent.putExtra("isMedShop", operateType == 3)
                        // Computed from resolveSubmitMedType, so it reflects the disease selected
                        // at the moment the editor opens.
                        intent.putExtra("isChronicDisease", isChronicDisease())
                        startActivityForResult(intent, 1)
                    }
                }
            }

            // Red asterisk span over its single character. It is appended before the ICD and RP
            // titles to mark them as required.
            val e = Span.addForeColorSpan("*", 0, 1, ContextCompat.getColor(
                    this@PrescriptionOperationActivity, com.health.commonlibrary.R.color.red_color))
            tvDiseTitle.append("备案病种")
            tvIcdTitle.append(e)
            tvIcdTitle.append(if (operateType != 3) "ICD-10诊断" else "主要诊断")
            tvRpTitle.append(e)
            tvRpTitle.append("RP")

            // Outside mode 3, everything comes from the clinic detail fetched by
            // PrescriptionConstants.clinicId.
            if (operateType != 3) {
                viewModel.findClinicDetailByInqIdFixResult(PrescriptionConstants.clinicId, "") {
                    // Called before the null check, so a null response still clears the patient
                    // header and the shared assessment text.
                    updateClinicMember(it)
                    it ?: return@findClinicDetailByInqIdFixResult
                    // Looks up the prescription whose id equals mRxId. When found, its drugs are
                    // loaded and each clinic ICD whose code appears in rxIcdList is marked
                    // selected. When missing, the run branch lists the clinic ICDs as delivered.
                    it.rxList
                            .find { rxEntity ->
                                TextUtils.equals(rxEntity.id, mRxId)
                            }?.let { rxEntity ->
                                mRxStatus = rxEntity.status ?: ""
                                mItemPrescriptionOperationAdapter.setList(rxEntity.billList)
                                rxEntity.rxIcdList?.forEach { rxIcd ->
                                    it.icds.find { icd ->
                                        rxIcd.icdCode == icd.icdCode
                                    }?.isSelect = true
                                }
                                mItemPrescriptionIcd10Adapter.setList(it.icds)
                                // Uses the short 80 ms delay because the whole list just arrived
                                // at once.
                                scheduleDrugReview(initDrugReviewDelayMillis)
                                cdssSend()
                                notifyEmptyView()
                            } ?: run {
                        mItemPrescriptionIcd10Adapter.setList(it.icds)
                    }
                }
            } else {
                // Mode 3 seeds disease and chronic state from the launch payload before any server
                // reply arrives.
                hasChronicDisease = "998" == (bodyBean.medType ?: "")
                currentDiseCodg = bodyBean.diseCodg ?: ""
                currentDiseName = bodyBean.diseName ?: ""
                // Loads insurance and chronic info. Its callback rebuilds the disease list.
                requestPersonChsInfo()
                // The mode 3 detail is converted to ClinicDetailEntity, so the header,
                // mClinicMember and review share the same code path as the other modes.
                viewModel.findMedShopClinicAndRxDetail(PrescriptionConstants.clinicId) { bean ->
                    updateClinicMember(bean?.toClinicDetailEntity())
                    scheduleDrugReview(initDrugReviewDelayMillis)
                }
                if (CollectionUtils.isNotEmpty(bodyBean.icds)) {
                    // Joins the launch ICD codes with commas, with null codes written as empty
                    // text: codes A, null and B give "A,,B".
                    val keys = bodyBean.icds.map { it.icdCode }.toMutableList().joinToString(",") { it ?: "" }
                    LogUtils.d("keys : $keys")
                    viewModel.findIcdPage(1, "", keys, bodyBean.batchNo ?: "") {
                        // Rows are rebuilt with only code and name, leaving isSelect untouched.
                        // Mode 3 submitCheck and drugReview count every row anyway.
                        mItemPrescriptionIcd10Adapter.setList(it.map { icd ->
                            Icd().apply {
                                this.icdCode = icd.icdCode
                                this.icdName = icd.diseaseName
                            }
                        })
                        scheduleDrugReview(initDrugReviewDelayMillis)
                    }
                }

                // Fetches the frequently used drugs for this launch payload. The callback fills
                // disease data, medType and the drug list.
                viewModel.findMedShopOftenDrugs(
                        PrescriptionConstants.clinicId,
                        bodyBean.medins.toMutableList(),
                        bodyBean.icds.toMutableList(),
                        bodyBean.medType ?: "",
                        bodyBean.diseCodg ?: "",
                        bodyBean.diseName ?: "",
                        bodyBean.batchNo ?: "",
                        mMenuServiceType) {
                    val diseCodg = it?.diseCodg ?: ""
                    val diseName = it?.diseName ?: ""
                    medType = it?.medType ?: ""
                    viewbind.titleBar.setTitle("西药处方")
                    // Only non-blank values replace the codes seeded from bodyBean.
                    if (diseCodg.isNotBlank()) currentDiseCodg = diseCodg
                    if (diseName.isNotBlank()) currentDiseName = diseName
                    // Rebuilt here because medType and the disease code both affect the default
                    // selection.
                    updateDiseList()
                    it?.drugList?.let { drugList ->
                        mItemPrescriptionOperationAdapter.setList(drugList.map { bean ->
                            val jldwParam = bean.jldwList?.let { jldwList ->
                                GsonUtils.fromJson<List<com.health.commonlibrary.bean.DictBean>>(GsonUtils.toJson(jldwList), object : TypeToken<List<com.health.commonlibrary.bean.DictBean>>() {}.type)
                            }
                            // Maps each response bean to a list row. This is the reverse of the
                            // rl_edit mapping, for example num to dose, id to drugId and attr1 to
                            // itemsingledose.
                            InquiryServiceInsideDto().apply {
                                yplb = bean.yplb
                                jldwList = jldwParam
                                yypcValue = bean.yypcValue
                                hisId = bean.hisId
                                uploadFlag = bean.uploadFlag
                                dose = bean.num
                                drugId = bean.id
                                itemname = bean.ypmc
                                itemspec = bean.ypgg
                                itemdoseunit = bean.zxbzdw
                                itemroute = bean.ypyf
                                itemsingledose = bean.attr1
                                itemfrequency = bean.yypc
                                itemperiod = bean.period
                                medicalAdvice = bean.content
                                itemcode = bean.code
                                itemsingledoseunit = bean.attr2
                                manufacturer = bean.scqymc
                                ypjx = bean.ypjx
                                price = bean.price
                                maxSales = bean.maxSales
                                drugRemind = bean.drugRemind
                                zxdw = bean.zxdw
                                slgx = bean.slgx
                            }
                        })
                    }
                    // Reviews the newly loaded drugs after the short initial delay.
                    scheduleDrugReview(initDrugReviewDelayMillis)
                }
            }

            /**
             * 暂存
             */
            tvSave.click {
                // In mode 0 the save goes through submitCheck with RationalUseSaveAction as the
                // callback. Other modes save the draft directly, and in mode 3
                // buttonCanOperateUiSwitch hides this button.
                if (operateType == 0)
                    submitCheck(RationalUseSaveAction(this@PrescriptionOperationActivity))
                else
                    saveOrSubmit(SAVE_PRESCRIPTION)
            }

            /**
             * 删除
             */
            tvDelete.click {
                CommonDialog(this@PrescriptionOperationActivity, "确认删除此处方吗？", "确认", "取消", 1).apply {
                    // DeleteRxDialogListener receives both the dialog and this activity.
                    setOnClickListener(DeleteRxDialogListener(this, this@PrescriptionOperationActivity))
                    show()
                }
            }

            /**
             * 提交审核
             */
            tvSubmitAudit.click {
                // Ignores taps while a submit is in progress.
                if (isSubmitting == true) return@click

                // Mode 3 runs submitCheck, then the review gate in doRationalUseOperate, then
                // SubmitPrescriptionAction. Other modes pass the same two gates and then call
                // saveOrSubmit with the submit status.
                when(operateType){
                    3 -> {
                        submitCheck { doRationalUseOperate(SubmitPrescriptionAction(this@PrescriptionOperationActivity)) }
                    }else->{
                        submitCheck { doRationalUseOperate { saveOrSubmit(SUBMIT_PRESCRIPTION) } }
                    }
                }
            }
        }
    }

    /**
     * Keeps the flag and the button's enabled state in step, so the guard in the tvSubmitAudit
     * handler and the disabled button agree.
     */
    internal fun setSubmitting(value: Boolean) {
        isSubmitting = value
        viewbind.tvSubmitAudit.isEnabled = !value
    }

    /**
     * Posts the clinic id on the bus channel after a 1000 ms delay, then closes the screen.
     */
    internal fun onSubmitRxSuccess() {
        LiveEventBus.get().with("SEND_SYSTEM_REMIND_WHEN_SUBMIT_CLINIC").postDelay(
                PrescriptionConstants.clinicId, 1000L)
        finish()
    }

    internal fun saveOrSubmit(status: Int) {
        // checkMust must pass before any request is sent.
        if (checkMust(status)){
            viewModel.insertRx(
                    PrescriptionConstants.clinicId,
                    mItemPrescriptionIcd10Adapter.data.map {
                        // map changes the adapter's own Icd objects, so rows with no icdName keep
                        // the diseaseName copied into them.
                        if (it.icdName.isNullOrEmpty()) {
                            it.icdName = it.diseaseName
                        }
                        it
                    }.filter { it.isSelect },
                    mItemPrescriptionOperationAdapter.data,
                    status,
                    mRxId,
                    "",
                    "0",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null) {
                // When the response has sign data, the signDataIds are handed to CaUtils.caOpeart,
                // whose callback finishes the screen. Without sign data the screen finishes at
                // once.
                val signDataList = it.`object`?.data
                if (signDataList != null) {
                    CaUtils.caOpeart(this, 5, signDataList.mapTo(ArrayList()) { data -> data.signDataId }) { finish() }
                } else
                    finish()
            }
        }
    }

    /**
     * Status 0 skips every check. Any other status needs at least one ICD row, selected or not,
     * and then at least one drug. Each failure shows a toast and returns false.
     */
    private fun checkMust(status: Int): Boolean {
        return when{
            status == 0 -> true
            mItemPrescriptionIcd10Adapter.data.isEmpty() -> {
                ToastUtils.showShortToast("请先选择ICD-10诊断")
                false
            }else -> {
                if (mItemPrescriptionOperationAdapter.data.isEmpty()){
                    ToastUtils.showShortToast("请先添加药品")
                    false
                }else{
                    true
                }
            }
        }
    }

    /**
     * Shared gate for save and submit. It runs invoke only when there is at least one qualifying
     * diagnosis, no drug exceeds its sales limit and the drug list is not empty.
     */
    private fun submitCheck(invoke: () -> Unit) {
        // Mode 3 counts every ICD row. Other modes count only rows with isSelect set.
        val icdListSelect = when(operateType){
            3 -> mItemPrescriptionIcd10Adapter.data
            else -> mItemPrescriptionIcd10Adapter.data.filter { icd ->
                 icd.isSelect
            }
        }

        if (icdListSelect.isEmpty()) {
            StatusDialog.fail("请先选择ICD-10诊断")
            return
        }
        try {
            val strings = StringBuilder()
            // Rows with maxSales -999 are skipped. For the others, num is parsed as an integer:
            // num "6" with maxSales 5 is collected, a message is built from it and the method
            // returns.
            val filter = mItemPrescriptionOperationAdapter.data.filter { inquiryServiceInsideDto ->
                inquiryServiceInsideDto.maxSales != -999 && Integer.parseInt(inquiryServiceInsideDto.num) > inquiryServiceInsideDto.maxSales
            }
            if (filter.isNotEmpty()) {
                for (inquiryServiceInsideDto in filter) {
                    strings.append(inquiryServiceInsideDto.itemname).append("\t最大销售量不能超过" + inquiryServiceInsideDto.maxSales + inquiryServiceInsideDto.itemdoseunit + "\n")
                }
                ToastUtils.showShortToast(strings.toString())
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (mItemPrescriptionOperationAdapter.data.size > 0) {
            invoke()
        } else {
            StatusDialog.fail("请先添加药品")
        }
    }

    /**
     * When isCanOpeart is false, all four buttons are hidden. When it is true, add and submit
     * show, and save and delete show except in mode 3.
     */
    private fun ActivityPrescriptionOperationBinding.buttonCanOperateUiSwitch() {
        tvAdd.visibility = if (isCanOpeart) View.VISIBLE else View.GONE
        tvSave.visibility = if (!isCanOpeart) View.GONE else if (operateType == 3) View.GONE else View.VISIBLE
        tvDelete.visibility = if (!isCanOpeart) View.GONE else if (operateType == 3) View.GONE else View.VISIBLE
        tvSubmitAudit.visibility = if (!isCanOpeart) View.GONE else View.VISIBLE
    }

    /**
     * Reads the score stored by the last finished review. A score of exactly 90 shows remind type
     * 1, any other positive score shows type 0, and 0 or no stored review runs invoke at once.
     * Because scheduleDrugReview clears the stored result, submitting while a review is pending
     * skips the dialog.
     */
    internal fun doRationalUseOperate(invoke: () -> Unit) {
        val toInt = PrescriptionConstants.drugReviewEntity?.data?.score?.toInt() ?: 0
        if (toInt == 90) {
            showWithRemind(1) {
                invoke()
            }
        } else if (toInt > 0) {
            showWithRemind(0) {
                invoke()
            }
        } else {
            invoke()
        }
    }

    /**
     * Sends every ICD row, not only selected ones. Status "1" is kept, otherwise "0" is sent. The
     * result code -1 equals Activity.RESULT_OK.
     */
    internal fun save() {
        val status = if (mRxStatus == "1") mRxStatus else SAVE_PRESCRIPTION.toString()
        viewModel.insertRxWithParams(
                PrescriptionConstants.clinicId,
                mItemPrescriptionIcd10Adapter.data,
                mItemPrescriptionOperationAdapter.data,
                status,
                mRxId
        ) {
            setResult(-1)
            finish()
        }
    }

    private fun showWithRemind(type: Int, invoke: () -> Unit) {
        // The first callback passed is empty. The trailing one runs invoke.
        DialogUtilsKt.showPrescriptionRemindDialog(this, type, {
        }) {
            invoke()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child activities change nothing.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 1) {
            // The update is posted to recDise's message queue and runs after the current callback
            // finishes.
            viewbind.recDise.post {
                val inquiryServiceInsideDto = data?.getSerializableExtra("drugObject") as InquiryServiceInsideDto
                inquiryServiceInsideDto.apply {
                    // Stamps the stored hospital and doctor ids onto the returned drug.
                    hospitalid = PrefUtils.getInstance().hospitalId
                    doctorId = PrefUtils.getInstance().doctorId
                }
                LogUtils.d("inquiryServiceInsideDto : $inquiryServiceInsideDto")
                if (editPosition == -1)
                    mItemPrescriptionOperationAdapter.addData(inquiryServiceInsideDto)
                else {
                    mItemPrescriptionOperationAdapter.setData(editPosition, inquiryServiceInsideDto)
                    editPosition = -1
                }
                // Reviews the changed list after the 400 ms interactive delay and refreshes the
                // CDSS record.
                scheduleDrugReview()
                viewbind.cdssSend()
                notifyEmptyView()
            }
        } else if (requestCode == 103) {
            // A missing or wrongly typed extra makes the safe cast yield null and the method
            // return.
            val icd = data?.getSerializableExtra("data") as? Icd ?: return
            val icdExistence = mItemPrescriptionIcd10Adapter.data.find { it.icdCode == icd.icdCode }
            // Codes already listed are ignored. A new row is built with del = 1 and its name taken
            // from diseaseName. A review is scheduled in both cases.
            if (icdExistence == null) {
                mItemPrescriptionIcd10Adapter.addData(Icd().apply {
                    del = 1
                    icdName = icd.diseaseName
                    icdCode = icd.icdCode
                })
            }
            scheduleDrugReview()
        }
    }

    /**
     * Stores the detail, copies its assessment text into PrescriptionConstants (empty when null)
     * and refreshes the header. mClinicMember is rebuilt only from a non-null detail, so a null
     * detail keeps the previous member.
     */
    private fun updateClinicMember(clinicDetail: ClinicDetailEntity?) {
        mClinicDetail = clinicDetail
        PrescriptionConstants.assessmentcontent = clinicDetail?.assessmentcontent ?: ""
        updatePatientInfo(clinicDetail)
        clinicDetail?.let {
            mClinicMember = ClinicMember().apply {
                // A pid that is not numeric gives a null id, which drugReview sends as an empty
                // string.
                id = it.pid?.toLongOrNull()
                idcard = it.idcard ?: ""
                gender = it.gender
                birth = it.birth ?: ""
                name = it.name ?: ""
            }
        }
    }

    private fun updatePatientInfo(clinicDetail: ClinicDetailEntity?) {
        viewbind.tvPatientName.text = clinicDetail?.name ?: ""
        viewbind.tvPatientInfo.text = buildPatientInfo(clinicDetail)
    }

    /**
     * Joins the gender text and the formatted age with two spaces and drops blank parts, so a
     * missing age leaves only the gender.
     */
    private fun buildPatientInfo(clinicDetail: ClinicDetailEntity?): String {
        val age = formatAge(clinicDetail?.age, clinicDetail?.birth)
        return listOf(AppUtils.getGender(clinicDetail?.gender), age)
            .filter { it.isNotBlank() }
            .joinToString("  ")
    }

    /**
     * A trimmed non-blank age other than "0" is used as given. Otherwise the age comes from birth
     * through TimeUtils.getAgeByBirth, and a null or non-positive result gives "". The suffix is
     * added only when missing: "25" gives "25岁".
     */
    private fun formatAge(age: String?, birth: String?): String {
        var formattedAge = (age ?: "").trim()
        if (formattedAge.isBlank() || formattedAge == "0") {
            formattedAge = if ((birth ?: "").isBlank()) {
                ""
            } else {
                TimeUtils.getAgeByBirth(birth ?: "")
                    ?.takeIf { it > 0 }
                    ?.toString()
                    ?: ""
            }
        }
        if (formattedAge.isBlank()) return ""
        return if (formattedAge.endsWith("岁")) formattedAge else "${formattedAge}岁"
    }

    private fun requestPersonChsInfo() {
        // PrescriptionConstants.clinicId is sent as the id card parameter. When it is blank, no
        // request is made.
        val idCard = PrescriptionConstants.clinicId
        if (idCard.isBlank()) return
        viewModel.queryPersonChsByIdCard(idCard) {
            personChsInfo = it
            hasChronicDisease = !it?.chronicInfo.isNullOrEmpty()
            chronicDiseCodeSet.clear()
            it?.chronicInfo?.forEach { chronic ->
                chronic.opspDiseCode?.takeIf { code -> code.isNotBlank() }?.let(chronicDiseCodeSet::add)
            }
            // Takes the first entry that has a non-blank insutype and a blank status or status
            // "1", then falls back to the first non-blank insutype, then to "". For entries {X,
            // status "4"} and {Y, status "1"} the result is Y.
            personInsuType = it?.insuInfo
                ?.firstOrNull { info ->
                    info.insutype.isNullOrBlank().not() &&
                            (info.status.isNullOrBlank() || info.status == "1")
                }
                ?.insutype
                ?: it?.insuInfo
                    ?.firstOrNull { info -> info.insutype.isNullOrBlank().not() }
                    ?.insutype
                    ?: ""
            updateDiseList()
        }
    }

    /**
     * Mode 3 only. The selected code is read before the rebuild so the selection survives a
     * refresh. Chronic entries are keyed by code in a linked map, so a repeated code keeps its
     * first position and takes the later name. The current disease is added when its code is not
     * yet present.
     */
    private fun updateDiseList() {
        if (operateType != 3) return

        val selectedCode = getSelectedDiseEntity()?.code ?: ""

        val disePeople = linkedMapOf<String, DiseEntity>()
        personChsInfo?.chronicInfo?.forEach {
            val code = it.opspDiseCode ?: ""
            val name = it.opspDiseName ?: ""
            if (code.isNotBlank() && name.isNotBlank()) {
                disePeople[code] = DiseEntity(code, name)
            }
        }
        if (currentDiseCodg.isNotBlank() && currentDiseName.isNotBlank() && disePeople.containsKey(currentDiseCodg).not()) {
            disePeople[currentDiseCodg] = DiseEntity(currentDiseCodg, currentDiseName)
        }

        val disePeopleList = disePeople.values.toMutableList()
        // With nothing to show, the section is hidden and the selection cleared.
        if (disePeopleList.isEmpty()) {
            viewbind.llDise.gone()
            mItemDiseAdapter.selectPosition = -1
            return
        } else {
            // The previous selection wins. Otherwise the current or launch disease code is used
            // when shouldAutoSelectDise allows it. For chronic C1 and C2 plus current C3 with
            // medType "998", index 2 is selected.
            val defaultCode = selectedCode.ifBlank {
                if (shouldAutoSelectDise()) (currentDiseCodg.ifBlank { bodyBean.diseCodg ?: "" }) else ""
            }
            // selectPosition is set before setList, so the rows are bound with the new selection
            // already in place.
            mItemDiseAdapter.selectPosition = disePeopleList.indexOfFirst { it.code == defaultCode }
                .takeIf { it >= 0 } ?: -1
            viewbind.llDise.visible()
            mItemDiseAdapter.setList(disePeopleList)
        }
    }

    private fun shouldAutoSelectDise(): Boolean {
        // True when either the response or the launch medType is "998" and a disease code is
        // known.
        return ("998" == medType || "998" == (bodyBean.medType ?: "")) && currentDiseCodg.isNotBlank()
    }

    internal fun getSelectedDiseEntity(): DiseEntity? {
        val selectedPosition = mItemDiseAdapter.selectPosition
        // An index of -1 or a stale index past the end gives null.
        return if (selectedPosition in mItemDiseAdapter.data.indices) {
            mItemDiseAdapter.data[selectedPosition]
        } else {
            null
        }
    }

    private fun isSelectedChronicDise(): Boolean {
        // True only when a disease is selected and its code came from the person's chronic info,
        // not from bodyBean or the response.
        return getSelectedDiseEntity()?.code?.let(chronicDiseCodeSet::contains) == true
    }

    internal fun resolveSubmitMedType(): String {
        // Checked in order: a selected chronic disease gives "998", then personInsuType, then
        // medType, then bodyBean.medType. With no chronic selection, a blank insurance type and
        // medType "A", the result is "A".
        return when {
            isSelectedChronicDise() -> "998"
            personInsuType.isNotBlank() -> personInsuType
            medType.isNotBlank() -> medType
            else -> bodyBean.medType ?: ""
        }
    }

    private fun isChronicDisease(): Boolean {
        return "998" == resolveSubmitMedType()
    }

    /**
     * 统一调度用药审查请求，自动取消上一个待执行任务。
     *
     * @param delayMillis 延迟毫秒数，使用场景见 [initDrugReviewDelayMillis] 和 [interactiveDrugReviewDelayMillis]，默认 [interactiveDrugReviewDelayMillis]。
     */
    private fun scheduleDrugReview(delayMillis: Long = interactiveDrugReviewDelayMillis) {
        // Clears the old result first, so doRationalUseOperate ignores it while the new request
        // waits.
        resetDrugReviewState()
        // Cancels the pending run, so changes made 100 ms apart end in a single request 400 ms
        // after the last one.
        viewbind.root.removeCallbacks(drugReviewRunnable)
        viewbind.root.postDelayed(drugReviewRunnable, delayMillis)
    }

    private fun resetDrugReviewState() {
        // Clears the shared review result and hides the remind icon.
        PrescriptionConstants.drugReviewEntity = null
        viewbind.ivPrescriptionRemind.gone()
    }

    /**
     * 实际执行合理用药请求。注意不要直接调用，统一使用 [scheduleDrugReview] 触发。
     */
    private fun drugReview() {
        // When the rational-use switch is off, no request is made. The icon was already hidden
        // when the review was scheduled.
        if ("0" == PrefUtils.getInstance().hlyyState) {
            LogUtils.d("合理用药未开通...")
            return
        }
        mClinicMember?.let { clinicMember ->
            if (mItemPrescriptionOperationAdapter.data.isEmpty()) {
                viewbind.ivPrescriptionRemind.gone()
                return
            }
            // ArrayList.clone makes a shallow copy, so clearing the copy leaves the shared
            // groupBills untouched. The copy then holds one group of the current type with a
            // snapshot of the drugs.
            val groupBillEntityList = PrescriptionConstants.groupBills
                .clone() as ArrayList<GroupBillEntity>
            groupBillEntityList.clear()
            groupBillEntityList.add(
                GroupBillEntity(
                    type,
                    mItemPrescriptionOperationAdapter.data.toCollection(ArrayList())
                )
            )
            // Selected rows are sent, or every row in mode 3 where isMedShop is true.
            val icd10s = mItemPrescriptionIcd10Adapter.data.filter {
                it.isSelect or mItemPrescriptionIcd10Adapter.isMedShop
            }
            // Pay type falls back from the detail to PrescriptionConstants.payType and then to "".
            // Inquiry type falls back to "1" in mode 3 and "" otherwise.
            viewModel.rxDrugReview(
                (clinicMember.id ?: "").toString(),
                clinicMember.gender,
                icd10s,
                PrescriptionConstants.clinicId,
                clinicMember.birth ?: "",
                groupBillEntityList,
                clinicMember.name ?: "",
                mClinicDetail?.paytype ?: PrescriptionConstants.payType ?: "",
                mClinicDetail?.type ?: type,
                mClinicDetail?.inqType ?: if (operateType == 3) "1" else "",
                mClinicDetail?.tcmDiseases,
                mClinicDetail?.tcmSyndromes,
                "",
                "",
                ""
            ) {
                // Stored for doRationalUseOperate. A score whose image resource is 0 hides the
                // icon. Any other score shows the failure dialog with retMessage and sets the
                // icon.
                PrescriptionConstants.drugReviewEntity = it
                val drugReviewImage = PrescriptionConstants.getDrugReviewImage(
                    it.data.score.toInt()
                )
                if (drugReviewImage == 0) {
                    viewbind.ivPrescriptionRemind.gone()
                } else {
                    StatusDialog.fail(it.retMessage)
                    viewbind.ivPrescriptionRemind.visible()
                    viewbind.ivPrescriptionRemind.setImageResource(drugReviewImage)
                }
            }
        } ?: let {
            viewbind.ivPrescriptionRemind.gone()
        }
    }

    /**
     * Declared as an extension on the binding so callers can write viewbind.cdssSend(). It returns
     * when CDSS is switched off. getCDSSArgsEntity calls back only when mClinicDetail is set.
     */
    fun ActivityPrescriptionOperationBinding.cdssSend() {
        if ("0" == PrefUtils.getInstance().cdssState) {
            LogUtils.d("CDSS未开通...")
            return
        }

        getCDSSArgsEntity {
            cdssModel.emrAdmissionRecord(it, CdssSendResultHandler(this, this@PrescriptionOperationActivity))
        }
    }

    /**
     * Fades from opaque to transparent over 500 ms, then reverses, and repeats without end.
     */
    fun animation(): AlphaAnimation {
        return AlphaAnimation(1.0f, 0.0f).apply {
            duration = 500
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }

    /**
     * Builds the CDSS payload from selected ICDs only, each stamped with the current time, plus
     * every drug row. Patient fields come from the detail and the stored preferences. When
     * mClinicDetail is null, invoke is not called.
     */
    fun getCDSSArgsEntity(invoke: (CDSSXKArgsEntity) -> Unit) {
        val selectedIcds = mItemPrescriptionIcd10Adapter.data.filter { it.isSelect }
        mClinicDetail?.apply {
            val icds =
                    selectedIcds
                            .map {
                                DiagInfo(
                                        TimeUtils.convertDateStringToyyyyMMddHHmmss(TimeUtils.getDataNow2()),
                                        it.icdCode,
                                        it.icdName,
                                )
                            }
            val drugLabels =
                    mItemPrescriptionOperationAdapter.data
                            .map {
                                // Drug fields default to "" when null. Each drug carries the
                                // stored doctor name and the current date.
                                DrugInfo(
                                        itemCode = it.code ?: "",
                                        itemName = it.itemname ?: "",
                                        singleDoseUnit = it.singledoseunit ?: "",
                                        drugfrequency = it.frequency ?: "",
                                        singleDose = it.singledose ?: "",
                                        count = it.dose ?: "",
                                        countUnit = it.doseunit ?: "",
                                        doctor = PrefUtils.getInstance().doctorName,
                                        date = com.blankj.utilcode.util.TimeUtils.date2String(Date()),
                                        drugRoute = it.route ?: "",)
                            }
            val deptName = PrefUtils.getInstance().deptName
                    val patientInfo = PatientInfo(
                    idcard ?: "", name ?: "",
                    PrefUtils.getInstance().hospitalId.toString(),
                    PrefUtils.getInstance().hospitalName,
                    "",
                    PrefUtils.getInstance().getDeptType(),
                    birth ?: "",
                    gender.toString(),
                    deptName,
                    PrefUtils.getInstance().doctorId.toString(),
                    PrefUtils.getInstance().doctorName
            )
            // Clinical history fields default to "", and sex is converted by
            // Constants.getCDSSGender.
            val argsData = ArgsData(
                    chief = mainsuit ?: "",
                    presentHistory = presentillnessdesc ?: "",
                    allergyHistory = allergyhistorydesc ?: "",
                    pastHistory = pastillnessdesc ?: "",
                    familyHistory = familyillnesshistorydesc ?: "",
                    weight = weight.toString(),
                    height = height.toString(),
                    diagInfos = ArrayList(icds),
                    drugInfos = ArrayList(drugLabels),
                    hospitalName = PrefUtils.getInstance().hospitalName,
                    birthdate = birth ?: "",
                    sex = Constants.getCDSSGender(gender),
            )
            invoke(CDSSXKArgsEntity(patientInfo = patientInfo, data = argsData))
        }
    }

    override fun onDestroy() {
        // Cancels any pending review before destruction so drugReview cannot run on a destroyed
        // screen. It also clears the shared result so the next screen does not pick it up.
        viewbind.root.removeCallbacks(drugReviewRunnable)
        resetDrugReviewState()
        super.onDestroy()
    }

    fun notifyEmptyView() {
    }
}
