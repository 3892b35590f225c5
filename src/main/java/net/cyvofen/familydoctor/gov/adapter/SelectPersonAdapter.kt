/*
 * Binds each DoctorDetail to one row of a doctor contact list: the name, a department/title line,
 * the hospital, an avatar loaded by Glide and an icon chosen from authStatus. BaseQuickAdapter
 * inflates the layout passed to its constructor and calls convert for each bound position, so
 * every view touched here is rewritten on each bind.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.FormatUtils
import net.cyvofen.familydoctor.R

class SelectPersonAdapter : BaseQuickAdapter<DoctorDetail, BaseViewHolder>(R.layout.dg_doctor_contact_item_layout_gov) {
    override fun convert(holder: BaseViewHolder, item: DoctorDetail) {
        // Set on every bind because a recycled holder keeps whatever visibility it had before.
        holder.setVisible(R.id.v_holder, true)
        holder.setText(R.id.tv_doctor_name, item.name)
        // The slash appears only when both parts are non-null and non-empty. If deptName is
        // "Cardiology" and titleName is empty, the else branch joins them with no separator.
        if (!TextUtils.isEmpty(item.deptName) && !TextUtils.isEmpty(item.titleName)) {
            holder.setText(R.id.tv_doctor_position, FormatUtils.checkEmpty(item.deptName) + "/" + FormatUtils.checkEmpty(item.titleName))

        } else {
            holder.setText(R.id.tv_doctor_position, FormatUtils.checkEmpty(item.deptName) + FormatUtils.checkEmpty(item.titleName))
        }
        holder.setText(R.id.tv_doctor_hospital, FormatUtils.checkEmpty(item.hospitalname))

        val requestOptions = RequestOptions().placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d).fitCenter()
        // Placeholder and error use the same drawable, so a loading, missing or failed docIcon
        // shows the same default avatar.
        Glide.with(context).load(AppUtils.loadSmallUrl(item.docIcon)).apply(requestOptions)
                .into(holder.getView<ImageView>(R.id.riv_header))

        //认证状态
        if (item.authStatus == 2) {
            holder.setImageResource(R.id.iv_auth, R.mipmap.ic_hemingyitongguo)
        } else if (item.authStatus == 1) {
            holder.setImageResource(R.id.iv_auth, R.mipmap.ic_daiheming)
        } else {
            // Any authStatus other than 2 or 1 lands here, including 0 or an unexpected code.
            holder.setImageResource(R.id.iv_auth, R.mipmap.ic_hemingweitongguo)
        }
    }

}
