/*
 * Shows one past outpatient visit record that arrives as a JSON string. The companion's start puts
 * the JSON into the intent, and the lazy json and detail properties read it back and parse it into
 * a Content. initView fills the header, patient and history text views directly from that object.
 * It also asks the view model for the visit's detail, and the callback fills the drug list adapter
 * and the diagnosis text. The drug RecyclerView is attached to that same lazy adapter in a posted
 * step.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.TextFillUtils
import com.base.util.visible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.ActivityHospitalHistoryMedicalRecordBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.ChineseMedAdapter
import com.health.exk.home.v2.adapter.HistoryItemPrescriptionOperationAdapter
import com.health.exk.home.v2.entity.Content
import com.health.exk.home.v2.entity.Drug

class EFHospitalHistoryMeicalRecordActivity : BaseActivity() {

    val binding: ActivityHospitalHistoryMedicalRecordBinding by viewBinding()

    val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    val json by lazy {
        // A null intent or a missing extra gives an empty string, which initView treats as having
        // no record.
        intent?.getStringExtra(KEY_JSON) ?: ""
    }

    val detail by lazy {
        // Parsed once, on first access in initView; the result may be null, and initView checks
        // for that before use.
        GsonUtils.fromJson(json, Content::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_hospital_history_medical_record
    }

    override fun initData() {
        
    }

    override fun initView() {
        val binding = binding
        val bean = detail
        // Returns before any request or view fill, so the screen keeps the layout's default texts.
        if (bean == null || TextUtils.isEmpty(json)) return
        // Missing ID or visit numbers are sent as empty strings rather than skipping the request;
        // the result may be null, which the it?.apply blocks absorb.
        mViewModel.findDetailEF(bean.idNo ?: "",bean.outpatFromNo?:""){
            it?.apply {
               drug?.let {
                   if (!CollectionUtils.isEmpty(it)) {
                       val list = it.map {
                           Drug().apply {
                               name = it.drugStdName
                               spec = it.spec
                               // A missing per-dose value shows as "0", and route is always left
                               // blank.
                               dose = (it.drugPerDose ?: 0).toString()
                               route = ""
                           }
                       }.toMutableList()
                       // Replaces the adapter rows; for a null or empty drug list nothing is set,
                       // so the empty view stays.
                       mHistoryItemPrescriptionOperationAdapter.setList(list)

                   }
               }
            }

            it?.apply {
                diagnosis?.let { items ->
                    val map = items.map { it.outpatDiagName }
                    // For example, diagnosis names "A" and "B" give "A,B"; a null name would
                    // appear as "null".
                    val add = map.joinToString(",")
                    binding.tvZdms.text = add
                }
            }
        }


        //head
        binding.tvDateOfVisit.text = TextFillUtils.emptyFillText(bean.visitDtime)
        binding.tvVisitDept.text = TextFillUtils.emptyFillText(bean.visitDeptName)
        binding.tvVisitNo.text = TextFillUtils.emptyFillText(bean.outpatFromNo)
        binding.tvDoctorName.text = TextFillUtils.emptyFillText(bean.respDoctorName)

        //info

        binding.tvPatientName.text = TextFillUtils.emptyFillText(bean.name)
        binding.tvPhone.text = TextFillUtils.emptyFillText(bean.telNo)
        // A null sexCode maps to 0; a non-numeric code makes toInt throw.
        binding.tvGender.text = AppUtils.getGender(bean.sexCode?.toInt() ?: 0)
        // Age is derived from the ID number only when one is present; otherwise tvAge keeps its
        // layout text.
        if (!TextUtils.isEmpty(bean.idNo ?: "")) {
            binding.tvAge.text =
                (TimeUtils.getAgeByIdCard(bean.idNo ?: "")).toString()
        }
        //medManage
        binding.tvMainSuit.text = TextFillUtils.emptyFillText(bean.chiefComplaints)
        binding.tvJws.text = TextFillUtils.emptyFillText(bean.pastillness)
        binding.tvGms.text = TextFillUtils.emptyFillText(bean.allergy)
        binding.tvJzs.text = TextFillUtils.emptyFillText(bean.familyIllness)
        //treatmentPrescription
        binding.tvCf.text = TextFillUtils.emptyFillText(bean.rxName)
        //recmed
        binding.recMed.apply {
            visible()
            // The layout manager and adapter are set in a posted step that runs after the current
            // message is handled, not inside initView.
            post {
                layoutManager = LinearLayoutManager(context)
                adapter = mHistoryItemPrescriptionOperationAdapter
            }

        }


    }

    val chineseMedAdapter: ChineseMedAdapter by lazy {
        ChineseMedAdapter().apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater).apply {
                tvRemind.text = "暂无记录"
            }.root)
        }
    }

    /**
     * Created on first use, by the detail callback or the posted step, whichever runs first; it
     * shows the empty view until setList gives it rows.
     */
    val mHistoryItemPrescriptionOperationAdapter: HistoryItemPrescriptionOperationAdapter by lazy {
        HistoryItemPrescriptionOperationAdapter().apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater).apply {
                tvRemind.text = "暂无记录"
            }.root)
        }
    }

    companion object {
        private const val KEY_JSON = "key_json"
        /**
         * The json should be a serialized Content; an empty string makes initView return early.
         */
        fun start(json: String) {
            val intent = Intent(Utils.getApp(), EFHospitalHistoryMeicalRecordActivity::class.java)
            intent.putExtra(KEY_JSON, json)
            ActivityUtils.startActivity(intent)
        }
    }
}
