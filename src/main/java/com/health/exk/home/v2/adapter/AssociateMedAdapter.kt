/*
 * Shows each associated drug as a row whose only bound value is ypmc as the name text.
 */
package com.health.exk.home.v2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.bean.AddUseDrugBean
import com.health.exk.home.databinding.ItemAssociateMedBinding

class AssociateMedAdapter :
    BaseQuickAdapter<AddUseDrugBean, BaseViewHolder>(R.layout.item_associate_med) {
    override fun convert(holder: BaseViewHolder, item: AddUseDrugBean) {
        ItemAssociateMedBinding.bind(holder.itemView).apply {
            tvName.text = item.ypmc
        }
    }
}
