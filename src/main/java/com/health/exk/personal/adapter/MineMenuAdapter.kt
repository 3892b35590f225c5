/*
 * Binds each menu entry to a row that shows its name and a Glide-loaded icon, whose URL AppUtils
 * builds from menuicon. Only the entry with id 97 shows a status label, and its wording comes from
 * authStatus at bind time. Changing authStatus therefore affects rows only once they are rebound.
 */
package com.health.exk.personal.adapter

import com.base.util.gone
import com.base.util.visible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.DoctorMenuEntity
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.personal.R
import com.health.exk.personal.databinding.PersonalItemMenuBinding

class MineMenuAdapter : BaseQuickAdapter<DoctorMenuEntity, BaseViewHolder>(R.layout.personal_item_menu) {

   var authStatus: String = ""


    override fun convert(holder: BaseViewHolder, item: DoctorMenuEntity) {
            val viewBinding = PersonalItemMenuBinding.bind(holder.itemView)

            viewBinding.tvMenuName.text =item.menuName
        Glide.with(holder.itemView.context).load(AppUtils.getImageUrl(item.menuicon)).into(viewBinding.ivMenu)

        // Hiding the label on other ids also clears it from recycled views.
        if (item.id !="97") viewBinding.tvSubMenuName.gone() else viewBinding.tvSubMenuName.visible()
        // For example "1" gives 审核中 and "0" gives 去认证, while "-1" and unlisted codes give an empty
        // label.
        val text = when (authStatus) {
            "-1" -> {
                ""
            }
            "0" -> {
                "去认证"
            }
            "1" -> {
//                审核中
                "审核中"
            }
            "2" -> {
//                已经实名
                "已实名"
            }
            "3" -> {
                "未通过"
            }
            "99" -> {
//                已删除
                "已删除"
            }
            else -> {
                ""
            }
        }
        viewBinding.tvSubMenuName.text=text

    }
}
