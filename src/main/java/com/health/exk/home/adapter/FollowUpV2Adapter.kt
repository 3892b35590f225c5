/*
 * Binds follow-up sign records into a list row whose layout depends on the adapter-wide type and
 * on each record's status. Types 0, 3 and 7 show a colored status label and an operation bar,
 * types 4 and 6 show chat actions, and type 1 hides both. Click handlers open the sign page, the
 * assessment form or the team chat with ids taken from the record or its contract. The close
 * button hands the ids to the abstract update, so each subclass decides how to toggle the open
 * state. Set type and historyTypes before binding, because convert reads them for every row.
 */
package com.health.exk.home.adapter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.utils.AppUtils
import com.health.commonlibrary.utils.FormatUtils
import com.health.exk.home.R
import com.health.exk.home.aty.AssessmentActivity
import com.health.exk.home.aty.FollowUpSignActivity
import com.health.exk.home.bean.FollowUpSign
import com.health.exk.home.databinding.HomeFollowUpItemV2Binding

/**
 * Subclasses must supply update. The adapter calls it only from the close button, which types 4
 * and 6 can show.
 */
abstract class FollowUpV2Adapter : BaseQuickAdapter<FollowUpSign, BaseViewHolder>(R.layout.home_follow_up_item_v2) {

    /**
     * Chooses the branch in convert, whether a row click opens the sign page, and which id the
     * chat button sends. Rows that were bound before a change keep their old look until they are
     * bound again.
     */
    var type = 0

    // list types that show follow-up content and time instead of discharge info
    var historyTypes: ArrayList<Int> = arrayListOf(0, 7, 3)

    /**
     * Gets the contract id or the record id, the matching iopen value, the record id, and the
     * current type, in that order.
     */
    abstract fun update(cid:Long?,iopen:Int,rid:Long?,type:Int)


    override fun convert(holder: BaseViewHolder, item: FollowUpSign) {
        // Binds views to the recycled item view on every call, so every view state set below may
        // carry over from the row that used this view before.
        with(HomeFollowUpItemV2Binding.bind(holder.itemView)) {
            LogUtils.d("status 000 type : $type")
            // Types that are not listed here leave visibility as the layout or an earlier row set
            // it.
            when (type) {
                0, 3, 7 -> {
                    llOperate.visible()
                    itemTvStatus.visible()
                    // Resets the label here because status 3 replaces it. Without the reset, a
                    // recycled view from a status 3 row would keep the replaced text.
                    btnForm.text = "随访表单"
                    // Every listed status shows the sign button and hides chat and close. Only
                    // status 7 also hides the form button. Any other status leaves the buttons as
                    // they were.
                    when (item.status) {
                        0 -> {
                            itemTvStatus.text = "待发送"
                            itemTvStatus.setTextColor(Color.parseColor("#fdbc22"))
                            btnChat.visibility = View.GONE
                            btnSign.visible()
                            btnForm.visibility = View.VISIBLE
                            btnClose.visibility = View.GONE
                        }
                        1 -> {
                            itemTvStatus.text = "待反馈"
                            itemTvStatus.setTextColor(Color.parseColor("#fdbc22"))
                            btnChat.visibility = View.GONE
                            btnForm.visibility = View.VISIBLE
                            btnClose.visibility = View.GONE
                            btnSign.visible()
                        }
                        2 -> {
                            itemTvStatus.text = "待评估"
                            itemTvStatus.setTextColor(Color.parseColor("#4b99f0"))
                            btnChat.visibility = View.GONE
                            btnSign.visible()
                            btnForm.visibility = View.VISIBLE
                            btnClose.visibility = View.GONE
                        }
                        6 -> {
                            itemTvStatus.text = "反馈超时"
                            itemTvStatus.setTextColor(Color.parseColor("#f17373"))
                            btnChat.visibility = View.GONE
                            btnForm.visibility = View.VISIBLE
                            btnSign.visible()
                            btnClose.visibility = View.GONE
                        }
                        3 -> {
                            itemTvStatus.text = "回访完成"
                            btnForm.text = "回访详情"
                            itemTvStatus.setTextColor(Color.parseColor("#999999"))
                            btnChat.visibility = View.GONE
                            btnForm.visibility = View.VISIBLE
                            btnSign.visible()
                            btnClose.visibility = View.GONE
                        }
                        7 -> {
                            itemTvStatus.text = "已关闭"
                            itemTvStatus.setTextColor(Color.parseColor("#f17373"))
                            btnChat.visibility = View.GONE
                            btnSign.visible()
                            btnForm.visibility = View.GONE
                            btnClose.visibility = View.GONE
                        }
                    }
                    LogUtils.d("status 073")
                }
                1 -> {
                    llOperate.gone()
                    itemTvStatus.gone()
                    LogUtils.d("status 1")
                }
                4 -> {
                    llOperate.visible()
                    itemTvStatus.gone()
                    btnChat.visible()
                    btnSign.visible()
                    btnForm.gone()
                    btnClose.visible()
                    // An iopen of 0 shows one label, and any other value shows the other one.
                    if (item.iopen == 0){
                        btnClose.text = "开启"
                    }else{
                        btnClose.text = "禁言"
                    }
                    btnCheck.gone()
                    LogUtils.d("status 4")
                }
                6 -> {
                    btnSign.visible()
                    itemTvStatus.gone()
                    btnChat.visible()
                    llOperate.visible()
                    btnForm.gone()
                    btnClose.gone()
                    btnCheck.gone()
                    LogUtils.d("status 6")
                }
            }
            // Builds name, gender and age separated by two spaces, for example name + "  " +
            // gender + "  " + age + "岁".
            itemTvJiuzhenUserName.text = StringBuilder().apply {
                append(FormatUtils.checkEmpty(item.memberName))
                    .append("  ").append(AppUtils.getGender(item.gender)).append("  ")
                    .append(item.age).append("岁")
            }
            Glide.with(context).load(item.headurl)
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .into(rivHeader)
            // The default list 0, 7, 3 matches the types that show status above. Any other type
            // shows discharge diagnosis and date instead.
            if (historyTypes.contains(type)){
                tvTit1.text = "随访内容："
                tvTit2.text = "随访时间："
                itemTvCyContent.text = FormatUtils.checkEmpty( item.formName)
                // Removes a midnight time part and then trims characters up to space, so "X
                // 00:00:00" becomes "X".
                itemTvCyTime.text = FormatUtils.checkEmpty( item.hfTime).replace("00:00:00","").trim { it <= ' ' }
            }else{
                tvTit1.text = "出院诊断："
                tvTit2.text = "出院日期："
                itemTvCyContent.text = FormatUtils.checkEmpty( item.dischargeDiagnosis)
                itemTvCyTime.text = FormatUtils.checkEmpty( item.leaveHospitalTime)
            }
            // Listeners are reassigned on every bind, so each one captures the item currently
            // shown in this row.
            holder.itemView.setOnClickListener {
                // only type 1 opens the sign page on item click
                if (type != 1) {
                    return@setOnClickListener
                }
                val intent = Intent()
                // Uses the contract id when the record has a contract, and otherwise the record's
                // own id. The check and sign buttons below use the same rule.
                intent.putExtra("contractId", if (item.contract == null) item.id else item.contract.id)
                intent.setClass(context, FollowUpSignActivity::class.java)
                context.startActivity(intent)
            }
            btnCheck.setOnClickListener {
                val intent = Intent()
                intent.putExtra("contractId", if (item.contract == null) item.id else item.contract.id)
                intent.setClass(context, FollowUpSignActivity::class.java)
                context.startActivity(intent)
            }
            btnSign.setOnClickListener {
                val intent = Intent()
                intent.putExtra("contractId", if (item.contract == null) item.id else item.contract.id)
                intent.setClass(context, FollowUpSignActivity::class.java)
                context.startActivity(intent)
            }
            // Sends the record's own id and its returnStatus, never the contract id.
            btnForm.setOnClickListener {
                val intent = Intent()
                intent.putExtra("id", item.id)
                intent.putExtra("status", item.returnStatus)
                intent.setClass(context, AssessmentActivity::class.java)
                context.startActivity(intent)
            }
            btnChat.setOnClickListener {
                val bundle = Bundle()
                // Types 4, 5 and 6 send the record id. All other types read the id from
                // item.contract.
                when (type) {
                    4, 5, 6 -> {
                        bundle.putLong("contractId", item.id)
                    }
                    else -> {
                        bundle.putLong("contractId", item.contract.id)
                    }
                }
                bundle.putInt("contractStatus", item.returnStatus)
                bundle.putInt("liveType", 3)
                bundle.putString("memberName", item.memberName)
                bundle.putInt("gender", item.gender)
                bundle.putInt("age", item.age)
                ARouterUtils.navigation("/nim/FPTeamImActivity", bundle)
            }
            // Prefers the contract's id and iopen over the record's. The record id is always
            // passed as the third argument, so update can still identify the row.
            btnClose.setOnClickListener {
                update(
                    if (item.contract == null) item.id else item.contract.id,
                    if (item.contract == null) item.iopen else item.contract.iopen,
                    item.id,
                    type
                )
            }
        }
    }
}
