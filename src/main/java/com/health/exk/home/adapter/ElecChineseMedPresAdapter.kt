/*
 * Lists Chinese-medicine prescription items, one text line per item: name, then the production
 * method in parentheses when present, then quantity and dose unit.
 */
package com.health.exk.home.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.EPrescriptionByCheck
import com.health.exk.home.databinding.HomeElectronicChinesePrescriptionItemLayoutBinding

class ElecChineseMedPresAdapter :
    BaseQuickAdapter<EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean, BaseViewHolder>(
        R.layout.home_electronic_chinese_prescription_item_layout
    ) {

    private var mIsMedEPrescription = false

    fun setMedEPrescription(medEPrescription: Boolean) {
        mIsMedEPrescription = medEPrescription
    }

    override fun convert(
        holder: BaseViewHolder,
        item: EPrescriptionByCheck.ElectronicPrescriptionByCheckInSideBean
    ) {
        val bind = HomeElectronicChinesePrescriptionItemLayoutBinding.bind(holder.itemView)
        // Example: itemname "A", productionMethods "B", num 3, numDoseUnit "g" gives "A  (B)  3
        // g"; with an empty or null method it gives "A  3 g".
        var stringBuffer = StringBuffer()
        stringBuffer.append("${item.itemname}  ")

        val productionMethods = item.productionMethods
        if (!TextUtils.isEmpty(productionMethods)) stringBuffer.append("($productionMethods)  ")

        stringBuffer.append("${item.num} ${item.numDoseUnit}")
        bind.tvDrugNameTextView.text = stringBuffer.toString()
    }
}
