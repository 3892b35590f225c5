/*
 * Renders each prescription item as a numbered name and spec, a quantity and a usage line. The
 * flag from setMedEPrescription chooses which item fields feed the quantity and single dose and
 * whether a day period is appended, so it should be set before items bind.
 */
package com.health.exk.home.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.EPrescriptionByCheck
import com.health.exk.home.databinding.HomeElectronicPrescriptionItemLayoutBinding

import java.util.Locale

class ElecPresAdapter :
    BaseQuickAdapter<EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean, BaseViewHolder>(
        R.layout.home_electronic_prescription_item_layout
    ) {

    private var mIsMedEPrescription = false

    fun setMedEPrescription(medEPrescription: Boolean) {
        mIsMedEPrescription = medEPrescription
    }

    override fun convert(
        holder: BaseViewHolder,
        item: EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean
    ) {
        val bind = HomeElectronicPrescriptionItemLayoutBinding.bind(holder.itemView)

        // Numbering uses layoutPosition + 1, so the first row reads "1.name  spec".
        bind.tvDrugNameTextView.text = String.format(
            Locale.CHINA, "%d.%s  %s",
            holder.layoutPosition + 1,
            item.itemname,
            item.itemspec
        )

        // In flag mode the quantity comes from num, otherwise from dose; for example "X2".
        bind.tvDrugNumTextView.text = String.format(
            Locale.CHINA,
            "X%s",
            if (mIsMedEPrescription) item.num else item.dose
        )

        // Route, then the single dose joined directly to its unit, then frequency; dose "1" with
        // unit "mg" shows "1mg".
        bind.tvUseMethodTextView.text = String.format(
            Locale.CHINA,
            "用法用量：%s %s%s %s",
            item.route,
            getSingleDose(item),
            getSingleDoseUnit(item),
            item.itemfrequency
        )

        // The period with a day suffix is appended only in flag mode and only when it is
        // non-empty.
        if (mIsMedEPrescription && !TextUtils.isEmpty(item.period)) {
            bind.tvUseMethodTextView.append(" " + item.period + "天")
        }
    }

    /**
     * In flag mode prefers singleDoseUnit and falls back to singledoseunit when that is empty or
     * null; otherwise uses itemsingledoseunit. getSingleDose follows the same pattern.
     */
    private fun getSingleDoseUnit(item: EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean): String? {
        return if (mIsMedEPrescription) {
            if (TextUtils.isEmpty(item.singleDoseUnit)) item.singledoseunit else item.singleDoseUnit
        } else item.itemsingledoseunit
    }

    private fun getSingleDose(item: EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean): String? {
        return if (mIsMedEPrescription) {
            if (TextUtils.isEmpty(item.singleDose)) item.singledose else item.singleDose
        } else item.itemsingledose
    }
}
