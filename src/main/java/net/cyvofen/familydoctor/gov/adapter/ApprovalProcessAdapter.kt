/*
 * Fills each approval-process row from an ApproverUser: Glide loads the avatar from
 * AppUtils.loadUrl(docIcon), the name comes from userName, and the title label is always the fixed
 * text 审批.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.ApproverUser

class ApprovalProcessAdapter: BaseQuickAdapter<ApproverUser, BaseViewHolder>(R.layout.item_approval_process)  {
    override fun convert(holder: BaseViewHolder, item: ApproverUser) {
        val logoView = holder.getView<ImageView>(R.id.iv_head)
        // Placeholder and error use the same drawable, so a missing or failed icon still shows the
        // default head image.
        var options = RequestOptions()
            .placeholder(R.drawable.ic_doc_h_d)
            .error(R.drawable.ic_doc_h_d)
            .fitCenter()
        Glide.with(context).load(AppUtils.loadUrl(item.docIcon)).apply(options).into(logoView)
        holder.setText(R.id.tv_name,item.userName)
        holder.setText(R.id.tv_send_title,"审批")
    }
}
