/*
 * Renders a vertical timeline of ServiceProgresse steps for one home-care order. Each row first
 * gets its title, time and location text, then a base style: grey pending for a last row without
 * an id, or active blue for the rest. Error styling then follows for the stop step or any name in
 * HomeCareUtil.progressException. Each later step overrides the earlier ones, so the order of
 * these checks decides the final look. The last row always loses its dashed connector.
 */
package com.health.exk.home.v2.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemHomeCareDetailQueryProgressBinding
import com.health.exk.home.v2.entity.ServiceProgresse
import com.health.exk.home.v2.utils.HomeCareUtil

class HomeCareDetailProgressAdapter :
    BaseQuickAdapter<ServiceProgresse, BaseViewHolder>(R.layout.item_home_care_detail_query_progress) {

    override fun convert(holder: BaseViewHolder, item: ServiceProgresse) {
        LogUtils.d("HomeCareDetailProgressAdapter item : $item")
        // The row's position comes from the first element equal to item. It is used only to detect
        // the last row.
        val indexOf = data.indexOf(item)
        // Active style shows the selected icon, connector and content block. Location is hidden
        // when the status is in the progressNoLocationView list.
        fun typeNext(binding: ItemHomeCareDetailQueryProgressBinding, status: String) {
            binding.ivIcon.setImageResource(R.mipmap.icon_home_care_progress_select)
            binding.vCopyLine.visible()
            binding.llContent.visible()
            if (HomeCareUtil.progressNoLocationView().contains(status)) {
                binding.llLocation.gone()
            } else {
                binding.llLocation.visible()
            }
            binding.vHolder.visible()
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.main_blue
                )
            )
        }

        // Error style uses the error icon, a light red content tint and a red title. It forces
        // location visible, and callers may hide it again afterwards.
        fun typeError(binding: ItemHomeCareDetailQueryProgressBinding) {
            binding.vCopyLine.visible()
            binding.llContent.visible()
            binding.llLocation.visible()
            binding.ivIcon.setImageResource(R.mipmap.icon_circle_error)
            binding.llContent.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#FFFFF1F1"))
            binding.vHolder.visible()
            binding.tvTitle.setTextColor(Color.parseColor("#FFFB2525"))
        }

        // Pending style hides the connector, content and holder and greys the title. It leaves
        // location visibility as it was.
        fun typeNextGrey(binding: ItemHomeCareDetailQueryProgressBinding) {
            binding.ivIcon.setImageResource(R.mipmap.icon_home_care_progress_normal)
            binding.vCopyLine.gone()
            binding.llContent.gone()
            binding.vHolder.gone()
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.font_gray_9d9d9d
                )
            )
        }

        with(ItemHomeCareDetailQueryProgressBinding.bind(holder.itemView)) {

            tvTitle.text = item.progressName

            // The time prefix is chosen from the step name, with a null name treated as "".
            tvTime.text = HomeCareUtil.getServiceProgressTimePrefix(item.progressName ?: "") +
                    item.updateTime

            tvLocation.text = item.content ?: ""

            ivLocationIcon.setImageResource(R.mipmap.icon_black_location)

            // A last row with an empty id counts as a step not reached yet. For example, in a
            // four-item list, item 3 with no id is drawn grey, while items 0 to 2 are drawn
            // active.
            if (indexOf == data.size - 1 && TextUtils.isEmpty(item.id)) {
                typeNextGrey(this)
            } else {
                typeNext(this, item.progressName ?: "")
            }

            // For the stop step, the location text is rebuilt as the stop label chosen by
            // cancelType "0", then a newline, then content. The suspend icon replaces the location
            // pin.
            if (TextUtils.equals(item.progressName, "服务中止")) {
                typeError(this)
                this.llLocation.visible()
                tvLocation.text =
                    "${if (item.cancelType == "0") "主动中止" + "\n" else "客户中止" + "\n"}${item.content}"
                ivLocationIcon.setImageResource(R.mipmap.icon_door_care_suspend)
            }

            // This check runs after the stop check, so a name that matches both ends with location
            // hidden.
            if (HomeCareUtil.progressException().contains(item.progressName)) {
                typeError(this)
                this.llLocation.gone()
            }
            //最后一个不需要虚线
            if (indexOf == data.size - 1) {
                vCopyLine.gone()
            }
        }
    }
}
