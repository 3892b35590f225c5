/*
 * Binds a family-signing patient to a row showing the name and one info line made of age, the
 * age-unit text and a gender label.
 */
package com.health.exk.pfriend.adapter

import com.base.util.SUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.TimeUtils
import com.health.exk.pfriend.R
import com.health.exk.pfriend.bean.FamilySigningEntity
import com.health.exk.pfriend.databinding.PfItemFamilySigningBinding

class FamilySigningAdapter : BaseQuickAdapter<FamilySigningEntity, BaseViewHolder>(R.layout.pf_item_family_signing) {

    override fun convert(holder: BaseViewHolder, item: FamilySigningEntity) {
        val binding = PfItemFamilySigningBinding.bind(holder.itemView)
        binding.patientName.text = item.name
        // Age is computed from birth by TimeUtils at every bind rather than read from a stored
        // field. Gender 1 and 2 map to their own labels, and any other value, 0 included, shows
        // the fallback label.
        binding.patientInfo.text = SUtil.string(
            TimeUtils.getAgeByBirth(item.birth),
            "岁 ",
            when (item.gender) {
                1 -> "男"
                2 -> "女"
                else -> "其他"
            }
        )
    }
}
