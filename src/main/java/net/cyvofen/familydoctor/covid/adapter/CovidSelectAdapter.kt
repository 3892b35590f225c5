package net.cyvofen.familydoctor.covid.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.select.SelectEntity

/**
 * Rows of the covid select screen (collection points, orgs, collectors, models): one name each.
 */
class CovidSelectAdapter : BaseQuickAdapter<SelectEntity, BaseViewHolder>(R.layout.item_covid_select) {
    override fun convert(holder: BaseViewHolder, item: SelectEntity) {
        holder.setText(R.id.tvName, item.name)
    }
}
