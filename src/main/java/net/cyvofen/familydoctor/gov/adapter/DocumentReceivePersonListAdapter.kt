/*
 * Renders the list of people who received a document: each row has a combined name, department and
 * title line, the hospital name, an avatar loaded by Glide, and a sign-for status badge driven by
 * relationStatus.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.utils.AppUtils
import net.cyvofen.familydoctor.R

class DocumentReceivePersonListAdapter : BaseQuickAdapter<DoctorDetail, BaseViewHolder>(R.layout.item_get_document_person_list) {
    override fun convert(holder: BaseViewHolder, item: DoctorDetail) {
        val logoView = holder.getView<ImageView>(R.id.iv_head_portrait)
        holder.setText(R.id.tv_name, "${item.userName} ${item.deptName} ${item.titleName}")
        holder.setText(R.id.tv_class, item.hospitalname)
        Glide.with(context).load(AppUtils.loadUrl(item.docIcon)).error(R.drawable.ic_doc_h_d).into(logoView)
        // An empty or null relationStatus hides the badge; the else branch has to show it again
        // because a recycled holder may still be gone from an earlier row.
        if (TextUtils.isEmpty(item.relationStatus)) {
            holder.setGone(R.id.tv_status, true)
        } else {
            holder.setVisible(R.id.tv_status, true)
            // Only "1" counts as not yet signed for, shown in amber; any other non-empty value is
            // shown as signed, in grey.
            if (item.relationStatus == "1") {
                holder.setText(R.id.tv_status, "未签收")
                holder.setTextColor(R.id.tv_status, Color.parseColor("#F2B100"))
            } else {
                holder.setText(R.id.tv_status, "已签收")
                holder.setTextColor(R.id.tv_status, Color.parseColor("#999999"))
            }
        }
    }
}
