/*
 * Shows one appointment and lets the user pick a date and time slot, then confirm it, hand booking
 * over to the patient, or cancel it. initData loads the appointment using the "id" extra and fills
 * itemId, orderId and orderNumber, which the buttons need. A date chosen in
 * AppointmentDateActivity arrives on the "selectedDate" bus event and loads that day's slots.
 * Tapping a slot stores its itemResourceId. Each of the three actions calls a view model method,
 * waits 300 ms, posts "appointmentRefreshData" and closes the screen.
 */
package com.health.exk.home.v2.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.base.util.click
import com.base.util.gone
import com.base.util.visible
import com.haibin.calendarview.Calendar
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.home.R
import com.health.exk.home.adapter.AppointmentTimeAdapter
import com.health.exk.home.databinding.HomeActivityAppointmentBinding
import com.health.exk.home.model.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class AppointmentTimeActivity : BaseActivity() {

    val binding: HomeActivityAppointmentBinding by viewBinding(HomeActivityAppointmentBinding::bind)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.timeList.adapter = appointmentAdapter
        // Stores the tapped slot's resource id and position, then redraws the whole list so the
        // highlight moves to the new row.
        appointmentAdapter.setOnItemClickListener { adapter, view, position ->
            itemResourceId = appointmentAdapter.getItem(position).itemResourceId
            appointmentAdapter.selectPosition = position
            appointmentAdapter.notifyDataSetChanged()
        }

        binding.appointDate.click {
            // itemId stays empty until the detail callback in initData has set it.
            AppointmentDateActivity.startActivity(this, itemId)
        }

        // 选择的日期
        LiveEventBus.get().with("selectedDate", Calendar::class.java).observe(this) {
            // Maps the calendar's week index, with 0 as Sunday. Any value outside 0–5 falls
            // through to the last label.
            val week =  when(it.week){
                0 -> "星期日"
                1 -> "星期一"
                2 -> "星期二"
                3 -> "星期三"
                4 -> "星期四"
                5 -> "星期五"
                else -> "星期六"
            }
            // Pads month and day to two digits, so month 3 and day 7 become "03" and "07". The
            // same yyyy-MM-dd text is used both for display and for the slot query.
            val month = if (it.month < 10) "0${it.month}" else it.month.toString()
            val day = if (it.day < 10) "0${it.day}" else it.day.toString()
            binding.appointDate.text = (it.year.toString() + "-")  + (month + "-")  + (day)  +"（$week）"

            // A new date clears the selected position and itemResourceId, so a slot from the
            // previous date cannot be submitted. An empty result hides the list instead of showing
            // stale rows.
            viewModel.findDateDetails(itemId, it.year.toString() + "-" + month + "-" + day) { list ->
                appointmentAdapter.selectPosition = -1
                itemResourceId = ""
                if (list.isEmpty()) {
                    binding.timeList.gone()
                } else {
                    binding.timeList.visible()
                    appointmentAdapter.setList(list)
                }
            }

        }

        // 移交患者预约
        binding.patientAppoint.click {
            // The dialog is not cancelable, so only its two buttons can dismiss it.
            val dialog = CommonDialog(this, "确认移交给患者预约吗？", "", "确认", "取消", 1)
            dialog.setCancelable(false)
            dialog.show()
            dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                override fun doConfirm() {
                    // A blank itemId means the appointment detail has not loaded yet.
                    if (itemId.isBlank()) {
                        StatusDialog.fail("页面数据异常")
                        return
                    }
                    CoroutineScope(Dispatchers.Main).async {
                        viewModel.updateReservation(id, "2") {

                        }
                        // The result callback above is empty. The pause comes before the refresh
                        // event is posted and the screen closes.
                        delay(300)
                        LiveEventBus.get().with("appointmentRefreshData").post("移交给患者预约")
                        dialog.dismiss()
                        finish()
                    }
                }

                override fun doCancel() {
                    dialog.dismiss()
                }

            })

        }

        // 确认预约
        binding.confirmAppoint.click {
            // The date label still shows the placeholder text, so no date has been chosen yet.
            if (binding.appointDate.text.toString() == "请选择") {
                StatusDialog.fail("请选择预约日期")
                return@click
            }
            // Stays blank until a slot is tapped, and is reset whenever a new date is picked.
            if (itemResourceId.isBlank()){
                StatusDialog.fail("请选择预约时间段")
                return@click
            }
            CoroutineScope(Dispatchers.Main).async {
                viewModel.createOrder(id, itemId, itemResourceId){

                }

                delay(300)
                LiveEventBus.get().with("appointmentRefreshData").post("确定预约")
                finish()
            }
        }

        // 取消预约
        binding.cancelAppoint.click {
            val dialog = CommonDialog(this, "取消预约吗？", "", "确认", "取消", 1)
            dialog.setCancelable(false)
            dialog.show()
            dialog.setOnClickListener(object : CommonDialog.ClickListenerInterface {
                override fun doConfirm() {
                    // Both values are set only by the initData callback.
                    if (orderId.isBlank() || orderNumber.isBlank()) {
                        StatusDialog.fail("页面数据异常")
                        return
                    }
                    CoroutineScope(Dispatchers.Main).async {
                        viewModel.applyRefund(orderId, orderNumber) {

                        }
                        delay(300)
                        // Posts the same payload as the confirm action.
                        LiveEventBus.get().with("appointmentRefreshData").post("确定预约")
                        dialog.dismiss()
                        finish()
                    }
                }

                override fun doCancel() {
                    dialog.dismiss()
                }

            })
        }

    }



    private val viewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    /**
     * Null when the extra is missing; initData then queries with an empty string.
     */
    private val id: String? by lazy { intent?.getStringExtra("id") }
    /**
     * These start empty. initData fills the first three, and slot taps set itemResourceId.
     */
    private var itemId = ""
    private var orderId = ""
    private var orderNumber = ""
    private var itemResourceId = ""

    override fun getLayoutId(): Int = R.layout.home_activity_appointment

    override fun initData() {
        // The callback also enables the patient hand-over button only when checkType is 3.
        viewModel.findAppointmentDetail(id.orEmpty()) {
            itemId = it.id
            orderId = it.orderId
            orderNumber = it.orderNumber
            binding.checkProName.text = it.itemName
            binding.departRoom.text = it.deptName
            binding.addressName.text = it.examAddress
            binding.patientName.text = it.memberName
            binding.doctorName.text = it.doctorName
            // 是否移交给患者预约
            binding.patientAppoint.isEnabled = it.checkType == 3
        }
    }

    // 预约时间段
    private val appointmentAdapter by lazy { AppointmentTimeAdapter() }

    companion object {
        /**
         * Puts the id under the "id" key that the id property reads back.
         */
        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, AppointmentTimeActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
