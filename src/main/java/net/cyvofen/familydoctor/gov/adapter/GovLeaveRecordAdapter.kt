/*
 * Lists either leave or business-travel applications as cards, with setDetailType choosing which
 * for the whole list. Each card has three label-plus-value lines whose value part is passed to
 * StringDesignUtil with #333333. It also shows a status label and color derived from the status
 * code, plus the applicant's name, avatar and apply time. setDetailType should run before binding,
 * because rows already bound keep the old title, icon and label until they are bound again.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.StringDesignUtil
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.GovLeaveEntity

class GovLeaveRecordAdapter : BaseQuickAdapter<GovLeaveEntity, BaseViewHolder>(R.layout.item_gov_leave) {
    var nameRemind = ""
    var classRemind = "开始时间："
    var timeRemind = "结束时间："

    private var mDetailType: Int = 0

    //0请假 1出差
    fun setDetailType(detailType: Int) {
        mDetailType = detailType
        // Until setDetailType is called, nameRemind is empty, so the first line shows the bare
        // applyType with no label and the range starts at 0.
        nameRemind = if (detailType == 0) "假期类型：" else "目的地："
    }

    override fun convert(holder: BaseViewHolder, item: GovLeaveEntity) {
        holder.setText(R.id.tv_title, if (mDetailType == 0) "请假" else "出差")
        holder.setImageResource(R.id.iv_icon, if (mDetailType == 0) R.mipmap.icon_gov_leave else R.mipmap.icon_business_travel)
        val nameTotal = nameRemind + item.applyType
        val classTotal = classRemind + item.startTime
        val timeTotal = timeRemind + item.endTime
        // Each range starts at the label's length so that it covers only the value. With 目的地：
        // (four characters) and a six-character destination, the range is 4 to 10.
        val nameText = StringDesignUtil.getSpannableStringBuilder(
                nameTotal, Color.parseColor("#333333"), nameRemind.length, nameTotal.length
        )
        holder.setText(R.id.tv_name, nameText)

        val classText = StringDesignUtil.getSpannableStringBuilder(
                classTotal, Color.parseColor("#333333"), classRemind.length, classTotal.length
        )
        holder.setText(R.id.tv_class, classText)
        val timeText = StringDesignUtil.getSpannableStringBuilder(
                timeTotal, Color.parseColor("#333333"), timeRemind.length, timeTotal.length
        )
        holder.setText(R.id.tv_time, timeText)

        val status: String
        val color: String
        // Codes 1, 2 and 3 map to approved (green), rejected (red) and in review. Any other code,
        // including null, shows as pending in the same amber as in review.
        when (item.status) {
            "1" -> {
                status = "审批通过"
                color = "#399C32"
            }
            "2" -> {
                status = "已拒绝"
                color = "#FF3333"
            }
            "3" -> {
                status = "审批中"
                color = "#F2B100"
            }
            else -> {
                status = "待审批"
                color = "#F2B100"
            }
        }
        holder.setText(R.id.tv_status, status)
        holder.setTextColor(R.id.tv_status, Color.parseColor(color))
        holder.setText(R.id.tv_bottom_name, item.applyUserName)
        // Glide loads the avatar from whatever AppUtils.loadUrl returns for docIcon.
        Glide.with(context).load(AppUtils.loadUrl(item.docIcon)).into(holder.getView<ImageView>(R.id.iv_head))
        holder.setText(R.id.tv_bottom_time, item.applyTime)
    }
}
