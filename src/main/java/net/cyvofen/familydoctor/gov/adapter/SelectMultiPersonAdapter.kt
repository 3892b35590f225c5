/*
 * Binds a doctor contact row for multi-selection. The row shows the name and a check icon whose
 * selected state follows the item's select flag. It also shows department and title, hospital, an
 * avatar and a verification badge. Selection is only read here, so whatever changes a
 * DoctorDetail's select flag must bind that row again for the check icon to update.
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

class SelectMultiPersonAdapter : BaseQuickAdapter<DoctorDetail, BaseViewHolder>(R.layout.dg_doctor_contact_item_layout_gov_select) {

    override fun convert(holder: BaseViewHolder, item: DoctorDetail) {
        holder.setVisible(R.id.v_holder, true)
        holder.setText(R.id.tv_doctor_name, item.name)

        holder.getView<ImageView>(R.id.iv_select).isSelected = item.select

        // When both department and title are present the line reads dept/title. If either one is
        // empty the two are joined with no slash, so a single value shows without a stray
        // separator.
        if (!TextUtils.isEmpty(item.deptName) && !TextUtils.isEmpty(item.titleName)) {
            holder.setText(
                    R.id.tv_doctor_position, FormatUtils.checkEmpty(item.deptName)
                    + "/" + FormatUtils.checkEmpty(item.titleName)
            )
        } else {
            holder.setText(
                    R.id.tv_doctor_position, (FormatUtils.checkEmpty(item.deptName)
                    + FormatUtils.checkEmpty(item.titleName))
            )
        }
        holder.setText(
                R.id.tv_doctor_hospital, FormatUtils.checkEmpty(item
                .hospitalname)
        )

        // Glide loads the small-size avatar URL built by AppUtils and shows the default doctor
        // image while loading and if loading fails.
        Glide.with(context)
                .load(AppUtils.loadSmallUrl(item.docIcon))
                .apply(
                        RequestOptions()
                                .placeholder(R.drawable.ic_doc_h_d)
                                .error(R.drawable.ic_doc_h_d)
                                .fitCenter()
                )
                .into(holder.getView<ImageView>(R.id.riv_header))

        // authStatus values 2 and 1 each get their own badge. Any other value, including 0, falls
        // back to ic_hemingweitongguo.
        if (item.authStatus == 2) {
            holder.setImageResource(R.id.iv_auth, R.mipmap.ic_hemingyitongguo)
        } else if (item.authStatus == 1) {
            holder.setImageResource(R.id.iv_auth, R.mipmap.ic_daiheming)
        } else {
            holder.setImageResource(R.id.iv_auth, R.mipmap.ic_hemingweitongguo)
        }
    }
}
