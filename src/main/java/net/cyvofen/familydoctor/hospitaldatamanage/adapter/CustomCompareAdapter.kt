/*
 * Draws each row as a line of text cells built by HospitalConstants.dynamicGenView, after turning
 * every value into a string.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SizeUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants

class CustomCompareAdapter : BaseQuickAdapter<List<Any>, BaseViewHolder>(R.layout.item_hospital_analysis_dymic) {
    override fun convert(holder: BaseViewHolder, item: List<Any>) {
        val findViewById = holder.getView<RelativeLayout>(R.id.rl_parent)
        // Rows are recycled, so the old cells are removed before new ones are added.
        findViewById.removeAllViews()

        val list = arrayListOf<String>()
        item.forEach { list.add("$it") }

        findViewById.addView(HospitalConstants.dynamicGenView(list, findViewById.context, false) { textView, position ->

            // 同比 环比多一个图标
            if (position == (list.size -1)) {
                // The last value must contain a colon; without one, split[1] is out of range. The
                // part after the colon is passed to inputPercentDetail first.
                val split = list[position].split(":")
                // 设置上升/下降图标
                HospitalConstants.inputPercentDetail(split[1], split[0], textView)
                textView.compoundDrawablePadding = SizeUtils.dp2px(4f)
                textView.invalidate()
            }
        })
    }
}
