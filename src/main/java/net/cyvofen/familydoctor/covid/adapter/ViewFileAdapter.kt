/*
 * Lists DictBean actions in item_covid_select rows and colours each name according to its text.
 */
package net.cyvofen.familydoctor.covid.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.entity.DictBean

class ViewFileAdapter : BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_covid_select) {
    override fun convert(holder: BaseViewHolder, item: DictBean) {
        holder.setText(R.id.tvName,item.dictName)
        // A name containing 除 is shown red, one containing 取消 is grey, and all others are dark
        // grey. 除 is checked first, so a name containing both is red.
        val color = when {
            item.dictName.contains("除") -> {
                "#FF2222"
            }
            item.dictName.contains("取消") -> {
                "#999999"
            }
            else -> {
                "#333333"
            }
        }
        holder.setTextColor(R.id.tvName, Color.parseColor(color))

    }


}
