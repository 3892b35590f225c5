/*
 * Shows one historical medical record that arrives as a JSON string. start() puts the JSON into
 * the intent, and the lazy json and detail fields parse it the first time initView reads them.
 * initView fills the text fields, then uses TYPE to pick one of two drug views. TYPE "0" shows a
 * vertical list backed by mHistoryItemPrescriptionOperationAdapter; any other TYPE maps the drugs
 * into a two-column grid backed by chineseMedAdapter. Both adapters are created lazily with a
 * no-records empty view.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.util.TextFillUtils
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.databinding.ActivityHistoryMedicalRecordBinding
import com.health.exk.home.v2.adapter.ChineseMedAdapter
import com.health.exk.home.v2.adapter.HistoryItemPrescriptionOperationAdapter
import com.health.exk.home.v2.entity.NetMedicalRecordEntity

class HistoryMeicalRecordActivity : BaseActivity() {
    val binding: ActivityHistoryMedicalRecordBinding by viewBinding(ActivityHistoryMedicalRecordBinding::bind)

    /**
     * Reads the extra only once, on first access; a missing intent or extra becomes an empty
     * string instead of null.
     */
    val json by lazy {
        intent?.getStringExtra(KEY_JSON) ?: ""
    }
    /**
     * Parsed on first access from initView and treated as nullable, which is why every use goes
     * through a safe call.
     */
    val detail by lazy {
        GsonUtils.fromJson(json, NetMedicalRecordEntity::class.java)
    }

    companion object {
        private const val KEY_JSON = "key_json"

        /**
         * json: NetMedicalRecordEntity的json串
         */
        fun start(json: String) {
            // Uses the application context, so callers can open the page without holding an
            // Activity.
            val intent = Intent(Utils.getApp(), HistoryMeicalRecordActivity::class.java)
            intent.putExtra(KEY_JSON, json)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history_medical_record
    }

    override fun initData() {
    }

    override fun initView() {
        // 页面初始化
        binding.run {
            // When detail is null, no view is filled or hidden and the layout keeps its defaults.
            detail?.let {
                tvMainSuit.text = TextFillUtils.emptyFillText(it.MAINSUIT)
                tvXbs.text = TextFillUtils.emptyFillText(it.PRESENTILLNESSDESC) // 现病史
                tvJws.text = TextFillUtils.emptyFillText(it.PASTILLNESSDESC) // 既往史
                tvJzs.text = TextFillUtils.emptyFillText(it.FAMILYILLNESSHISTORYDESC) // 家族史
                tvGms.text = TextFillUtils.emptyFillText(it.ALLERGYHISTORYDESC) // 过敏史
                tvICD.text = TextFillUtils.emptyFillText(it.ICDNAME) // ICD10 诊断名字
                tvZdms.text = TextFillUtils.emptyFillText(it.ASSESSMENTCONTENT) // 诊断描述
                tvCzjy.text = TextFillUtils.emptyFillText(it.HANDLING_OPINIONS) // 处置建议

                // A null NUM becomes an empty string before toString, so emptyFillText gets the
                // same input for null and empty values.
                tvMedNum.text = TextFillUtils.emptyFillText((it.NUM ?: "").toString()) // 药物份数
                tvMedWay.text = TextFillUtils.emptyFillText(it.USEFUNCTION ?: "") // 药物用法
                tvMedFrequency.text = TextFillUtils.emptyFillText(it.USEFREQUENCY ?: "") // 药物频次

                // TextUtils.equals accepts null, so a null TYPE falls into the else branch like
                // any value other than "0".
                if (TextUtils.equals("0", it.TYPE)) {
                    llBB.gone()
                    tvBZ.text = "ICD-10诊断"
                    llChineseMed.gone()
                    recMed.visible()
                    // This setup is queued with post, so it runs after initView returns; it reads
                    // detail again, but the lazy field has already parsed it by then.
                    recMed.post {
                        recMed.run {
                            layoutManager = LinearLayoutManager(context)
                            adapter = mHistoryItemPrescriptionOperationAdapter
                            val data = detail?.drugList
                            if (data != null) {
                                mHistoryItemPrescriptionOperationAdapter.setList(data)
                            }
                        }
                    }
                } else {
                    llBB.visible()
                    recMed.gone()
                    llChineseMed.visible()
                    recChineseMed.run {
                        layoutManager = GridLayoutManager(context, 2)
                        adapter = chineseMedAdapter
                        // Each drug entry copies name to ypmc, num to attr1 and productionMethods
                        // across. A null drugList gives null here, and the fallback below passes
                        // an empty list, so the empty view shows.
                        val data = detail?.drugList?.map { m -> AddUseDrugBean().apply {
                            ypmc = m.name
                            attr1 = m.num
                            productionMethods = m.productionMethods
                        } }?.toMutableList()
                        chineseMedAdapter.setList(data ?: mutableListOf())
                    }
                    tvBB.text = TextFillUtils.emptyFillText(it.DISEASENAME) // 病名
                    tvBZ.text = "辨证"
                }
            }
        }
    }

    /**
     * Built on first use inside the posted block; its empty view is inflated from
     * ItemNoDataBinding with a no-records message.
     */
    val mHistoryItemPrescriptionOperationAdapter by lazy {
        HistoryItemPrescriptionOperationAdapter().apply {
            ItemNoDataBinding.inflate(layoutInflater).run {
                tvRemind.text = "暂无记录"
                setEmptyView(root)
            }
        }
    }

    /**
     * Set up the same way as the list adapter, and created when initView first attaches it to the
     * grid.
     */
    val chineseMedAdapter: ChineseMedAdapter by lazy {
        ChineseMedAdapter().apply {
            ItemNoDataBinding.inflate(layoutInflater).run {
                tvRemind.text = "暂无记录"
                setEmptyView(root)
            }
        }
    }

}
