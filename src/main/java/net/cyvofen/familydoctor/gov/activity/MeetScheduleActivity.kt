/*
 * Shows the details of one schedule entry, found by the "id" intent extra. initView first
 * registers a subscription on the model's meetScheduleEntity state. It then asks the model for the
 * detail, and onResume asks again. When a successful response arrives, the subscription fills in
 * the views and stores the entity. The person click and the title bar's right action both
 * serialize that stored entity with Gson and pass it to the next screen.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.http.entity.HttpResultK
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityMeetScheduleBinding
import net.cyvofen.familydoctor.gov.adapter.GetDocumentPersonListActivity
import net.cyvofen.familydoctor.gov.entity.MeetScheduleEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

/**
 *日程详情页面
 */
class MeetScheduleActivity : BaseActivity() {
    override fun changeBar(): Boolean {
        return false
    }
    override fun getLayoutId(): Int {
       return R.layout.activity_meet_schedule;
    }

    /**
     * The model is owned by this activity, and its results reach the screen only through the
     * subscription in afterFindScheduleDetail.
     */
    val govModel: GovModel = GovModel(GovState())
    val viewbind :ActivityMeetScheduleBinding by viewBinding()
    val gson: Gson = Gson()
    /**
     * Stays null until the first successful response is handled, so taps on tvMeetPerson do
     * nothing before then.
     */
    var meetScheduleEntity: MeetScheduleEntity ?=null
    /**
     * Read lazily from the launching intent; a missing extra is sent to the model as an empty
     * string.
     */
    val id by lazy { intent?.getStringExtra("id") }
    override fun initView() {
        // The subscription is registered before the request below is issued, so that request's
        // result has a listener.
        afterFindScheduleDetail()
        viewbind.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            BarUtils.transparentStatusBar(window)
            govModel.findScheduleDetailById(id?:"")
            tvMeetPerson.setOnClickListener {
                meetScheduleEntity?.let {
                    // The attendee list travels to the next screen as a JSON string under
                    // "docJson".
                    val jsonList = gson.toJson(it.userList)
                    val docPerIntent = Intent(this@MeetScheduleActivity,GetDocumentPersonListActivity::class.java)
                    docPerIntent.putExtra("docJson",jsonList)
                    ActivityUtils.startActivity(docPerIntent)
                }
            }
        }
    }

    private fun afterFindScheduleDetail() {
        // UniqueOnly is keyed on the endpoint path, which gives this subscription a fixed
        // identity.
        govModel.onEach(GovState::meetScheduleEntity, UniqueOnly("/doctorapi/schedule/findById")){
            it.filterSuccess<HttpResultK<MeetScheduleEntity>> ()?.let {
                // Only responses that pass isOriginSuccess change the screen; any other response
                // leaves the earlier content as it was.
                if (it.isOriginSuccess()){
                    viewbind.apply {
                        it.`object`?.let {
                            meetScheduleEntity = it
                            tvMeetTitle.text = it.title
                            // A scheduleType of "1" shows the address line; every other value
                            // hides it.
                            if (it.scheduleType == "1"){
                                tvMeetAddress.visibility = View.VISIBLE
                                tvMeetAddress.text = "会议地址："+it.meetingAddr
                            }else{
                                tvMeetAddress.visibility = View.GONE
                            }

                            tvMeetTime.text = "会议时间："+it.startTime+" - "+it.endTime
                            tvMeetPerson.text = it.userName
                            tvMeetContent.text = it.scheduleContent
                            // For example, isRemind "1" with remindTime "15" shows "提前15分钟提醒".
                            if (it.isRemind == "1"){
                                //是否提醒
                                tvRemind.text = "提前"+it.remindTime+"分钟提醒"
                            }else{
                                tvRemind.text = "不提醒"
                            }

                            // Only "Y" shows the title bar's right view, which is what triggers
                            // rightClick.
                            if (it.isUpdate == "Y"){
                                titleBar.rightView.visibility = View.VISIBLE
                            }else{
                                titleBar.rightView.visibility = View.GONE
                            }
                        }

                    }

                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * Passes the stored entity to GovCreateMeetActivity as JSON under "detail".
     */
    override fun rightClick(v: View?) {
        var intent = Intent(this@MeetScheduleActivity,GovCreateMeetActivity::class.java)
        intent.putExtra("detail",gson.toJson(meetScheduleEntity))
        ActivityUtils.startActivity(intent)
    }

    /**
     * Fetches again on each resume, so the details are reloaded whenever the screen comes back to
     * the front.
     */
    override fun onResume() {
        super.onResume()
        govModel.findScheduleDetailById(id?:"")
    }

}
