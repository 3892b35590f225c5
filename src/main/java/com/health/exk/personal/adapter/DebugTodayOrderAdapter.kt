/*
 * Binds debug rows for today's orders, with one labelled text view per field, and every one can be
 * copied by long press. Plain fields print a dash when blank. Coded fields go through a lookup
 * that shows the raw code together with its label. Order and clinic status use the shared
 * converters, while source, drug type, pay way, registration source and inquiry type use the maps
 * in this adapter.
 */
package com.health.exk.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.personal.R
import com.health.exk.personal.bean.DebugTodayOrderItemEntity
import com.health.exk.personal.databinding.ItemDebugTodayOrderBinding
import com.health.exk.personal.utils.enableLongClickCopy
import com.health.exk.personal.utils.toClinicStatusText
import com.health.exk.personal.utils.toOrderStatusText

class DebugTodayOrderAdapter :
    BaseQuickAdapter<DebugTodayOrderItemEntity, BaseViewHolder>(R.layout.item_debug_today_order) {

    override fun convert(holder: BaseViewHolder, item: DebugTodayOrderItemEntity) {
        val binding = ItemDebugTodayOrderBinding.bind(holder.itemView)

        binding.tvOrderNumber.text = "门诊单号：${item.orderNumber.orDash()}"
        binding.tvClinicId.text = "门诊ID：${item.clinicId.orDash()}    药单号：${item.drugOrderNumber.orDash()}"
        binding.tvPatientName.text = item.patientName.orDash()
        binding.tvPhone.text = item.phone.orDash()
        binding.tvIdcard.text = "身份证：${item.idcard.orDash()}"
        binding.tvHospitalName.text = "机构：${item.hospitalName.orDash()}"
        binding.tvDoctorName.text = item.doctorName.orDash()
        binding.tvClinicTime.text = item.clinicTime.orDash()
        binding.tvTransactionId.text = "交易号：${item.transactionId.orDash()}"
        // The two status texts come from toOrderStatusText and toClinicStatusText in utils, not
        // from the local maps below.
        binding.tvOrderStatus.text = item.orderStatus.toOrderStatusText()
        binding.tvClinicStatus.text = item.clinicStatus.toClinicStatusText()
        binding.tvSource.text = item.source.toSourceText()
        binding.tvDrugType.text = item.drugType.toDrugTypeText()
        binding.tvPayWay.text = item.payWay.toPayWayText()
        // Three values share one line, and each falls back to a dash on its own; for example, a
        // blank count gives "数量：-".
        binding.tvSceneInfo.text =
            "登记方式：${item.registSource.toRegistSourceText()}    问诊类型：${item.inqType.toInqTypeText()}    数量：${item.count.orDash()}"
        binding.tvOperatorInfo.text =
            "operatorId：${item.operatorId.orDash()}    doctorId：${item.doctorId.orDash()}    drugHospitalId：${item.drugHospitalId.orDash()}"
        // Every bound text view gets long-press copy, so a text view added above needs its own
        // call here.
        binding.tvOrderNumber.enableLongClickCopy()
        binding.tvClinicId.enableLongClickCopy()
        binding.tvPatientName.enableLongClickCopy()
        binding.tvPhone.enableLongClickCopy()
        binding.tvIdcard.enableLongClickCopy()
        binding.tvHospitalName.enableLongClickCopy()
        binding.tvDoctorName.enableLongClickCopy()
        binding.tvClinicTime.enableLongClickCopy()
        binding.tvTransactionId.enableLongClickCopy()
        binding.tvOrderStatus.enableLongClickCopy()
        binding.tvClinicStatus.enableLongClickCopy()
        binding.tvSource.enableLongClickCopy()
        binding.tvDrugType.enableLongClickCopy()
        binding.tvPayWay.enableLongClickCopy()
        binding.tvSceneInfo.enableLongClickCopy()
        binding.tvOperatorInfo.enableLongClickCopy()
    }

    /**
     * Null, empty or whitespace gives "-", the same rule as in DebugOrderStatusHistoryAdapter.
     */
    private fun String?.orDash(): String {
        return if (this.isNullOrBlank()) "-" else this
    }

    /**
     * Each mapper below only supplies its code table; toMappedText does the lookup and the
     * formatting.
     */
    private fun String?.toSourceText(): String {
        return this.toMappedText(
            mapOf(
                "0" to "药诊店",
                "1" to "支付宝"
            )
        )
    }

    /**
     * Code "1" is not in this table, so it prints as a plain "1".
     */
    private fun String?.toDrugTypeText(): String {
        return this.toMappedText(
            mapOf(
                "0" to "西药/中成药",
                "2" to "草药"
            )
        )
    }

    private fun String?.toPayWayText(): String {
        return this.toMappedText(
            mapOf(
                "0" to "全自费",
                "1" to "全医保",
                "2" to "医保+自费"
            )
        )
    }

    private fun String?.toRegistSourceText(): String {
        return this.toMappedText(
            mapOf(
                "1" to "身份证",
                "2" to "医保卡",
                "3" to "医保电子凭证",
                "4" to "电子健康卡"
            )
        )
    }

    private fun String?.toInqTypeText(): String {
        return this.toMappedText(
            mapOf(
                "1" to "普通职工医保",
                "2" to "门诊慢特病",
                "3" to "自费"
            )
        )
    }

    /**
     * Blank input gives "-". A known code gives the code plus its label in parentheses; for
     * example, payWay "2" becomes "2(医保+自费)". An unknown code such as "5" is shown bare. The
     * lookup is an exact string match, so " 1" with a leading space misses.
     */
    private fun String?.toMappedText(mapping: Map<String, String>): String {
        if (this.isNullOrBlank()) {
            return "-"
        }
        val text = mapping[this]
        return if (text.isNullOrBlank()) this else "$this($text)"
    }
}
