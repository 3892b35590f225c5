/*
 * Binds each DoctorDetail to a row with the doctor's name and an avatar image, which Glide loads
 * from the URL that AppUtils.loadUrl builds from docIcon.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.utils.AppUtils
import net.cyvofen.familydoctor.R

class AddedPersonAdapter: BaseQuickAdapter<DoctorDetail,BaseViewHolder>(R.layout.item_added_person) {
    override fun convert(holder: BaseViewHolder, item: DoctorDetail) {
        holder.setText(R.id.tv_doctor_name,item.name)
        // One drawable serves as both the placeholder and the error image, so the avatar slot
        // shows the default head until the image loads or if it fails.
        val options = RequestOptions().placeholder(R.drawable.ic_doc_h_d).error(R.drawable.ic_doc_h_d).fitCenter()
        Glide.with(context).load(AppUtils.loadUrl(item.docIcon)).apply(options).into(holder.getView<ImageView>(R.id.riv_header))
    }
}
