/*
 * Binds each Icd item into an item_icd_10 row whose single text shows the name, blank when null,
 * followed by the code in corner brackets.
 */
package com.health.exk.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.Icd
import com.health.exk.home.databinding.ItemIcd10Binding

class Icd10Adapter : BaseQuickAdapter<Icd, BaseViewHolder>(R.layout.item_icd_10) {
    override fun convert(holder: BaseViewHolder, item: Icd) {
        val binding = ItemIcd10Binding.bind(holder.itemView)
        binding.tvDisName.text = "${item.icdName ?: ""} 【${item.icdCode}】"
    }
}
