/*
 * Draws the analysis-type list with two row layouts: type 0 uses the title layout and fills
 * tv_title, and type 1 uses the content layout and fills tv_content.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.hospitaldatamanage.entity.SwitchAnalysisEntity

class SwitchAnalysisTypeAdapter :
    BaseMultiItemQuickAdapter<SwitchAnalysisEntity, BaseViewHolder>() {


    init {
        addItemType(0, R.layout.item_switch_analysis_title)
        addItemType(1, R.layout.item_switch_analysis_content)
    }


    override fun convert(holder: BaseViewHolder, item: SwitchAnalysisEntity) {

        // The type is looked up from the item's position in data, and indexOf returns the first
        // equal entry.
        if (getItemViewType(data.indexOf(item)) == 0) {
            holder.setText(R.id.tv_title, item.content)
        } else {
            holder.setText(R.id.tv_content, item.content)
        }

    }


}
