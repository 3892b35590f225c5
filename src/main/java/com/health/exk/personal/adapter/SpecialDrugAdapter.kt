/*
 * Binds special-drug entries to swipeable rows that show the entry's hisId and divide values, with
 * a right-hand delete button that closes the menu once tapped.
 */
package com.health.exk.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.SpecialDrugEntity
import com.health.exk.personal.R
import com.health.exk.personal.databinding.ItemSpecialDrugBinding

class SpecialDrugAdapter : BaseQuickAdapter<SpecialDrugEntity, BaseViewHolder>(R.layout.item_special_drug){

    override fun convert(holder: BaseViewHolder, item: SpecialDrugEntity) {
        holder.run {
            with(ItemSpecialDrugBinding.bind(itemView)) {
                swipeMenuLayout.setEnableSwipe(true)
                    .setEnableLeftMenu(false)
                    .setClickMenuAndClose(true)
                // Waits for layout via post, because itemView.height is zero until the row is
                // measured; the delete button then fills the full row height.
                tvMenuDelete.post {
                    tvMenuDelete.layoutParams =
                        tvMenuDelete.layoutParams.apply { height = itemView.height }
                }
                tvHisId.text = item.hisId
                tvDivide.text = item.divide
            }
        }
    }


}
