/*
 * Binds each prescription group row by building a nested patient list from item.list with
 * CreatePrescriptionSubAdapter. The group's isOpen flag decides the status label and whether the
 * add-patient link is shown, and it is handed down so each patient row knows whether to show its
 * cancel control.
 */
package com.health.exk.home.v2.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.base.util.click
import com.base.util.gone
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.PrescriptionEntity
import com.health.exk.home.R
import com.health.exk.home.aty.CreatePrescriptionActivity
import com.health.exk.home.databinding.ItemCreatePrescriptionBinding

class CreatePrescriptionAdapter : BaseQuickAdapter<PrescriptionEntity, BaseViewHolder>(R.layout.item_create_prescription) {

    override fun convert(holder: BaseViewHolder, item: PrescriptionEntity) {
        val binding = ItemCreatePrescriptionBinding.bind(holder.itemView)
        // A fresh sub adapter is made on every bind, so a recycled row never keeps the previous
        // group's patients or open state.
        val consultV2AAdapter = CreatePrescriptionSubAdapter()
        consultV2AAdapter.setList(item.list)
        // The sub adapter reads isOpen in its own convert, so this must be set before its rows are
        // bound.
        consultV2AAdapter.isOpen = item.isOpen
        binding.run {
            // Open groups show the in-progress label and hide the add link; closed groups show the
            // all-patients label with the link visible.
            tvStatus.text = if (item.isOpen) {
                tvAddPerson.visibility = View.GONE
                "开方中"
            } else {
                tvAddPerson.visibility = View.VISIBLE
                "全部就诊人"
            }

            // The clock icon is hidden for every group.
            ivClock.gone()   //先全没闹钟

            recConsul.run {
                adapter = consultV2AAdapter
                layoutManager = LinearLayoutManager(context)
            }

            // The link opens CreatePrescriptionActivity without extras.
            tvAddPerson.click{
                //跳转查询就诊人界面
                ActivityUtils.startActivity(CreatePrescriptionActivity::class.java)
            }
        }
    }
}
