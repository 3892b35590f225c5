/*
 * Shows mixed search results in one list, choosing a layout per item from the three used by the
 * family-signing, doctor-friend and alliance-group adapters. Each entity's item type selects both
 * the layout and the branch in convert, and all displayed fields come from its nested
 * searchEntity. Each branch repeats the matching single-type adapter's binding, paints the row
 * white and adds a row click. Patients open PatientInfoAty directly, while doctors and groups are
 * opened through ARouter route paths with a Bundle.
 */
package com.health.exk.pfriend.adapter

import android.content.Intent
import android.os.Bundle
import com.base.util.SUtil
import com.base.util.click
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.exk.pfriend.R
import com.health.exk.pfriend.aty.PatientInfoAty
import com.health.exk.pfriend.bean.SearchContactsEntity
import com.health.exk.pfriend.databinding.PfItemDoctorFriendBinding
import com.health.exk.pfriend.databinding.PfItemFamilySigningBinding
import com.health.exk.pfriend.databinding.PfItemMedicalAllianceGroupBinding
import com.blankj.utilcode.util.ActivityUtils

/**
 * The list passed in becomes the adapter's data. BaseMultiItemQuickAdapter reads each entity's
 * item type to pick one of the layouts registered in init.
 */
class SearchContactsAdapter(data: MutableList<SearchContactsEntity>) :
    BaseMultiItemQuickAdapter<SearchContactsEntity, BaseViewHolder>(data) {

    init {
        // 0: family signing, 1: doctor friend, 2: medical alliance group
        addItemType(0, R.layout.pf_item_family_signing)
        addItemType(1, R.layout.pf_item_doctor_friend)
        addItemType(2, R.layout.pf_item_medical_alliance_group)
    }

    override fun convert(holder: BaseViewHolder, item: SearchContactsEntity) {
        // Branching on the holder's view type keeps each generated binding class matched to the
        // layout actually inflated. Binding a view with the wrong class fails because its view ids
        // are missing.
        when (holder.itemViewType) {
            0 -> {
                val binding = PfItemFamilySigningBinding.bind(holder.itemView)
                // The background is set before the null check, so a row with no searchEntity still
                // turns white but gets no text, image or click listener from this bind.
                binding.root.setBackgroundResource(R.color.white)
                item.searchEntity?.let {
                    binding.patientName.text = it.name
                    binding.patientInfo.text = SUtil.string(
                        TimeUtils.getAgeByBirth(it.birth),
                        "岁 ",
                        when (it.gender) {
                            1 -> "男"
                            2 -> "女"
                            else -> "其他"
                        }
                    )
                    // The listener captures this row's entity, so a reused holder gets a new
                    // listener on each bind with a non-null entity.
                    binding.root.click { _ ->
                        val intent = Intent()
                        // These extras use the same keys and conversions as the nested-list click
                        // in GroupNameAdapter, so PatientInfoAty gets pid as a Long and age
                        // computed from birth on both paths.
                        intent.putExtra("pid", it.pid.toLong())
                        intent.putExtra("memberName", it.name)
                        intent.putExtra("age", TimeUtils.getAgeByBirth(it.birth))
                        intent.putExtra("gender", it.gender)
                        intent.setClass(context, PatientInfoAty::class.java)
                        ActivityUtils.startActivity(intent)
                    }
                }
            }
            1 -> {
                val binding = PfItemDoctorFriendBinding.bind(holder.itemView)
                binding.root.setBackgroundResource(R.color.white)
                item.searchEntity?.let {
                    binding.doctorName.text = it.name
                    binding.doctorHospital.text = it.hospitalname
                    // Uses the same joining as DoctorFriendAdapter: department and title are
                    // slash-joined only when the department is not blank. For example, "ENT" with
                    // a null title gives "ENT/".
                    binding.doctorPosition.text = buildString {
                        append(it.deptName ?: "")
                        it.deptName?.let { deptName ->
                            if (deptName.isNotBlank()) append("/")
                        }
                        append(it.titleName ?: "")
                    }
                    Glide.with(context).load(AppUtils.loadSmallUrl(it.docIcon)).apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_doc_h_d)//加载中图
                            .error(R.drawable.ic_doc_h_d)//加载失败图
                            .fitCenter()
                    ).into(binding.doctorPhoto)
                    // Only the exact strings "1" and "2" get their own badges; anything else, null
                    // included, shows the third.
                    binding.auth.setImageResource(
                        when (it.authStatus) {
                            "1" -> R.mipmap.ic_daiheming
                            "2" -> R.mipmap.ic_hemingyitongguo
                            else -> R.mipmap.ic_hemingweitongguo
                        }
                    )
                    binding.root.click { _ ->
                        val bundle = Bundle()
                        // The doctor's code goes under the "id" key together with a fixed type
                        // text. The route path string must match the path the detail screen
                        // registers.
                        bundle.putString("id", it.code)
                        bundle.putString("type", "添加好友")
                        ARouterUtils.navigation("/docFriend/DoctorDetailAty", bundle)
                    }
                }
            }
            2 -> {
                val binding = PfItemMedicalAllianceGroupBinding.bind(holder.itemView)
                binding.root.setBackgroundResource(R.color.white)
                item.searchEntity?.let {
                    binding.groupName.text = it.name
                    binding.groupBrief.text = it.content ?: "暂无"
                    Glide.with(context).load(AppUtils.loadSmallUrl(it.pic)).apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_doc_h_d)//加载中图
                            .error(R.drawable.ic_doc_h_d)//加载失败图
                            .fitCenter()
                    ).into(binding.groupPhoto)
                    binding.root.click { _ ->
                        val groupId = it.id
                        val bundle = Bundle()
                        bundle.putLong("groupId", groupId.toLong())
                        ARouterUtils.navigation("/medical/alliance/group", bundle)
                    }
                }
            }
        }
    }
}
