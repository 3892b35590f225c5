/*
 * Lists plain strings for a bottom popup and marks the row at selectPosition as selected.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R

class PopupBottomAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.popup_item_bottom_popup) {

    /**
     * Changing this value alone does not redraw anything; the rows must be bound again for the
     * highlight to move.
     */
    var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        // The position comes from indexOf on the data, so duplicate strings all resolve to the
        // index of their first copy.
        val position = data.indexOf(item)
        val tvItem = holder.getView<TextView>(R.id.tv_item)
        tvItem.isSelected = position == selectPosition
        holder.setText(R.id.tv_item, item)
    }
}
