/*
 * Shows meetings as rows with a title, a start-end time range joined by a hyphen, and a
 * participants line. The participants' names follow the remind label and are passed to
 * StringDesignUtil with color #333333.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.StringDesignUtil
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.GovMeetingEntity

class GovMeetingAdapter : BaseQuickAdapter<GovMeetingEntity, BaseViewHolder>(R.layout.item_hospital_gov_meet) {
    var remind = "参与者："
    override fun convert(holder: BaseViewHolder, item: GovMeetingEntity) {
        // The range begins at remind.length, so changing remind moves both the prefix and the span
        // start. With 参与者： and a three-character name, the range is 4 to 7.
        val nameTotal = remind + item.userName
        val name = StringDesignUtil.getSpannableStringBuilder(
                nameTotal, Color.parseColor("#333333"), remind.length, nameTotal.length
        )
        holder.setText(R.id.tv_name, name)
        holder.setText(R.id.tv_time, "${item.startTime}-${item.endTime}")
        holder.setText(R.id.tv_title, item.title)
    }
}
