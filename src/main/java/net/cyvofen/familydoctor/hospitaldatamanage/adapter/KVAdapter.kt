/*
 * Lists KVEntity items by their value text on the item_covid_select row layout, with that row's
 * vLine view always hidden.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.hospitaldatamanage.entity.KVEntity

class KVAdapter :
    BaseQuickAdapter<KVEntity, BaseViewHolder>(R.layout.item_covid_select) {
    override fun convert(holder: BaseViewHolder, item: KVEntity) {
        holder.setGone(R.id.vLine, true)
        holder.setText(R.id.tvName, item.value)
    }
}
