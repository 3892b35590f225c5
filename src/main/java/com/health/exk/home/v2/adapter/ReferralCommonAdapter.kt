/*
 * Binds a referral row but ignores the String item. It sets a fixed clinic image, clears the
 * patient info and status, and writes the hospital, department and arrival-time labels.
 */
package com.health.exk.home.v2.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemReferralBinding

class ReferralCommonAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_referral) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemReferralBinding.bind(holder.itemView)
        binding.referralImg.setImageResource(R.mipmap.ic_down_clinic)
        binding.patientInfo.text = ""
        binding.referralStatus.text = ""
        // "\$" is an escaped, literal dollar sign, not a string template, so each label ends in
        // "$".
        binding.referralHos.text = "转诊医院：\$"
        binding.referralDept.text = "转诊科室：\$"
        binding.arrivalTime.text = "到诊时间：\$"
        val emeTreImg: TextView = binding.emeTreImg
        val recTreImg: TextView = binding.recTreImg
    }
}
