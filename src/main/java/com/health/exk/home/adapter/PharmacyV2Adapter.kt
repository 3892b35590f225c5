/*
 * Binds each Pharmacy record to a follow-up list row and passes its button taps to one listener.
 * convert fills the patient line and visit content, and picks the consult icon from inqId. It then
 * runs three passes in order: a status switch sets each button and time row, the hasStatus flag
 * swaps the status label against the cancel button, and a type of "1" overrides both with the
 * completed layout. Each tap reports the row's layout position plus an action code to the listener
 * registered through setOnBtnClick.
 */
package com.health.exk.home.adapter

import android.view.View
import com.base.util.gone
import com.base.util.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.bean.Pharmacy
import com.health.exk.home.databinding.HomePharmacyItemV2Binding
import java.text.MessageFormat

/**
 * Rows are recycled, so convert sets state on each view it uses rather than relying on the
 * layout's defaults.
 */
class PharmacyV2Adapter : BaseQuickAdapter<Pharmacy, BaseViewHolder>(R.layout.home_pharmacy_item_v2) {
    //是否显示状态标签（显示时隐藏取消按钮）
    var hasStatus = false

    /**
     * Stays null until setOnBtnClick is called; every click handler dereferences it with !!.
     */
    private var iOnSomeClickListener: IOnSomeClickListener? = null

    override fun convert(holder: BaseViewHolder, bean: Pharmacy) {
        // The binding wraps a possibly recycled itemView, so any visibility or text not set below
        // keeps the value from the row bound there before.
        val binding = HomePharmacyItemV2Binding.bind(holder.itemView)
        // Only positive ages are shown, so an age of 0 or below renders as "-", while 35 renders
        // as "35".
        val age = if (bean.age > 0) bean.age.toString() else "-"
        // The pattern just joins the three arguments, so name "A", gender text "G" and age 35 give
        // "A  G  35岁" with two spaces between parts.
        binding.itemTvJiuzhenUserName.text = MessageFormat.format("{0}{1}{2}", bean.name + "  ", AppUtils.getGender(bean.gender) + "  ", "${age}岁")
        // These three labels act as defaults; statuses 2, 6 and 7 and type "1" overwrite the
        // content with formName.
        binding.itemTvZhenduanResult.text = bean.assessmentcontent
        binding.itemTvZhenduanResultKey.text = "回访内容:"
        binding.itemTvShouhuoTimeKey.text = "回访时间:"
        //咨询

        binding.tvInq.setImageResource(
            if (bean.inqId != null && bean.inqId!! > 0)
                R.mipmap.icon_medicine_xs
            else
                R.mipmap.icon_medicine_wy
        )

        // status 状态：-1 待回访 1 待反馈 2 待评估 3 已评估 4 不做回访 5 回访超时 6 反馈超时 7 已关闭

        //状态操作处理
        when (bean.status) {
            -1 -> {
                // Only -1 and 1 to 7 are handled; any other status runs no branch, so buttons and
                // time rows keep their state from the recycled view.
                binding.itemTvStatus.text = "待回访"

                // Awaiting a visit: prescription, cancel, form visit and phone visit are offered.
                binding.itemTvLookDetail.visibility = View.GONE
                binding.itemTvLookChufang.visibility = View.VISIBLE
                binding.itemTvCancel.visibility = View.VISIBLE
                binding.itemTvFormHuifang.visibility = View.VISIBLE
                binding.itemTvCallHuifang.visibility = View.VISIBLE
                binding.itemTvLookHuanzhe.visibility = View.GONE
                binding.itemTvSubmitAgain.visibility = View.GONE
                binding.itemTvPingGu.visibility = View.GONE
                binding.itemTvClose.visibility = View.GONE


                // The receipt-time row is the only time row shown for this status.
                binding.itemLlShouhuoTime.visibility = View.VISIBLE
                binding.itemLlHuifangTime.visibility = View.GONE
                binding.itemLlHuifangForm.visibility = View.GONE
                binding.itemLlFankuiTime.visibility = View.GONE
                binding.itemLlPingguTime.visibility = View.GONE

                binding.itemTvShouhuoTime.text = bean.receiptDate
            }
            1 -> {
                // Awaiting feedback: only the prescription and evaluate buttons remain, and no
                // time row is shown.
                binding.itemTvStatus.text = "待反馈"
                binding.itemTvLookDetail.visibility = View.GONE
                binding.itemTvLookChufang.visibility = View.VISIBLE
                binding.itemTvCancel.visibility = View.GONE
                binding.itemTvFormHuifang.visibility = View.GONE
                binding.itemTvCallHuifang.visibility = View.GONE
                binding.itemTvLookHuanzhe.visibility = View.GONE
                binding.itemTvSubmitAgain.visibility = View.GONE
                binding.itemTvPingGu.visibility = View.VISIBLE
                binding.itemTvClose.visibility = View.GONE

                binding.itemLlShouhuoTime.visibility = View.GONE
                binding.itemLlHuifangTime.visibility = View.GONE
                binding.itemLlHuifangForm.visibility = View.GONE
                binding.itemLlFankuiTime.visibility = View.GONE
                binding.itemLlPingguTime.visibility = View.GONE
            }
            2 -> {
                binding.itemTvStatus.text = "待评估"
                // Awaiting evaluation shows the same buttons as status 1 but adds the return-time
                // row.
                binding.itemTvLookDetail.visibility = View.GONE
                binding.itemTvLookChufang.visibility = View.VISIBLE
                binding.itemTvFormHuifang.visibility = View.GONE
                binding.itemTvCancel.visibility = View.GONE
                binding.itemTvCallHuifang.visibility = View.GONE
                binding.itemTvLookHuanzhe.visibility = View.GONE
                binding.itemTvSubmitAgain.visibility = View.GONE
                binding.itemTvPingGu.visibility = View.VISIBLE
                binding.itemTvClose.visibility = View.GONE
                binding.itemLlShouhuoTime.visibility = View.GONE
                binding.itemLlHuifangTime.visibility = View.GONE
                binding.itemLlHuifangForm.visibility = View.GONE
                binding.itemLlFankuiTime.visibility = View.GONE
                binding.itemLlPingguTime.visibility = View.GONE

                // Re-shows the return-time row hidden two lines above; the last call decides the
                // final state.
                binding.itemLlHuifangTime.visible()
                binding.itemTvSuifangTime.text = bean.returnTime
                binding.itemTvZhenduanResultKey.text = "回访内容:"
                // The content text switches from assessmentcontent to formName for this status.
                binding.itemTvZhenduanResult.text = bean.formName
            }
            3 -> {
                binding.itemTvStatus.text = "已评估"
                // Evaluated: the detail and prescription buttons are offered, with the evaluation
                // time.
                binding.itemTvLookDetail.visibility = View.VISIBLE
                binding.itemTvLookChufang.visibility = View.VISIBLE
                binding.itemTvCancel.visibility = View.GONE
                binding.itemTvFormHuifang.visibility = View.GONE
                binding.itemTvCallHuifang.visibility = View.GONE
                binding.itemTvLookHuanzhe.visibility = View.GONE
                binding.itemTvSubmitAgain.visibility = View.GONE
                binding.itemTvPingGu.visibility = View.GONE
                binding.itemTvClose.visibility = View.GONE
                binding.itemLlShouhuoTime.visibility = View.GONE
                binding.itemLlHuifangTime.visibility = View.GONE
                binding.itemLlHuifangForm.visibility = View.GONE
                binding.itemLlFankuiTime.visibility = View.GONE
                binding.itemLlPingguTime.visibility = View.VISIBLE

                binding.itemTvPingguTime.text = bean.assessmentTime
            }
            4 -> {
                // No visit planned: only the view-patient button is offered, with the receipt
                // date.
                binding.itemTvStatus.text = "不做回访"

                binding.itemTvLookDetail.visibility = View.GONE
                binding.itemTvLookChufang.visibility = View.GONE
                binding.itemTvCancel.visibility = View.GONE
                binding.itemTvFormHuifang.visibility = View.GONE
                binding.itemTvCallHuifang.visibility = View.GONE
                binding.itemTvLookHuanzhe.visibility = View.VISIBLE
                binding.itemTvSubmitAgain.visibility = View.GONE
                binding.itemTvPingGu.visibility = View.GONE
                binding.itemTvClose.visibility = View.GONE

                binding.itemLlShouhuoTime.visibility = View.VISIBLE
                binding.itemLlHuifangTime.visibility = View.GONE
                binding.itemLlHuifangForm.visibility = View.GONE
                binding.itemLlFankuiTime.visibility = View.GONE
                binding.itemLlPingguTime.visibility = View.GONE
                binding.itemTvShouhuoTime.text = bean.receiptDate

            }
            5 -> {
                // Visit timed out: no action buttons are shown, only the return and feedback time
                // rows.
                binding.itemTvStatus.text = "回访超时"

                binding.itemTvLookDetail.visibility = View.GONE
                binding.itemTvLookChufang.visibility = View.GONE
                binding.itemTvCancel.visibility = View.GONE
                binding.itemTvFormHuifang.visibility = View.GONE
                binding.itemTvCallHuifang.visibility = View.GONE
                binding.itemTvLookHuanzhe.visibility = View.GONE
                binding.itemTvSubmitAgain.visibility = View.GONE
                binding.itemTvPingGu.visibility = View.GONE
                binding.itemTvClose.visibility = View.GONE

                binding.itemLlShouhuoTime.visibility = View.GONE
                binding.itemLlHuifangTime.visibility = View.VISIBLE
                binding.itemLlHuifangForm.visibility = View.GONE
                binding.itemLlFankuiTime.visibility = View.VISIBLE
                binding.itemLlPingguTime.visibility = View.GONE

                binding.itemTvSuifangTime.text = bean.returnTime
                binding.itemTvFankuiTime.text = bean.feedbackTime

            }
            6 -> {
                // Feedback timed out: prescription and evaluate are offered, with the return time
                // and formName content.
                binding.itemTvStatus.text = "反馈超时"

                binding.itemTvLookDetail.visibility = View.GONE
                binding.itemTvLookChufang.visibility = View.VISIBLE
                binding.itemTvCancel.visibility = View.GONE
                binding.itemTvFormHuifang.visibility = View.GONE
                binding.itemTvCallHuifang.visibility = View.GONE
                binding.itemTvLookHuanzhe.visibility = View.GONE
                binding.itemTvSubmitAgain.visibility = View.GONE
                binding.itemTvPingGu.visibility = View.GONE

                binding.itemTvClose.visibility = View.GONE

                binding.itemLlShouhuoTime.visibility = View.GONE
                binding.itemLlHuifangTime.visibility = View.GONE
                binding.itemLlHuifangForm.visibility = View.GONE
                binding.itemLlFankuiTime.visibility = View.GONE
                binding.itemLlPingguTime.visibility = View.GONE
                // Overrides the GONE set on itemTvPingGu earlier in this branch, so the evaluate
                // button ends up visible.
                binding.itemTvPingGu.visible()


                binding.itemLlHuifangTime.visible()
                binding.itemTvSuifangTime.text = bean.returnTime
                binding.itemTvZhenduanResultKey.text = "回访内容:"
                binding.itemTvZhenduanResult.text = bean.formName
            }
            7 -> {
                // Closed: prescription is the only button, and the row shows return time and
                // formName like status 2.
                binding.itemTvStatus.text = "已关闭"
                binding.itemTvLookDetail.visibility = View.GONE
                binding.itemTvLookChufang.visibility = View.VISIBLE
                binding.itemTvCancel.visibility = View.GONE
                binding.itemTvFormHuifang.visibility = View.GONE
                binding.itemTvCallHuifang.visibility = View.GONE
                binding.itemTvLookHuanzhe.visibility = View.GONE
                binding.itemTvSubmitAgain.visibility = View.GONE
                binding.itemTvPingGu.visibility = View.GONE
                binding.itemTvClose.visibility = View.GONE
                binding.itemLlShouhuoTime.visibility = View.GONE
                binding.itemLlHuifangTime.visibility = View.GONE
                binding.itemLlHuifangForm.visibility = View.GONE
                binding.itemLlFankuiTime.visibility = View.GONE
                binding.itemLlPingguTime.visibility = View.GONE

                // Re-shows the return-time row after the block above hid all time rows.
                binding.itemLlHuifangTime.visible()
                binding.itemTvSuifangTime.text = bean.returnTime
                binding.itemTvZhenduanResultKey.text = "回访内容:"
                binding.itemTvZhenduanResult.text = bean.formName

            }
        }
        //显示状态时隐藏取消按钮，否则反之
        if (hasStatus) {
            // Runs after the status switch, so it overrides the branch's cancel visibility: status
            // -1 with hasStatus true hides cancel, while status 3 with hasStatus false shows it.
            binding.itemTvStatus.visible()
            binding.itemTvCancel.gone()
        } else {
            binding.itemTvStatus.gone()
            binding.itemTvCancel.visible()
        }

        //会访已经完成的结果
        if ("1" == bean.type) {

            // A type of exactly "1" wins over both passes above; a null type compares false and
            // leaves them in place. The status label's visibility is not touched here, so "回访完成"
            // appears only when hasStatus is true.
            binding.itemTvStatus.text = "回访完成"
            // Detail and prescription stay offered, and cancel is hidden even if the hasStatus
            // pass showed it.
            binding.itemTvLookDetail.visibility = View.VISIBLE
            binding.itemTvLookChufang.visibility = View.VISIBLE
            binding.itemTvCancel.visibility = View.GONE
            binding.itemTvFormHuifang.visibility = View.GONE
            binding.itemTvCallHuifang.visibility = View.GONE
            binding.itemTvLookHuanzhe.visibility = View.GONE
            binding.itemTvSubmitAgain.visibility = View.GONE
            binding.itemTvPingGu.visibility = View.GONE
            binding.itemTvClose.visibility = View.GONE
            binding.itemLlShouhuoTime.visibility = View.GONE
            binding.itemLlHuifangTime.visibility = View.VISIBLE
            binding.itemLlHuifangForm.visibility = View.GONE
            binding.itemLlFankuiTime.visibility = View.GONE
            binding.itemLlPingguTime.visibility = View.GONE

            binding.itemLlHuifangTime.visible()
            // Return time and formName replace whatever the status branch wrote.
            binding.itemTvSuifangTime.text = bean.returnTime
            binding.itemTvZhenduanResultKey.text = "回访内容:"
            binding.itemTvZhenduanResult.text = bean.formName
        }
        //查看处方
        binding.itemTvLookChufang.setOnClickListener { v: View? -> iOnSomeClickListener!!.onClick(holder.layoutPosition, 1) }
        //查看详情
        binding.itemTvLookDetail.setOnClickListener { v: View? -> iOnSomeClickListener!!.onClick(holder.layoutPosition, 2) }
        //取消回访
        binding.itemTvCancel.setOnClickListener { v: View? -> iOnSomeClickListener!!.onClick(holder.layoutPosition, 3) }
        //重新评估
        binding.itemTvSubmitAgain.setOnClickListener { v: View? -> iOnSomeClickListener!!.onClick(holder.layoutPosition, 4) }
        //表单回访
        binding.itemTvFormHuifang.setOnClickListener { v: View? -> iOnSomeClickListener!!.onClick(holder.layoutPosition, 5) }
        //电话回访
        binding.itemTvCallHuifang.setOnClickListener { v: View? -> iOnSomeClickListener!!.onClick(holder.layoutPosition, 6) }
        //查看患者
        binding.itemTvLookHuanzhe.setOnClickListener { v: View? -> iOnSomeClickListener!!.onClick(holder.layoutPosition, 7) }
        //评估
        binding.itemTvPingGu.setOnClickListener { v: View? -> iOnSomeClickListener!!.onClick(holder.layoutPosition, 8) }
        //关闭
        binding.itemTvClose.setOnClickListener { v: View? -> iOnSomeClickListener!!.onClick(holder.layoutPosition, 9) }
    }

    /**
     * Codes sent are 1 prescription, 2 detail, 3 cancel, 4 submit again, 5 form visit, 6 phone
     * visit, 7 patient, 8 evaluate and 9 close. Call this before any row can be tapped, because a
     * tap with no listener set throws on the !! dereference.
     */
    fun setOnBtnClick(iOnSomeClickListener: IOnSomeClickListener?) {
        // Replaces any earlier listener; rows already bound pick up the new one on their next tap
        // because the handlers read this field at click time.
        this.iOnSomeClickListener = iOnSomeClickListener

    }

    /**
     * position is the holder's layoutPosition read at tap time, not the position at bind time, so
     * it follows rows that moved since binding.
     */
    interface IOnSomeClickListener {
        fun onClick(position: Int, type: Int)
    }
}
