/*
 * Fills each work-notice row with its type name, time and content, and chooses the row's icon from
 * the notice type code.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.WorkNotifyEntity

class GovWorkNotifyAdapter : BaseQuickAdapter<WorkNotifyEntity, BaseViewHolder>(R.layout.item_work_notify){

    override fun convert(holder: BaseViewHolder, item: WorkNotifyEntity) {
        holder.setText(R.id.tv_meet_notify_title, item.noticeTypeName)
        holder.setText(R.id.tv_notify_time,item.noticeTime)
        holder.setText(R.id.tv_meet_notify_content,item.content)
        //设置提醒信息图标
        val iv_icon = holder.getView<ImageView>(R.id.iv_icon)
        // Codes "1", "rc" and "lt" pick the approval, daily and forum icons. Any other code falls
        // through to the meeting icon, so every row gets an icon.
        val icon = when (item.noticeType) {
            "1" -> R.mipmap.icon_notify_approval

            "rc" -> R.mipmap.icon_notify_daily

            "lt" -> R.mipmap.icon_notify_forum

            else-> R.mipmap.icon_notify_metting
        }
        iv_icon.setImageResource(icon)

    }

}
