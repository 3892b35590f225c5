/*
 * Binds one patient row inside a prescription group: avatar, a truncated name, gender and age,
 * plus a tap that opens CreatePrescriptionActivity with the patient's ids. The parent sets isOpen
 * before the rows bind, and that flag alone decides whether the cancel control shows. Confirming
 * cancellation in the dialog posts the clinicId on the LiveEventBus key
 * "CreatePrescriptionSubAdapter#del". Whatever listens on that key does the actual removal.
 */
package com.health.exk.home.v2.adapter

import android.content.Intent
import android.view.View

import com.base.util.click
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.Patient
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.R
import com.health.exk.home.aty.CreatePrescriptionActivity
import com.health.exk.home.databinding.ItemCreatePrescriptionSubBinding
import com.base.bus.LiveEventBus

class CreatePrescriptionSubAdapter : BaseQuickAdapter<Patient, BaseViewHolder>(R.layout.item_create_prescription_sub) {
    /**
     * This is shared by every row of this adapter and is written by CreatePrescriptionAdapter.
     */
    var isOpen: Boolean = false

    override fun convert(holder: BaseViewHolder, item: Patient) {
        val binding = ItemCreatePrescriptionSubBinding.bind(holder.itemView)

        Glide.with(context)
                .load(item.avatar)
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .into(binding.ivAvatar)

        //去开方界面
        holder.itemView.setOnClickListener {
            val intent = Intent()
            // A blank clinicId is sent as 0L. Otherwise the string is parsed as a Long.
            intent.putExtra("clinicId", if (item.clinicId.isNotBlank()) item.clinicId.toLong() else 0L)
            intent.putExtra("pid", item.pid.toLong())
            intent.setClass(context, CreatePrescriptionActivity::class.java)
            context.startActivity(intent)
        }

        // An age of 0 is treated as unknown, so the age is computed from the birth string instead.
        val age = if(item.age != 0) {
            item.age
        } else {
            // PATTERN_1 is tried first. Any exception while parsing it falls back to PATTERN_3,
            // and that second attempt is not guarded.
            try {
                val birth = TimeUtils.getDateFromString(item.birth, TimeUtils.PATTERN_1)
                TimeUtils.getAge(birth)
            } catch(e: Exception) {
                val birth = TimeUtils.getDateFromString(item.birth, TimeUtils.PATTERN_3)
                TimeUtils.getAge(birth)
            }
        }

        // Names longer than five characters keep their first five and get "..." added, so a
        // seven-character name shows five characters plus the ellipsis. A gender of 1 shows 男 and
        // any other value shows 女.
        binding.tvInfo.text =
                "${if (item.name.length > 5) item.name.substring(0, 5) + "..." else item.name}   ${if (item.gender == 1) "男" else "女"}   $age"+"岁"
        LogUtils.d("rl_status isOpen : $isOpen")
        // Visibility is set in both branches so a recycled view never keeps the previous row's
        // state.
        if(isOpen) {
            binding.rlStatus.visibility = View.VISIBLE
        } else {
            binding.rlStatus.visibility = View.GONE
        }
        //取消就诊人
        binding.tvStatus.click{
            val dialog = CommonDialog(context, "请确认是否取消？", "确认", "取消", 1)
            dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                override fun doConfirm() {
                    dialog.cancel()
                    // The dialog is closed first, then only the clinicId is posted as the String
                    // payload.
                    LiveEventBus.get().with("CreatePrescriptionSubAdapter#del", String::class.java)
                            .post(item.clinicId)
                }

                override fun doCancel() {
                    dialog.cancel()
                }
            })
            dialog.show()
        }
    }
}
