/*
 * Binds each doctor entity to one row of the doctor-friend list. Name and hospital are copied as
 * they are, a position line is built from department and title, the avatar is loaded through
 * Glide, and an auth-status code picks one of three badge icons.
 */
package com.health.exk.pfriend.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.pfriend.R
import com.health.exk.pfriend.bean.DoctorFriendEntity
import com.health.exk.pfriend.databinding.PfItemDoctorFriendBinding

class DoctorFriendAdapter : BaseQuickAdapter<DoctorFriendEntity, BaseViewHolder>(R.layout.pf_item_doctor_friend) {

    override fun convert(holder: BaseViewHolder, item: DoctorFriendEntity) {
        val binding = PfItemDoctorFriendBinding.bind(holder.itemView)
        binding.doctorName.text = item.name
        binding.doctorHospital.text = item.hospitalname
        // Department and title are joined with a slash only when the department is not blank. For
        // example, "Surgery" and "Chief" give "Surgery/Chief", a null department gives "Chief",
        // and a null title leaves "Surgery/".
        binding.doctorPosition.text = buildString {
            append(item.deptName ?: "")
            item.deptName?.let {
                if (!it.isBlank()) append("/")
            }
            append(item.titleName ?: "")
        }
        // The same drawable is shown while loading and on failure, so a missing icon and a slow
        // load look alike.
        Glide.with(context).load(AppUtils.loadSmallUrl(item.docIcon)).apply(
            RequestOptions()
                .placeholder(R.drawable.ic_doc_h_d)//加载中图
                .error(R.drawable.ic_doc_h_d)//加载失败图
                .fitCenter()
        ).into(binding.doctorPhoto)
        // Only the exact strings "1" and "2" get their own icons; null or any other code falls to
        // the third icon.
        binding.auth.setImageResource(
            when (item.authStatus) {
                "1" -> R.mipmap.ic_daiheming
                "2" -> R.mipmap.ic_hemingyitongguo
                else -> R.mipmap.ic_hemingweitongguo
            }
        )
    }
}
