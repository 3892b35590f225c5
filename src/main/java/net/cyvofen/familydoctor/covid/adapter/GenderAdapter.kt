/*
 * Shows gender options as selectable items and marks the one at selectPosition as selected.
 */
package net.cyvofen.familydoctor.covid.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R

class GenderAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_flow_gender) {
    var selectPosition = 0
    set(value) {
        field = value
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, item: String) {
        // indexOf finds the first equal string, so if labels are duplicated only the first one can
        // be selected.
        val temPosition = data.indexOf(item)
        val info =  holder.getView<TextView>(R.id.tvGender)
        info.isSelected = selectPosition == temPosition
        info.text = item

    }
}
