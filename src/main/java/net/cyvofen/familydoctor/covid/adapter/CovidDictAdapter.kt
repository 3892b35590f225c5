/*
 * Lists DictBean entries in item_covid_select rows, showing each dictName as the row text.
 */
package net.cyvofen.familydoctor.covid.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.entity.DictBean

class CovidDictAdapter : BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_covid_select) {
    override fun convert(holder: BaseViewHolder, item: DictBean) {
        // The divider view vLine is hidden on every row.
        holder.setGone(R.id.vLine, true)
        holder.setText(R.id.tvName, item.dictName)
    }


}
