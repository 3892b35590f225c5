/*
 * Fills home_item_rx rows from Rx items with a diagnosis line, doctor, date, status and title. The
 * two flags are plain state that callers set; convert reads them for each row, so rows already
 * bound keep their old title until they are bound again.
 */
package com.health.exk.home.v2.adapter

import com.base.util.TextFillUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.Rx
import com.health.exk.home.databinding.HomeItemRxBinding
import com.health.exk.home.v2.activity.PrescriptionRecordActivity
import com.health.exk.home.v2.utils.PrescriptionConstants

class RxListAdapter : BaseQuickAdapter<Rx, BaseViewHolder>(R.layout.home_item_rx) {
    /**
     * When true, the title ignores item.type and depends only on isChronicPrescription.
     */
    private var useRecordTitle = false
    private var isChronicPrescription = false

    fun getUseRecordTitle(): Boolean {
        return useRecordTitle
    }

    fun setUseRecordTitle(use: Boolean) {
        useRecordTitle = use
    }

    fun isChronicPrescription(): Boolean {
        return isChronicPrescription
    }

    fun setChronicPrescription(chronic: Boolean) {
        isChronicPrescription = chronic
    }

    override fun convert(holder: BaseViewHolder, item: Rx) {
        val binding = HomeItemRxBinding.bind(holder.itemView)

        val dia = StringBuilder()
        // For type 2 the diagnosis is disease and syndrome joined by ";", with "--" passed as the
        // fill for empty values.
        if (item.type == 2) { // 中药
            dia.append(TextFillUtils.emptyFillText(item.diseaseName, "--"))
            dia.append(";")
            dia.append(TextFillUtils.emptyFillText(item.syndromesName, "--"))
        } else {
            // ICD names are joined by commas, so A, B, C gives "A,B,C". A null list leaves only
            // the prefix.
            item.rxIcdList?.forEachIndexed { index, icd ->
                if (index == 0) {
                    dia.append(icd.icdName)
                } else {
                    dia.append(",${icd.icdName}")
                }
            }
        }
        binding.tvDia.text = "主要诊断：$dia"
        // The doctor comes from a shared field on PrescriptionRecordActivity, so every row shows
        // the same name.
        binding.tvDocName.text =
            "开方医生：${PrescriptionRecordActivity.mOperateDoctor}"
        binding.tvDate.text = "${item.createTime}"
        binding.tvRxStatus.text = PrescriptionConstants.getRxStatus(item.status)
        binding.tvRxName.text = if (getUseRecordTitle()) {
            if (isChronicPrescription()) "慢病处方" else "处方"
        } else {
            if (item.type == 2) "中药处方" else "西药处方"
        }
    }
}
