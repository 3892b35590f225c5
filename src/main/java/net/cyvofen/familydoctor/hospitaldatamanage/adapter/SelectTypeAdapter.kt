/*
 * Binds each string of the list as the name text of one type-selection row; the adapter keeps no
 * state of its own.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R

class SelectTypeAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hospital_manage_type_select) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName, item)
    }
}
