/*
 * Binds one prescription row per entity: it picks an icon from the prescription type, then fills
 * time, status, patient, doctor and diagnosis, and makes the row open a prescription screen when
 * tapped. The medicalPrescription flag is fixed at construction. It chooses which status-code
 * table and grey set apply, and which of the two screens opens. prescriptionBrowseMode is passed
 * unchanged to whichever screen opens. Every text falls back to a placeholder or empty string, so
 * null fields never reach the views.
 */
package com.health.exk.home.v2.adapter

import android.app.Activity
import android.graphics.Color
import com.base.util.gone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.aty.EPrescribingActivity
import com.health.exk.home.aty.MedEPrescribingActivity
import com.health.exk.home.bean.DoctorStatisticsPrescriptionEntity
import com.health.exk.home.databinding.HomePrescriptionCheckItemBinding

class DoctorStatisticsPrescriptionAdapter(
    private val activity: Activity,
    private val medicalPrescription: Boolean,
    private val prescriptionBrowseMode: Boolean
) : BaseQuickAdapter<DoctorStatisticsPrescriptionEntity, BaseViewHolder>(
    R.layout.home_prescription_statistics_item
) {
    override fun convert(holder: BaseViewHolder, item: DoctorStatisticsPrescriptionEntity) {
        val binding = HomePrescriptionCheckItemBinding.bind(holder.itemView)
        // Types 1, 2, 3 and 5 get the Chinese icon, and their diagnosis also includes the disease
        // name. Any other type, such as 4, gets the western icon and shows only the ICD name.
        val chinesePrescription = CHINESE_PRESCRIPTION_TYPES.contains(item.type)
        binding.preImg.setImageResource(
            if (chinesePrescription) R.mipmap.ic_chinese_pre else R.mipmap.ic_western_pre
        )

        val status = item.status.orEmpty()
        val createTime = item.createTime.orEmpty()
        binding.timeTextView.text = createTime
        binding.statusTextView.text = statusText(status)
        binding.statusTextView.setTextColor(statusColor(status))
        binding.statusTextView.gone()

        binding.patientInformationTextView.text = patientText(item)
        binding.doctorLayoutTextView.text = item.doctorName.orEmpty().ifBlank { "--" }
        binding.diagnosisTextView.text = diagnosisText(item, chinesePrescription)
        binding.root.setOnClickListener { openPrescription(item) }
    }

    private fun patientText(item: DoctorStatisticsPrescriptionEntity): String {
        // patientName wins, and name is used only when patientName is blank. If both are blank the
        // row shows "--" and skips gender and age entirely.
        val name = item.patientName.orEmpty().ifBlank { item.name.orEmpty() }
        if (name.isBlank()) return "--"
        val gender = item.gender?.let { AppUtils.getGender(it.toInt()) }.orEmpty()
        // An age of "30" becomes "30岁". Blank parts are dropped before joining with two spaces, so
        // a name "A" with no gender gives "A  30岁".
        val age = item.age.orEmpty().takeIf(String::isNotBlank)?.let { "${it}岁" }.orEmpty()
        return listOf(name, gender, age).filter(String::isNotBlank).joinToString("  ")
    }

    private fun diagnosisText(
        item: DoctorStatisticsPrescriptionEntity,
        chinesePrescription: Boolean
    ): String {
        // For Chinese types, diseaseName "X" with a blank icdName gives "X", and both present
        // gives "X；Y". If every part is blank, the placeholder on the return line is shown.
        val diagnosis = if (chinesePrescription) {
            listOf(item.diseaseName, item.icdName)
                .map { it.orEmpty() }
                .filter(String::isNotBlank)
                .joinToString("；")
        } else {
            item.icdName.orEmpty()
        }
        return diagnosis.ifBlank { "暂无诊断信息" }
    }

    private fun openPrescription(item: DoctorStatisticsPrescriptionEntity) {
        // The medical path passes only the id. The return keeps the second screen from also being
        // started.
        if (medicalPrescription) {
            MedEPrescribingActivity.start(
                activity,
                item.id,
                false,
                prescriptionBrowseMode
            )
            return
        }
        EPrescribingActivity.goToActivity(
            activity,
            item.status.orEmpty(),
            item.id,
            item.clinicId,
            item.examineId,
            item.status?.toIntOrNull() ?: -1,
            false,
            false,
            false,
            false,
            prescriptionBrowseMode
        )
    }

    /**
     * The two tables map the same codes differently: "2" is payment-pending in the medical table
     * but review-pending in the other. Any unlisted code, including the empty string from a null
     * status, yields an empty label.
     */
    private fun statusText(status: String): String {
        return if (medicalPrescription) {
            when (status) {
                "0" -> "待审核"
                "1" -> "审核中"
                "2" -> "待支付"
                "3" -> "已支付"
                "5" -> "已退费"
                "7" -> "已完成"
                else -> ""
            }
        } else {
            when (status) {
                "2" -> "待审核"
                "3" -> "待复审"
                "4" -> "待支付"
                "5" -> "待取药"
                "6" -> "待配送"
                "7" -> "待收货"
                "8" -> "已完成"
                "10" -> "无效处方"
                "11" -> "已退费"
                "12" -> "审核中"
                "13" -> "超时未支付"
                "14" -> "已支付"
                else -> ""
            }
        }
    }

    private fun statusColor(status: String): Int {
        // Only the listed codes turn grey. Everything else, including empty or unknown codes, gets
        // blue. For example, "5" is grey in medical mode but blue otherwise.
        val grey = if (medicalPrescription) {
            status == "5" || status == "7"
        } else {
            status == "8" || status == "10" || status == "11" || status == "13"
        }
        return Color.parseColor(if (grey) "#999999" else "#2A78FF")
    }

    private companion object {
        val CHINESE_PRESCRIPTION_TYPES = setOf(1, 2, 3, 5)
    }
}
