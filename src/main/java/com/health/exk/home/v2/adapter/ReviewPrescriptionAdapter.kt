/*
 * Binds each review-prescription entity to an item_review_prescription row, turning its coded
 * fields into an icon, a title, a status label, a rejection reason and a description. All mapping
 * happens in convert, so adding a code means extending the matching when block. The reason and
 * description only carry content when orderStatus is "1"; every other status shows just the label
 * prefixes.
 */
package com.health.exk.home.v2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemReviewPrescriptionBinding
import com.health.exk.home.v2.entity.ReviewPrescriptionEntity

class ReviewPrescriptionAdapter :
    BaseQuickAdapter<ReviewPrescriptionEntity, BaseViewHolder>(R.layout.item_review_prescription) {
    override fun convert(holder: BaseViewHolder, item: ReviewPrescriptionEntity) {
        ItemReviewPrescriptionBinding.bind(holder.itemView).run {
            // item.type is matched as an Int: 0 and 1 get their own icon, and any other value
            // falls to the herb icon. The title below uses the same split, so the two blocks must
            // change together.
            preImg.setImageResource(
                when (item.type) {
                    0 -> R.mipmap.ic_western_pre
                    1 -> R.mipmap.ic_chinese_pre
                    else -> R.mipmap.ic_herb_medicine_pre
                }
            )
            preName.text = when (item.type) {
                0 -> "西药处方"
                1 -> "中药处方"
                else -> "草药处方"
            }
            // orderStatus is compared as text, so "1" matches but "01" or " 1" fall to the else
            // label, as do null and any code above "14".
            status.text = "审核状态：${
                when (item.orderStatus) {
                    "0" -> "诊疗中"
                    "1" -> "驳回"
                    "2" -> "待审核"
                    "3" -> "待复审"
                    "4" -> "待支付"
                    "5" -> "待取药"
                    "6" -> "待配送"
                    "7" -> "待收货"
                    "8" -> "已完成"
                    "9" -> "已作废"
                    "10" -> "无效处方"
                    "11" -> "已退费"
                    "12" -> "审核中"
                    "13" -> "超时未支付"
                    "14" -> "已支付"
                    else -> "同意"
                }
            }"
            // reportType is read only when orderStatus is "1"; an unknown reportType leaves the
            // prefix with nothing after it.
            reason.text = "驳回原因：${
                if (item.orderStatus == "1") {
                    when (item.reportType) {
                        "1" -> "处方不合规"
                        "2" -> "用药不适宜"
                        "3" -> "超长处方"
                        else -> ""
                    }
                } else {
                    ""
                }
            }"
            // The elvis turns a null firstReport into an empty string, so the row never shows the
            // word null.
            description.text = "描述：${
                if (item.orderStatus == "1") {
                    item.firstReport ?: ""
                } else {
                    ""
                }
            }"

        }
    }

}
