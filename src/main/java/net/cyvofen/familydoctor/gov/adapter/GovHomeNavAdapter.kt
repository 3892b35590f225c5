/*
 * Draws home navigation entries as an icon plus a name, and marks both views selected only for the
 * entry at selectPosition.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.GovHomeNavEntity

class GovHomeNavAdapter : BaseQuickAdapter<GovHomeNavEntity, BaseViewHolder>(R.layout.item_hospital_work_nav) {
    var selectPosition: Int = 0
    override fun convert(holder: BaseViewHolder, item: GovHomeNavEntity) {
        val tvName: TextView = holder.getView(R.id.tv_name)
        tvName.text = item.name
        val ivIcon: ImageView = holder.getView(R.id.iv_icon)
        ivIcon.setImageResource(item.drawable)
        // The index comes from an equality search over data, so equal entries share the first
        // one's index. selectPosition is read only here, so changing it shows only after a rebind.
        val selected = data.indexOf(item) == selectPosition
        ivIcon.isSelected = selected
        tvName.isSelected = selected
    }
}
