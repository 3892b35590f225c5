/*
 * Binds one expandable sub-item: its name as the title and its content as the body, with a
 * placeholder when the content is empty. When subShow is true, the body is shown and the arrow is
 * turned 90 degrees. The rlMore link depends on detail, while RecommedDiagnosisAdapter toggles
 * subShow and handles rlMore taps.
 */
package net.cyvofen.cdss.adapter

import android.text.TextUtils
import com.base.util.trueInVisible
import com.base.util.trueVisible
import com.base.util.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.cdss.R
import net.cyvofen.cdss.databinding.ItemRecommendDiagnosisSubBinding
import net.cyvofen.cdss.entity.SuspectedDiagnosisDataItem

/**
 *  推荐诊断填充数据
 * */
class RecommendDiagnosisItemAdapter :
    BaseQuickAdapter<SuspectedDiagnosisDataItem, BaseViewHolder>(
        R.layout.item_recommend_diagnosis_sub
    ) {

    override fun convert(holder: BaseViewHolder, item: SuspectedDiagnosisDataItem) {
        val binding = ItemRecommendDiagnosisSubBinding.bind(holder.itemView)
        binding.tvSubTitle.text = item.name
        binding.ivRotate.visible()
        binding.tvSubContent.text =
            if (TextUtils.isEmpty(item.content)) "暂无内容" else item.content
        if (item.subShow) {
            binding.ivRotate.rotation = 90f
        } else {
            binding.ivRotate.rotation = 0f
        }
        binding.tvSubContent.trueVisible(item.subShow)
        // rlMore is tied to detail, so only items with detail set offer the link.
        binding.rlMore.trueInVisible(!item.detail)
    }
}
