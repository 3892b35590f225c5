package net.cyvofen.familydoctor.gov.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.UseMedicalUiEntity

/**
 * The records of one medication group; a tap opens the record's detail.
 */
class GovItemUserMedicalAdapter :
    BaseQuickAdapter<UseMedicalUiEntity, BaseViewHolder>(R.layout.item_item_use_medical) {
    override fun convert(holder: BaseViewHolder, item: UseMedicalUiEntity) {
        holder.setText(R.id.tv_item, item.title)
    }
}
