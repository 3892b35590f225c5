/*
 * Shows consultation groups by time slot. Each row holds a nested list backed by its own
 * ConsulSubAdapterV2, a vertical LinearLayoutManager, and an empty view reading "暂无记录" for when
 * item.list has no entries.
 */
package com.health.exk.home.v2.adapter

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.FindInqPageEntity
import com.health.exk.home.R
import com.health.exk.home.databinding.ItemConsulV2Binding

class ConsulAdapterV2 : BaseQuickAdapter<FindInqPageEntity, BaseViewHolder>(R.layout.item_consul_v2) {
    override fun convert(holder: BaseViewHolder, item: FindInqPageEntity) {
        val binding = ItemConsulV2Binding.bind(holder.itemView)
        // A new child adapter and empty view are created on every bind, so the nested list is
        // rebuilt whenever this row is bound. Its pageSetting stays 0.
        val adapter = ConsulSubAdapterV2()
        binding.tvTime.text = getStatusDescStatus(item.time)
        // An amount containing "/" such as "3/10" is shown as is. Otherwise "人" is appended, so
        // "5" becomes "5人".
        binding.tvPersonNum.text= if (item.amount.contains("/")){
            item.amount
        }else{
            item.amount+"人"
        }
        binding.recConsul.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.item_no_data, null, false)
        emptyView.findViewById<TextView>(R.id.tvRemind).text="暂无记录"
        adapter.setEmptyView(emptyView)
        adapter.setList(item.list)
    }

    /**
     * Codes "1" to "4" map to morning, afternoon, night and all day. Any other value is returned
     * unchanged.
     */
    fun getStatusDescStatus(time: String): String {
        return when (time) {
            "1" -> "上午"
            "2" -> "下午"
            "3" -> "夜间"
            "4" -> "全天"
            else -> {
                time
            }
        }
    }
}
