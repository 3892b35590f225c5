/*
 * Binds DoctorDetail rows the same way SelectPersonAdapter does, with the same fields, the same
 * slash rule, the same Glide options and the same authStatus icons. The only difference in code is
 * the item layout id passed to BaseQuickAdapter. convert runs for each bound position and
 * overwrites every view it sets, so nothing carries over from a recycled row.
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

class SelectPersonCircleHeadAdapter : BaseQuickAdapter<DoctorDetail, BaseViewHolder>(R.layout.item_circle_dg_doctor_contact_item_layout_gov) {
    override fun convert(holder: BaseViewHolder, item: DoctorDetail) {
        holder.setVisible(R.id.v_holder, true)
        holder.setText(R.id.tv_doctor_name, item.name)
        // TextUtils.isEmpty treats null and "" alike. A slash goes between the two parts only when
        // both hold text. With one part missing, the else branch concatenates them directly.
        if (!TextUtils.isEmpty(item.deptName) && !TextUtils.isEmpty(item.titleName)) {
            holder.setText(R.id.tv_doctor_position, FormatUtils.checkEmpty(item.deptName) + "/" + FormatUtils.checkEmpty(item.titleName))

        } else {
            holder.setText(R.id.tv_doctor_position, FormatUtils.checkEmpty(item.deptName) + FormatUtils.checkEmpty(item.titleName))
        }
        holder.setText(R.id.tv_doctor_hospital, FormatUtils.checkEmpty(item.hospitalname))

        val requestOptions = RequestOptions().placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d).fitCenter()
        // into() targets the holder's own ImageView, so Glide replaces any earlier request still
        // pending for that recycled view.
        Glide.with(context).load(AppUtils.loadSmallUrl(item.docIcon)).apply(requestOptions)
                .into(holder.getView<ImageView>(R.id.riv_header))

        //认证状态
        if (item.authStatus == 2) {
            holder.setImageResource(R.id.iv_auth, R.mipmap.ic_hemingyitongguo)
        } else if (item.authStatus == 1) {
            holder.setImageResource(R.id.iv_auth, R.mipmap.ic_daiheming)
        } else {
            // This is the fallback for every authStatus except 2 and 1, including 0.
            holder.setImageResource(R.id.iv_auth, R.mipmap.ic_hemingweitongguo)
        }
    }

}
