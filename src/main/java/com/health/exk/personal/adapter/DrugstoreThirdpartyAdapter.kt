/*
 * Binds each third-party drugstore entry to a swipeable row with edit and delete buttons, and
 * shows the entry's third-party code, name and parent code.
 */
package com.health.exk.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.DrugstoreThirdpartyEntity
import com.health.exk.personal.R
import com.health.exk.personal.databinding.ItemDrugstoreThirdpartyBinding

class DrugstoreThirdpartyAdapter : BaseQuickAdapter<DrugstoreThirdpartyEntity, BaseViewHolder>(R.layout.item_drugstore_thirdparty){

    override fun convert(holder: BaseViewHolder, item: DrugstoreThirdpartyEntity) {
        holder.run {
            with(ItemDrugstoreThirdpartyBinding.bind(itemView)) {
                // Only the right-hand menu swipes open, and tapping one of its buttons closes it
                // again.
                swipeMenuLayout.setEnableSwipe(true)
                    .setEnableLeftMenu(false)
                    .setClickMenuAndClose(true)
                // This runs after layout, when itemView.height is known, so both menu buttons
                // stretch to the full row height.
                tvMenuDelete.post {
                    tvMenuDelete.layoutParams =
                        tvMenuDelete.layoutParams.apply { height = itemView.height }
                }
                tvMenuEdit.post {
                    tvMenuEdit.layoutParams =
                        tvMenuEdit.layoutParams.apply { height = itemView.height }
                }
                // Null fields fall back to an empty string.
                tvThirdCode.text = item.thirdCode ?: ""
                tvThirdName.text = item.thirdName ?: ""
                tvThirdParentCode.text = item.thirdParentCode ?: ""
            }
        }
    }
}
