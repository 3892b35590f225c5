/*
 * Lists disease entries by name and marks the row at selectPosition as selected.
 */
package com.health.exk.home.v2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.DiseEntity
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemPrescriptionIcd10Binding

class ItemDiseAdapter : BaseQuickAdapter<DiseEntity, BaseViewHolder>(
    R.layout.item_prescription_icd10
) {

    /**
     * convert reads this only when a row is bound. Changing it leaves visible rows unchanged until
     * they are rebound.
     */
    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: DiseEntity) {
        // indexOf compares by equality, so equal entries share the position of the first match.
        val indexOf = data.indexOf(item)
        val binding = ItemPrescriptionIcd10Binding.bind(holder.itemView)
        binding.tvIcdName.text = item.name
        binding.ivSelect.isSelected = indexOf == selectPosition
    }
}
