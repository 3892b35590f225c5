/*
 * Renders one prescribed drug per row as labelled text lines built from the item's fields, showing
 * the restriction view only when a drug reminder exists. The isCanOpeart flag, read at bind time,
 * shows or hides the edit and delete controls on every row.
 */
package com.health.exk.home.v2.adapter

import android.text.TextUtils
import android.view.View
import com.base.util.trueGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.InquiryServiceInsideDto
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemPrescriptionOperationBinding

class ItemPrescriptionOperationAdapter :
    BaseQuickAdapter<InquiryServiceInsideDto, BaseViewHolder>(R.layout.item_prescription_operation) {
    //是否可以操作
    var isCanOpeart: Boolean = true

    override fun convert(holder: BaseViewHolder, item: InquiryServiceInsideDto) {
        val bind = ItemPrescriptionOperationBinding.bind(holder.itemView)
        bind.tvMark.text = "备注：" + checkString(item.medicalAdvice)
        bind.tvMedicineName.text = item.itemname
        bind.tvYpgg.text = "药品规格：" + item.itemspec
        bind.tvYpsl.text = "药品数量：" + checkString(item.dose) + checkString(item.itemdoseunit)
        // With route 口服, dose 1, unit 片, frequency tid and period 7 this reads 用药方式：口服 1片 tid 7天;
        // blank parts drop out but the spaces and 天 stay.
        bind.tvYyfs.text =
            "用药方式：" + checkString(item.itemroute) + " " + checkString(item.itemsingledose) +
                    checkString(item.itemsingledoseunit) + " " + checkString(item.itemfrequency) +
                    " " + checkString(item.itemperiod) + "天"
        val isNotNeedShow = TextUtils.isEmpty(item.drugRemind)
        bind.tvRestriction.trueGone(isNotNeedShow)
        bind.rlDelete.visibility = if (isCanOpeart) View.VISIBLE else View.GONE
        bind.rlEdit.visibility = if (isCanOpeart) View.VISIBLE else View.GONE
    }

    /**
     * Turns null or whitespace-only text into an empty string so labels never show "null"; any
     * other text passes through unchanged.
     */
    fun checkString(str: String?): String = if (str.isNullOrBlank()) "" else str

    fun getDrugsItemCodeList(): Array<String> {
        return data.map { "${it.drugId}" }.toTypedArray()
    }


}
