/*
 * Binds each Drug in a read-only history list into the shared prescription-operation row, showing
 * the name, the spec and one combined usage line. It hides the question, restriction, quantity,
 * remark, delete and edit views. checkString turns null or blank fields into empty text, so the
 * label templates never show a missing value.
 */
package com.health.exk.home.v2.adapter

import android.text.TextUtils
import android.view.View
import com.base.util.gone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemPrescriptionOperationBinding
import com.health.exk.home.v2.entity.Drug

class HistoryItemPrescriptionOperationAdapter :
    BaseQuickAdapter<Drug, BaseViewHolder>(R.layout.item_prescription_operation) {

    override fun convert(holder: BaseViewHolder, item: Drug) {
        val binding = ItemPrescriptionOperationBinding.bind(holder.itemView)

        binding.tvMedicineQuestion.gone()

        binding.tvRestriction.gone()
        //备注
        binding.tvMark.text = "备注：${checkString(item.remark)}"
        //药品名称
        binding.tvMedicineName.text = item.name

        //规格
        binding.tvYpgg.text = "药品规格：${item.spec}"

        //数量
        binding.tvYpsl.text = "药品数量：${checkString(item.num)}"
        // Quantity and remark get text but are then hidden, so they never appear in this adapter.
        binding.tvYpsl.gone()

        binding.tvMark.gone()


        //用药方式
        var prescription = "${checkString(item.route)} ${checkString(item.dcyl)} ${
            checkString(
                item.frequency
            )
        } "
        // trim only strips spaces left at the ends by blank parts. A blank middle part still
        // leaves two spaces, e.g. route "oral", blank dosage and frequency "tid" give "oral  tid".
        val trim = prescription.trim()
        val stringBuffer = StringBuffer()
        stringBuffer.append("用药方式：")
        stringBuffer.append(trim)
        // The period is appended straight after the usage text with the day suffix and no
        // separator. For example, "7" gives "...tid7天", and a blank period adds nothing.
        var checkString = checkString(item.period)
        if (!TextUtils.isEmpty(checkString)) {
            stringBuffer.append(checkString)
            stringBuffer.append("天")
        }
        binding.tvYyfs.text = stringBuffer.toString()
        binding.rlDelete.visibility = View.GONE
        binding.rlEdit.visibility = View.GONE
    }

    /**
     * Returns content unchanged unless it is null or only whitespace, which both become "".
     */
    fun checkString(content: String?): String {
        return if (content.isNullOrBlank()) {
            ""
        } else {
            content
        }
    }

}
