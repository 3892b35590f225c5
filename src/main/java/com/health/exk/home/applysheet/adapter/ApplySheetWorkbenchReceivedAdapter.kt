/*
 * Binds one received order per row with the same picture, name and time fields as the completed
 * list, plus up to three action labels from ApplySheetWorkbenchUtil.getActionState. Rows whose
 * serviceTypeCode is 5 also show a running count from startServiceTime, refreshed every second by
 * a Timer that is handed to HomeCareUtil.putTimer.
 */
package com.health.exk.home.applysheet.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.TextView
import com.base.util.gone
import com.base.util.visible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.AppUtils
import com.health.exk.home.R
import com.health.exk.home.applysheet.utils.ApplySheetWorkbenchUtil
import com.health.exk.home.bean.ApplySheetOrderResponseEntity
import com.health.exk.home.databinding.ItemHomeCareReceivedBinding
import com.health.exk.home.v2.utils.HomeCareUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class ApplySheetWorkbenchReceivedAdapter : BaseQuickAdapter<ApplySheetOrderResponseEntity, BaseViewHolder>(R.layout.item_home_care_received) {
    override fun convert(holder: BaseViewHolder, item: ApplySheetOrderResponseEntity) {
        val binding = ItemHomeCareReceivedBinding.bind(holder.itemView)
        if (!item.servicePic.isNullOrBlank()) {
            Glide.with(holder.itemView.context)
                .load(AppUtils.loadUrl(item.servicePic))
                .placeholder(R.mipmap.ic_service_name)
                .error(R.mipmap.ic_service_name)
                .into(binding.ivServiceImage)
        } else {
            binding.ivServiceImage.setImageResource(R.mipmap.ic_service_name)
        }
        binding.tvServiceName.text = item.serviceName.takeIf { !it.isNullOrBlank() } ?: "申请单"
        binding.tvVisitor.text = item.memberName
        binding.tvServiceAddress.text = item.address
        binding.tvAppointTime.text = ApplySheetWorkbenchUtil.formatAppointTime(item)
        binding.tvServiceProgress.text = ApplySheetWorkbenchUtil.getProgressText(item)
        // Each of the three action labels is shown only when its text is non-blank, so the action
        // state decides how many of them appear.
        val actionState = ApplySheetWorkbenchUtil.getActionState(item)
        bindAction(binding.tvLeft, actionState.leftText)
        bindAction(binding.tvMid, actionState.midText)
        bindAction(binding.tvRight, actionState.rightText)
        // Only type 5 gets the running count. Other rows hide tvTime so that a recycled row does
        // not keep a stale count.
        if (item.serviceTypeCode == 5) {
            binding.tvTime.visible()
            getServiceTime(item.startServiceTime, binding.tvTime)
        } else {
            binding.tvTime.gone()
        }
    }

    private fun getServiceTime(startServiceTime: String?, tvTime: TextView) {
        // An empty or null start time leaves tvTime as it is and starts no timer.
        if (TextUtils.isEmpty(startServiceTime)) return
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val date = sdf.parse(startServiceTime)
        val handler = Handler(Looper.getMainLooper())
        val timer = Timer()
        // The task fires immediately and then every 1000 ms on the Timer's own thread. Posting
        // through a main-looper Handler moves the TextView update onto the UI thread.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post {
                    val curDate = Date()
                    // A null parsed date makes diff the full time elapsed since epoch.
                    val diff = curDate.time - (date?.time ?: 0L)
                    // Example: a diff of 3,725,000 ms gives day 1, hour 2 and minute 5, which are
                    // passed to HomeCareUtil.getServiceTiming.
                    val day = diff / (1000 * 60 * 60)
                    val hour = diff % (1000 * 60 * 60) / (1000 * 60)
                    val minute = diff % (1000 * 60) / 1000
                    tvTime.text = HomeCareUtil.getServiceTiming(day.toInt(), hour.toInt(), minute.toInt())
                }
            }
        }, 0, 1000)
        HomeCareUtil.putTimer(timer)
    }

    private fun bindAction(textView: TextView, value: String?) {
        if (value.isNullOrBlank()) {
            textView.gone()
        } else {
            textView.visible()
            textView.text = value
        }
    }
}
