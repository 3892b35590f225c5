/*
 * Renders each medication-usage group as a title over a nested vertical list of its record
 * entries. Each bind builds a fresh GovItemUserMedicalAdapter for that list. Tapping an inner row
 * turns the tapped entry into JSON with the shared Gson instance. It then opens
 * GovUseMedicalDetailActivity with that JSON under the "data" extra.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.activity.GovUseMedicalDetailActivity
import net.cyvofen.familydoctor.gov.entity.UseMedicalUiEntity

/**
 * 患者用药情况
 */
class GovUserMedicalAdapter : BaseQuickAdapter<UseMedicalUiEntity, BaseViewHolder>(R.layout.item_use_medical) {

    /**
     * One Gson instance lives as long as the adapter and is reused by every inner click listener.
     */
    val gson = Gson()

    override fun convert(holder: BaseViewHolder, item: UseMedicalUiEntity) {
        holder.setText(R.id.tv_title, item.title)
        val rvList = holder.getView<RecyclerView>(R.id.rec_content)
        // Every bind creates a new inner adapter and layout manager, so a reused row view never
        // keeps the records of the item it showed before.
        val adapter = GovItemUserMedicalAdapter()
        rvList.adapter = adapter
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        adapter.setList(item.record)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = adapter.data[position] as UseMedicalUiEntity
                val intent =
                    Intent(context, GovUseMedicalDetailActivity::class.java).apply {
                        // The detail screen receives the entry as a JSON string, so the field
                        // names Gson writes here must match what that screen reads back.
                        putExtra("data", gson.toJson(data))
                    }
                ActivityUtils.startActivity(intent)
            }
        })
    }

}
