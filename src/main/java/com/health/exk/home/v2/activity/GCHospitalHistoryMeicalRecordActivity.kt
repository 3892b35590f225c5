/*
 * Displays one medical record screen built from a JSON string passed in the launching intent. The
 * companion start method puts the JSON into the intent, and the lazy json and detail properties
 * read and parse it on first access. initView then fills the text views from the parsed entity. It
 * also asks the view model for the drug list keyed by SFZH and MZID. The callback converts the
 * returned items to Drug objects for the prescription adapter, which the RecyclerView receives in
 * a posted runnable.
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
import com.health.exk.home.v2.entity.Drug
import com.health.exk.home.v2.entity.GCHospitalMedicalRecordEntity

class GCHospitalHistoryMeicalRecordActivity : BaseActivity() {

    val binding by viewBinding(ActivityHospitalHistoryMedicalRecordBinding::bind)
    val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }
    /**
     * Falls back to an empty string when the intent or extra is absent; initView checks this
     * before requesting or binding anything.
     */
    val json by lazy {
        intent?.getStringExtra(KEY_JSON) ?: ""
    }
    /**
     * Parsed once, on first access, with the same entity class the caller is expected to
     * serialize; the result may be null, which initView guards with a safe call.
     */
    val detail by lazy {
        GsonUtils.fromJson(json, GCHospitalMedicalRecordEntity::class.java)
    }
    /**
     * The empty view with its text stays visible until setList is called, so a request that yields
     * no items leaves it showing.
     */
    val mHistoryItemPrescriptionOperationAdapter by lazy {
        HistoryItemPrescriptionOperationAdapter().apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater).apply { tvRemind.text = "暂无记录" }.root)
        }
    }

    val chineseMedAdapter by lazy {
        ChineseMedAdapter().apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater).apply { tvRemind.text = "暂无记录" }.root)
        }
    }

    companion object {
        private const val KEY_JSON = "key_json"
        /**
         * The json argument is stored under KEY_JSON and read back by the lazy json property.
         */
        fun start(json: String) {
            Intent(Utils.getApp(), GCHospitalHistoryMeicalRecordActivity::class.java).apply {
                putExtra(KEY_JSON, json)
                ActivityUtils.startActivity(this)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_hospital_history_medical_record

    /**
     * Left empty; all loading and binding happen in initView.
     */
    override fun initData() {
    }

    override fun initView() {
        binding.apply {
            detail?.let {
                if (!TextUtils.isEmpty(json)) {
                    // Null SFZH or MZID values are sent as empty strings, and the callback only
                    // replaces the adapter's list when the result has at least one item.
                    mViewModel.findMedicalRecordDetailsGC(it.SFZH ?: "", it.MZID ?: "") { list ->
                        if (!list.isNullOrEmpty() && !CollectionUtils.isEmpty(
                                list
                            )
                        ) {
                            val drugs = list.map { item ->
                                Drug().apply {
                                    name = item.name
                                    spec = item.spec
                                    // A null dose is shown as "0"; for example dose 5 becomes "5".
                                    dose = (item.dose ?: 0).toString()
                                    route = item.route
                                }
                            }.toMutableList()
                            mHistoryItemPrescriptionOperationAdapter.setList(
                                drugs
                            )
                        }
                    }
                    tvDateOfVisit.text = TextFillUtils.emptyFillText(it.DATECREATED)
                    tvVisitDept.text = TextFillUtils.emptyFillText(it.DEPT)
                    tvVisitNo.text = TextFillUtils.emptyFillText(it.MZID)
                    tvDoctorName.text = TextFillUtils.emptyFillText(it.OPERATOR)
                    tvPatientName.text = TextFillUtils.emptyFillText(it.NAME)
                    tvPhone.text = TextFillUtils.emptyFillText(it.TELEPHONE)
                    tvZdms.text = TextFillUtils.emptyFillText(it.ASSESSMENTCONTENT)
                    tvCf.text = TextFillUtils.emptyFillText(it.HANDLING_OPINIONS)
                    tvZZ.text = TextFillUtils.emptyFillText(it.MAINSUIT)
                    // Age and gender are derived from SFZH only when it is non-empty; otherwise
                    // these two views keep whatever text the layout gives them.
                    if (!TextUtils.isEmpty(it.SFZH ?: "")) {
                        tvAge.text = TimeUtils.getAgeByIdCard(it.SFZH ?: "").toString()
                        tvGender.text = AppUtils.getGenderByIdCard(it.SFZH ?: "")
                    }
                    tvMainSuit.text = TextFillUtils.emptyFillText(it.MAINSUIT)
                    tvXbs.text = TextFillUtils.emptyFillText(it.PRESENTILLNESSDESC)
                    tvJws.text = TextFillUtils.emptyFillText(it.PASTILLNESSDESC)
                    tvZdms.text = TextFillUtils.emptyFillText(it.ASSESSMENTCONTENT)
                    tvGms.text = TextFillUtils.emptyFillText(it.ALLERGYHISTORYDESC)
                    recMed.visible()
                    // The layout manager and adapter are attached on a later pass of the view's
                    // message queue, so the drug callback may fill the adapter either before or
                    // after attachment.
                    recMed.post {
                        recMed.layoutManager = LinearLayoutManager(recMed.context)
                        recMed.adapter = mHistoryItemPrescriptionOperationAdapter
                    }
                }
            }
        }
    }

}
