/*
 * Draws each row's strings as generated text cells. Like CustomCompareAdapter, it first clears the
 * recycled container, but it passes no per-cell callback.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants

class HospitalAnalysisAdapter : BaseQuickAdapter<List<String>, BaseViewHolder>(R.layout.item_hospital_analysis_dymic) {
    override fun convert(holder: BaseViewHolder, item: List<String>) {
        val findViewById = holder.getView<RelativeLayout>(R.id.rl_parent)
        findViewById.removeAllViews()
        findViewById.addView(HospitalConstants.dynamicGenView(item, findViewById.context, false))
    }
}
