/*
 * Binds administrative-document cards for either the sent list (type 0) or the received list (any
 * other type). Each card has recipient, send-time and attachment-count lines whose values are
 * styled after their label prefixes, plus a status label and an action button. The button's text
 * and colour depend on which list is shown and on the item's status.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.StringDesignUtil
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.AdminDocumentEntity

class GovAdministrativeDocumentsAdapter : BaseQuickAdapter<AdminDocumentEntity, BaseViewHolder>(R.layout.item_hospital_mediacal_disputes) {

    /**
     * Read on every bind, so it must be set before items are bound.
     */
    var type = 0
    var nameRemind = "接收方："
    var classRemind = "发送时间："
    var timeRemind = "附件数量："
    //0 已发送  1 已收到
    override fun convert(holder: BaseViewHolder, item: AdminDocumentEntity) {
        holder.setGone(R.id.tv_advice, true)
        val nameSpan = "$nameRemind${item.nameStr}"
        val classSpan = "$classRemind${item.createTime}"
        val timeSpan = "$timeRemind${item.fileNum}个"
        // Each range starts at the prefix length and ends at the full length. For example, "附件数量："
        // is 5 characters, so for "附件数量：3个" the range is 5 to 7 and covers only the value.
        val nameSpannable =
            StringDesignUtil.getSpannableStringBuilder(nameSpan, Color.parseColor("#333333"), nameRemind.length, nameSpan.length)
        val classSpannable =
            StringDesignUtil.getSpannableStringBuilder(classSpan, Color.parseColor("#333333"), classRemind.length, classSpan.length)
        val timeSpannable =
            StringDesignUtil.getSpannableStringBuilder(timeSpan, Color.parseColor("#333333"), timeRemind.length, timeSpan.length)
        // Shown again on every bind because the received-and-signed branch hides it and holders
        // are recycled.
        holder.setVisible(R.id.rl_control, true)
        //正处于已发送状态的公文列表
        if (type == 0) {
            holder.setTextColor(R.id.tv_handle, Color.parseColor("#FF3C3C"))
            // In the sent list, status "1" means still sent and offers a withdraw action; any
            // other status means withdrawn and offers re-editing.
            if (item.status == "1") {
                holder.setText(R.id.tv_status, "已发送")
                holder.setText(R.id.tv_handle, "撤回")
            } else {
                //被撤回了
                holder.setText(R.id.tv_status, "已撤回")
                holder.setText(R.id.tv_handle, "重新编辑")
            }
        } else {
            //正处于已接收状态的公文列表
            holder.setTextColor(R.id.tv_handle, Color.parseColor("#3C89FF"))
            // Unsigned items override the blue handle colour with amber; signed items hide the
            // whole control area, so their handle text is left unset.
            if (item.relationStatus == "1") {
                //未签收
                holder.setText(R.id.tv_status, "未签收")
                holder.setText(R.id.tv_handle, "未签收")
                holder.setTextColor(R.id.tv_handle, Color.parseColor("#F2B100"))
            } else {
                //已签收
                holder.setText(R.id.tv_status, "已签收")
                holder.setGone(R.id.rl_control, true)
            }
        }

        holder.setText(R.id.tv_name, nameSpannable)
        holder.setText(R.id.tv_class, classSpannable)
        holder.setText(R.id.tv_time, timeSpannable)
        holder.setText(R.id.tv_title, item.title)

        holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.icon_gov_admin_document)
    }
}
