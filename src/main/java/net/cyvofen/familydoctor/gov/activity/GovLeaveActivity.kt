/*
 * Implements a leave-request screen that lets the user pick a leave type and a date/time range,
 * shows the approval chain for that range, and submits the request. initView first subscribes to
 * three GovState properties on govModel and only then fires the dictionary and approval queries.
 * The chosen range exists only as text in the binding's views; getTimeLimitPair reads it back for
 * every request. Responses fill leaveTypeList, approvalEntity and the process adapter, and
 * submission is allowed only once a reason, a type and an approval chain are all present.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.util.StatusDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import java.util.Date
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityGovLeaveBinding
import net.cyvofen.familydoctor.gov.adapter.ApprovalProcessAdapter
import net.cyvofen.familydoctor.gov.entity.ApprovalEntity
import net.cyvofen.familydoctor.gov.entity.LeaveTypeEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.hospitaldatamanage.utils.TimeConstants
import net.cyvofen.familydoctor.utils.DialogUtils

/**
 *
 *  Use： 请假
 *
 */
class GovLeaveActivity : BaseActivity() {
    /**
     * Every request and every onEach subscription on this screen goes through this one model
     * instance, built with a fresh GovState.
     */
    val govModel = GovModel(GovState())

    override fun getLayoutId(): Int = R.layout.activity_gov_leave
    val viewbind: ActivityGovLeaveBinding by viewBinding(ActivityGovLeaveBinding::bind)

    /**
     * tvCopyer is assigned only inside addHeadFoot, which runs just before it is read in
     * afterQueryApproval.
     */
    lateinit var approvalProcessAdapter: ApprovalProcessAdapter
    lateinit var tvCopyer: TextView
    /**
     * pattern is the on-screen date format, patternHour reads the views back with seconds added,
     * and httpPattern is the format sent in requests.
     */
    val pattern = "yyyy年MM月dd日"
    val patternHour = "yyyy年MM月dd日 HH:mm:ss"
    val httpPattern = "yyyy-MM-dd HH:mm:ss"
    /**
     * The leave-type picker indexes into this list, so it must stay in the same order as the names
     * shown in the dialog.
     */
    var leaveTypeList = ArrayList<LeaveTypeEntity>()
    var leaveTypeEntity: LeaveTypeEntity? = null
    /**
     * Holds the approval chain from the latest successful query; submission needs it non-null and
     * takes the cc and approver lists from it.
     */
    var approvalEntity: ApprovalEntity? = null

    /**
     * Runs when the range picker returns with result code 11. It writes the returned date and hour
     * strings into the views, derives the weekday labels by parsing the dates with pattern, then
     * re-queries the approval chain for the new range.
     */
    var selectTimeResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == 11 && data != null) {
                val bundle = data.extras
                bundle?.let {
                    val start = it.getString("start")
                    val end = it.getString("end")
                    val startHour = it.getString("startHour")
                    val endHour = it.getString("endHour")
                    val startTime = TimeUtils.string2Millis(start, "yyyy年MM月dd日")
                    val endTime = TimeUtils.string2Millis(end, "yyyy年MM月dd日")
                    viewbind.tvStartYear.text = start
                    viewbind.tvEndYear.text = end
                    viewbind.tvStartTime.text =
                        TimeConstants.getWeekOfDate(Date(startTime))
                    viewbind.tvEndTime.text = TimeConstants.getWeekOfDate(Date(endTime))
                    viewbind.tvStartTimeHour.text = startHour
                    viewbind.tvEndTimeHour.text = endHour
                    queryApproval()
                }
            }
        }

    override fun initView() {
        afterFindDictionDtoByParentType()
        afterQueryApproval()
        afterSaveApproval4Leave()
        approvalProcessAdapter = ApprovalProcessAdapter()
        // Must run before queryApproval, because getTimeLimitPair builds the request range from
        // these text views.
        viewbind.initTimeRange()
        queryApproval()
        govModel.findDictionDtoByParentType("LEAVE_TYPE")
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)

        viewbind.recContent.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = approvalProcessAdapter
            layoutManager = LinearLayoutManager(context)
        }

        viewbind.tvSubmit.setOnClickListener {
            if (isCanSubmit()) {
                val param = hashMapOf<String, Any>()
                // isCanSubmit has already checked that leaveTypeEntity is non-null, so leaveType
                // is always sent.
                leaveTypeEntity?.let { param["leaveType"] = it.dictType }
                val getTimeLimit = viewbind.getTimeLimitPair()
                param["startTime"] = getTimeLimit.first
                param["endTime"] = getTimeLimit.second
                val reason = viewbind.etReason.text.toString()
                // Empty lists are sent when the entity's ccUserList or approverUserList is null.
                val duplicate = approvalEntity?.ccUserList ?: ArrayList()
                val approver = approvalEntity?.approverUserList ?: ArrayList()
                govModel.saveApplyForLeave(param, reason, duplicate, approver)
            } else {
                StatusDialog.Companion.fail("请补全内容后提交~")
            }
        }
        viewbind.tvSelectLeave.setOnClickListener {
            val list = ArrayList(leaveTypeList.map { it.dictName })
            // Index i matches leaveTypeList because the names were mapped from it in the same
            // order.
            DialogUtils.showBottomListView(list, "请选择请假类型") { string, i ->
                leaveTypeEntity = leaveTypeList[i]
                viewbind.tvSelectLeave.text = leaveTypeEntity?.dictName
            }
        }
        viewbind.llTime.setOnClickListener {
            val newIntent = Intent(this, DateSelectRangeActivity::class.java)
            // The date and hour texts are joined with a space, and the colon check picks the parse
            // format: an hour such as "08:00" selects the pattern with " HH:mm", while an empty
            // hour falls back to the date-only pattern.
            val start =
                viewbind.tvStartYear.text.toString() + " " + viewbind.tvStartTimeHour.text
            val end =
                viewbind.tvEndYear.text.toString() + " " + viewbind.tvEndTimeHour.text
            LogUtils.d("start : $start end : $end")
            val startTime =
                TimeUtils.string2Millis(start, if (start.contains(":")) "$pattern HH:mm" else pattern)
            val endTime =
                TimeUtils.string2Millis(end, if (end.contains(":")) "$pattern HH:mm" else pattern)
            newIntent.putExtra("startTimeLong", startTime)
            newIntent.putExtra("endTimeLong", endTime)
            selectTimeResult.launch(newIntent)
        }
    }

    /**
     * Builds a header that shows the cc line, and a footer titled "结束" with its cc text and copy
     * line hidden, around the approver list.
     */
    private fun addHeadFoot() {
        val head = LayoutInflater.from(this)
            .inflate(R.layout.item_approval_process_head, null, false)
        tvCopyer = head.findViewById(R.id.tv_copyer)
        tvCopyer.visibility = View.VISIBLE
        val foot = LayoutInflater.from(this)
            .inflate(R.layout.item_approval_process_foot, null, false)
        val footCopyer = foot.findViewById<TextView>(R.id.tv_copyer)
        foot.findViewById<TextView>(R.id.tv_send_title).text = "结束"
        footCopyer.visibility = View.GONE
        foot.findViewById<View>(R.id.v_copy_line).visibility = View.GONE
        approvalProcessAdapter.addHeaderView(head)
        approvalProcessAdapter.addFooterView(foot)
    }

    /**
     * 请假申请提交结果
     */
    private fun afterSaveApproval4Leave() {
        // The screen closes only after the success dialog for a response whose isOriginSuccess is
        // true.
        govModel.onEach(GovState::saveApprove4Leave, UniqueOnly("/doctorapi/applyforLeave/saveApplyforLeave")) {
            MavericksViewModelUtils.filterSuccess(it, {}, {}, {})?.let {
                if (it.isOriginSuccess) {
                    StatusDialog.Companion.success("提交成功") {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Requests the approval chain for the range currently shown. It is called once at start-up and
     * again after each range selection.
     */
    private fun queryApproval() {
        val getTimeLimit = viewbind.getTimeLimitPair()
        govModel.findConfByUserAndDay(getTimeLimit.first, getTimeLimit.second, "1")
    }

    private fun afterQueryApproval() {
        govModel.onEach(GovState::approvalEntity, UniqueOnly("/doctorapi/approveConf/findConfByUserAndDay")) {
            MavericksViewModelUtils.filterSuccess(it, {}, {}, {})?.let {
                if (it.isOriginSuccess) {
                    // The list becomes visible on any successful response, even when the object is
                    // null.
                    viewbind.recContent.visibility = View.VISIBLE
                    it.`object`?.let {
                        approvalEntity = it
                        // Old header and footer views are removed before addHeadFoot runs, so
                        // repeated responses do not stack extra headers or footers.
                        approvalProcessAdapter.removeAllHeaderView()
                        approvalProcessAdapter.removeAllFooterView()
                        addHeadFoot()
                        tvCopyer.text = "抄送人:${it.ccUser}"
                        approvalProcessAdapter.setList(it.approverUserList)
                    }
                }
            }
        }
    }

    /**
     * Only the reason, the type and the approval chain are checked; the time range is not
     * validated here.
     */
    fun isCanSubmit(): Boolean {
        return !TextUtils.isEmpty(viewbind.etReason.text.toString())
                && leaveTypeEntity != null && approvalEntity != null
    }

    /**
     * Formats today with pattern, shifts the result by one day with getDayAfterNow, then parses it
     * back to get the weekday label. Start and end both use that same day.
     */
    private fun ActivityGovLeaveBinding.initTimeRange() {
        val dateString = TimeUtils.date2String(Date(), pattern)
        val dateTime = TimeConstants.getDayAfterNow(dateString, 1, pattern)
        val string2Date = TimeUtils.string2Date(dateTime, pattern)
        val weekOfDate = TimeConstants.getWeekOfDate(Date(string2Date.time))
        // 默认值 比当前时间多一天 当天早上-同一天晚上
        tvStartYear.text = dateTime
        tvEndYear.text = dateTime
        tvStartTime.text = weekOfDate
        tvEndTime.text = weekOfDate
        tvStartTimeHour.text = "08:00"
        tvEndTimeHour.text = "18:00"
    }

    private fun afterFindDictionDtoByParentType() {
        // The list is cleared and refilled rather than replaced, so the picker always reads the
        // latest response. A null object leaves the list empty.
        govModel.onEach(GovState::leaveTypeList, UniqueOnly("/doctorapi/operateDiction/findDictionDtoByparentType")) {
            MavericksViewModelUtils.filterSuccess(it, {}, {}, {})?.let {
                if (it.isOriginSuccess) {
                    leaveTypeList.clear()
                    leaveTypeList.addAll(it.`object` ?: ArrayList())
                }
            }
        }
    }

    /**
     * An empty hour defaults to "00:00", and ":00" is appended for seconds. For example, an hour
     * text of "08:00" becomes "…日 08:00:00", is parsed with patternHour and is reformatted as
     * "yyyy-MM-dd 08:00:00".
     */
    private fun ActivityGovLeaveBinding.getTimeLimitPair(): Pair<String, String> {
        val start =
            "${tvStartYear.text} ${if (TextUtils.isEmpty(tvStartTimeHour.text)) "00:00" else tvStartTimeHour.text}:00"
        val end =
            "${tvEndYear.text} ${if (TextUtils.isEmpty(tvEndTimeHour.text)) "00:00" else tvEndTimeHour.text}:00"
        LogUtils.d("start : $start end : $end")
        val startTime2 = TimeUtils.string2Date(start, patternHour)
        val endTime2 = TimeUtils.string2Date(end, patternHour)
        val format = httpPattern
        val startTime = TimeUtils.date2String(startTime2, format)
        val endTime = TimeUtils.date2String(endTime2, format)
        return Pair(startTime, endTime)
    }

    /**
     * Left empty; all loading starts in initView.
     */
    override fun initData() {
    }

    /**
     * The right title-bar action opens GovLeaveRecordActivity with type 0.
     */
    override fun rightClick(v: View?) {
        val intent = Intent(this, GovLeaveRecordActivity::class.java)
        intent.putExtra("type", 0)
        ActivityUtils.startActivity(intent)
    }
}
