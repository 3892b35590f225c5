/*
 * Draws department rows for a multi-select list. One row at a time is highlighted, and every row
 * shows its own checked state. The highlighted row is the one whose index equals selectPosition.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.GovDeptMultiSelectEntity

class GovDeptMultiSelectAdapter : BaseQuickAdapter<GovDeptMultiSelectEntity, BaseViewHolder>(R.layout.item_dept_multi_select) {

    /**
     * This value is read only in convert, so a change shows only after the rows are bound again.
     * The default of 0 highlights the first row.
     */
    var selectPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: GovDeptMultiSelectEntity) {
        holder.setText(R.id.tv_dept_name, item.dictName)
        val view: View = holder.itemView
        // The index comes from an equality search over data. If two items are equal, both report
        // the first one's index.
        if (data.indexOf(item) == selectPosition) {
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            view.setBackgroundColor(Color.TRANSPARENT)
        }
        val ivSelect: ImageView = holder.getView(R.id.iv_select)
        // The check icon mirrors isSelect independently of the highlight, so a row can be checked
        // without being highlighted.
        ivSelect.isSelected = item.isSelect
    }
}
