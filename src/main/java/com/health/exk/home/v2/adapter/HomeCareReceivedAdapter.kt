/*
 * Renders rows for orders still in progress with the same picture, text and status label as the
 * completed list, plus two action labels chosen from serviceStatus. For status 4 it starts a Timer
 * that refreshes an elapsed-time string every second on the main thread. It then hands that timer
 * to HomeCareUtil.putTimer, so the timer lives outside this adapter.
 */
package com.health.exk.home.v2.adapter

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
import com.health.exk.home.databinding.ItemHomeCareReceivedBinding
import com.health.exk.home.v2.entity.OrderRecord
import com.health.exk.home.v2.utils.HomeCareUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class HomeCareReceivedAdapter :
    BaseQuickAdapter<OrderRecord, BaseViewHolder>(R.layout.item_home_care_received) {

    override fun convert(holder: BaseViewHolder, item: OrderRecord) {
        val binding = ItemHomeCareReceivedBinding.bind(holder.itemView)
        Glide.with(holder.itemView.context).load(AppUtils.loadUrl(item.servicePic))
            .into(binding.ivServiceImage)
        binding.tvServiceName.text = item.serviceName
        binding.tvVisitor.text = item.memberName
        binding.tvServiceAddress.text = item.address
        binding.tvAppointTime.text =
            item.appointmentTime + " " + item.timeStart + " - " + item.timeEnd
        binding.tvServiceProgress.text = HomeCareUtil.getServiceProgress(item.serviceStatus)
        // Statuses 2 to 4 get the stop-service label, 0 and 1 get the abandon-order label, and
        // anything else is empty.
        binding.tvMid.text = when (item.serviceStatus) {
            2, 3, 4 -> "中止服务"
            0, 1 -> "放弃订单"
            else -> ""
        }
        // The right action follows the order flow: 0 accept, 1 depart, 2 verify, 3 start and 4
        // finish. Any other status is empty.
        binding.tvRight.text = when (item.serviceStatus) {
            1 -> "确认出发"
            2 -> "工单核销"
            3 -> "开始服务"
            4 -> "完成服务"
            0 -> "确认接单"
            else -> ""
        }
        // Only status 4, the in-service step, shows a running clock.
        if (item.serviceStatus == 4) {
            binding.tvTime.visible()
            getServiceTime(item.startServiceTime, binding.tvTime)
        } else {
            binding.tvTime.gone()
        }
    }


    private fun getServiceTime(startServiceTime: String?, tvTime: TextView) {
        // A null or empty start time returns early, leaving tvTime with whatever text it already
        // had.
        if (TextUtils.isEmpty(startServiceTime)) return
        // startServiceTime must match this pattern exactly. Otherwise SimpleDateFormat.parse
        // throws a ParseException.
        val simpleDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val startTime = simpleDate.parse(startServiceTime)
        // TimerTask runs on the Timer's own background thread, so each tick posts the text update
        // to the main looper.
        val handler = Handler(Looper.getMainLooper())
        val timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post {
                    // Elapsed milliseconds are split into hours, minutes and seconds. For example,
                    // 3,725,000 ms gives 1 h, 2 min (125,000 / 60,000) and 5 s.
                    val costTime = Date().time - (startTime?.time ?: 0L)
                    val hours = (costTime / (60 * 60 * 1000))
                    val minutes = ((costTime % (60 * 60 * 1000)) / (60 * 1000))
                    val seconds = (((costTime % (60 * 60 * 1000)) % (60 * 1000)) / 1000)
                    tvTime.text = HomeCareUtil.getServiceTiming(
                        hours.toInt(),
                        minutes.toInt(),
                        seconds.toInt()
                    )
                }
            }
        }, 0, 1000)
        // The adapter keeps no reference to the timer, so HomeCareUtil is the only place it can be
        // reached afterwards.
        HomeCareUtil.putTimer(timer)
    }
}
