/*
 * Shows each hospital department group as its nickname over a nested vertical list of its doctors,
 * drawn by SelectPersonCircleHeadAdapter. Tapping a doctor sends that doctor's id, as a Long under
 * "id", to the GovMenuDoctorDetailAty route through ARouterUtils.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.bean.DoctorDetail
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.HospitalMailListEntity

class HospitalTopMailListAdapter : BaseQuickAdapter<HospitalMailListEntity, BaseViewHolder>(R.layout.item_hospital_mail_list) {

    override fun convert(holder: BaseViewHolder, item: HospitalMailListEntity) {

        holder.setText(R.id.tv_group_name, item.deptNickname)

        val rvList = holder.getView<RecyclerView>(R.id.rec_mail)

        // Each bind creates a new inner adapter. Its click listener looks up the doctor by
        // position in that same inner adapter, so the id sent always comes from this group's own
        // list.
        val adapter = SelectPersonCircleHeadAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val data: DoctorDetail = adapter.getItem(position)
            val bundle = Bundle().apply {
                putLong("id", data.id)
            }
            ARouterUtils.navigation("/docFriend/GovMenuDoctorDetailAty", bundle)
        }
        rvList.adapter = adapter
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        adapter.setList(item.doctorList)
    }

}
