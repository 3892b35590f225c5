/*
 * Draws sub-department rows in the same row layout as the department list, but with no highlighted
 * row; each row shows its name and a check icon whose selected state follows isSelect.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.DeptMultiEntity

class GovDeptMultiSelectSubAdapter : BaseQuickAdapter<DeptMultiEntity, BaseViewHolder>(R.layout.item_dept_multi_select) {

    override fun convert(holder: BaseViewHolder, item: DeptMultiEntity) {
        holder.setText(R.id.tv_dept_name, item.dictName)
        val ivSelect: ImageView = holder.getView(R.id.iv_select)
        ivSelect.isSelected = item.isSelect
    }
}
