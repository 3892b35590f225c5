/*
 * Builds and submits a business-travel application: a time range, a trip type, start and end
 * addresses, a vehicle and a reason. initView registers three GovModel observers first, so the
 * replies to the requests it then sends are handled, and it fills default times and click
 * handlers. Every time-range change calls queryApproval; the reply stores approvalEntity and
 * redraws the approver list, and submitting needs that entity. Address picks come back through
 * onActivityResult by request code, and the time range comes back through selectTimeResult. Submit
 * is blocked until isCanSubmit passes, and a successful save closes the screen.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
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
import com.google.gson.Gson
import com.health.commonlibrary.arouter.ARouterUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import java.util.Date
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityCreateBusinessTravelBinding
import net.cyvofen.familydoctor.gov.adapter.ApprovalProcessAdapter
import net.cyvofen.familydoctor.gov.entity.AddressEntity
import net.cyvofen.familydoctor.gov.entity.ApprovalEntity
import net.cyvofen.familydoctor.gov.entity.LeaveTypeEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.hospitaldatamanage.utils.TimeConstants
import net.cyvofen.familydoctor.utils.DialogUtils

class GovCreateBusinessTravelActivity : BaseActivity() {

    /**
     * Binding for the layout returned by getLayoutId; the helpers below read the form fields from
     * it.
     */
    val viewbind by viewBinding(ActivityCreateBusinessTravelBinding::bind)
    val govModel = GovModel(GovState())

    /**
     * Set in initView before any observer reply can reach addHeadFoot or setList.
     */
    lateinit var approvalProcessAdapter: ApprovalProcessAdapter
    var approvalEntity: ApprovalEntity? = null
    var startAddressEntity: AddressEntity? = null
    var endAddressEntity: AddressEntity? = null
    var leaveTypeEntity: LeaveTypeEntity? = null
    lateinit var tvCopyer: TextView
    /**
     * Display format of the year fields; patternHour adds the hour part so getTimeLimitPair can
     * parse a full timestamp, and httpPattern is the format sent in requests.
     */
    val pattern = "yyyy年MM月dd日"
    val patternHour = "yyyy年MM月dd日 HH:mm:ss"
    val httpPattern = "yyyy-MM-dd HH:mm:ss"
    /**
     * Filled in initView; the position of a label here decides the outType code at submit.
     */
    val selectTypeList = java.util.ArrayList<String>()

    /**
     * DateSelectRangeActivity answers with result code 11 and a bundle of date and hour strings.
     * The dates are parsed with pattern only to get their weekday labels. Approval rules are then
     * fetched again because they are looked up by the time range.
     */
    var selectTimeResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == 11 && it.data != null) {
            val intent = it.data
            val bundle = intent?.extras
            bundle?.let {
                val start = bundle.getString("start")
                val end = bundle.getString("end")
                val startHour = bundle.getString("startHour")
                val endHour = bundle.getString("endHour")
                val startLong = TimeUtils.string2Millis(start, pattern)
                val endLong = TimeUtils.string2Millis(end, pattern)
                viewbind.tvStartYear.text = start
                viewbind.tvEndYear.text = end
                viewbind.tvStartTime.text = TimeConstants.getWeekOfDate(Date(startLong))
                viewbind.tvEndTime.text = TimeConstants.getWeekOfDate(Date(endLong))
                viewbind.tvStartTimeHour.text = startHour
                viewbind.tvEndTimeHour.text = endHour
                queryApproval()
            }
        }
    }

    /**
     * Vehicle dictionary entries, in the order shown by the picker, so the picked index maps
     * straight back to an entry.
     */
    var leaveTypeList: java.util.ArrayList<LeaveTypeEntity> = java.util.ArrayList<LeaveTypeEntity>()
    var gson: Gson = Gson()
    override fun getLayoutId(): Int {
        return R.layout.activity_create_business_travel
    }

    override fun initView() {
        afterQueryApproval()
        afterSaveApplyforOut()
        afterFindDictionDtoByParentType()
        viewbind.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            initTimeRange(this)
            queryApproval()
            // Loads the vehicle dictionary; afterFindDictionDtoByParentType copies the reply into
            // leaveTypeList.
            govModel.findDictionDtoByParentType("VEHICLE_TYPE")
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            approvalProcessAdapter = ApprovalProcessAdapter()
            recContent.isNestedScrollingEnabled = false
            recContent.adapter = approvalProcessAdapter
            recContent.layoutManager = LinearLayoutManager(recContent.context)

            tvSubmit.setOnClickListener {
                if (!isCanSubmit()) {
                    StatusDialog.fail("请补全内容~")
                    return@setOnClickListener
                }
                // Both times use the same formatting as queryApproval, so the saved range is the
                // range the approval rules were fetched for.
                val timeLimit = getTimeLimitPair(this)
                val params = HashMap<String, Any>()
                params["startTime"] = timeLimit.first
                params["endTime"] = timeLimit.second
                val index = selectTypeList.indexOf(tvSelectType.text.toString())
                // Label position plus one: "单程" at index 0 sends "1", "往返" sends "2", and text not
                // found in the list sends "0".
                params["outType"] = (index+1).toString()
                startAddressEntity?.let {
                    params["startProvince"] = it.province
                    params["startCity"] = it.city
                    params["startArea"] = it.area
                    // The readable name joins the three region names with spaces, the same text
                    // shown on the address field.
                    params["startAddrName"] = "${it.provinceName} ${it.cityName} ${it.areaName}"
                }
                endAddressEntity?.let {
                    params["endProvince"] = it.province
                    params["endCity"] = it.city
                    params["endArea"] = it.area
                    params["endAddrName"] = "${it.provinceName} ${it.cityName} ${it.areaName}"
                }
                // Sends the dictValue of the picked dictionary entry, while the field shows its
                // dictName.
                params["vehicle"] = leaveTypeEntity!!.dictValue
                val reason = etReason.text.toString()
                // The reason goes as its own argument, and the cc and approver lists come from the
                // last approval config reply.
                govModel.saveApplyforOut(params, reason, approvalEntity!!.ccUserList, approvalEntity!!.approverUserList)
            }

            //单程
            selectTypeList.add("单程")
            selectTypeList.add("往返")
            tvSelectType.setOnClickListener {
                DialogUtils.showBottomListView(selectTypeList, "提示") { s, i ->
                    tvSelectType.text = s
                }
            }

            //选择地址
            tvSelectStartAddress.setOnClickListener {
                // Request code 10086 marks the start address; onActivityResult uses it to pick the
                // field to fill.
                ARouterUtils.navigation("/personal/aty/ProvinceCityActivity", null, this@GovCreateBusinessTravelActivity, 10086);
            }
            tvSelectEndAddress.setOnClickListener {
                // Request code 10010 marks the end address.
                ARouterUtils.navigation("/personal/aty/ProvinceCityActivity", null, this@GovCreateBusinessTravelActivity, 10010)
            }

            //选择交通工具
            tvSelectTravelTools.setOnClickListener {
                val list = java.util.ArrayList<String>()
                for (tmp in leaveTypeList) {
                    list.add(tmp.dictName)
                }
                DialogUtils.showBottomListView(list, "请选择交通工具") { s, i ->
                    leaveTypeEntity = leaveTypeList[i]
                    tvSelectTravelTools.text = leaveTypeEntity?.dictName
                }
            }

            //选择时间
            llTime.setOnClickListener {
                val intent = Intent(this@GovCreateBusinessTravelActivity, DateSelectRangeActivity::class.java)
                val start: String = tvStartYear.text.toString() + " " + tvStartTimeHour.text.toString()
                val end: String = tvEndYear.text.toString() + " " + tvEndTimeHour.text.toString()
                LogUtils.d("start : $start end : $end")
                // The hour part is parsed only when the text holds a colon; otherwise the string
                // is parsed as a bare date, so the range sent to the picker still resolves.
                val format1 = if (start.contains(":")) "$pattern HH:mm" else pattern
                val format2 = if (end.contains(":")) "$pattern HH:mm" else pattern
                val startLong: Long = TimeUtils.string2Millis(start.toString(), format1)
                val endLong: Long = TimeUtils.string2Millis(end.toString(), format2)
                intent.putExtra("startTimeLong", startLong)
                intent.putExtra("endTimeLong", endLong)
                selectTimeResult.launch(intent)
            }
        }
    }

    private fun afterSaveApplyforOut() {
        // UniqueOnly keyed by the request path stops the same reply from firing twice; on success
        // the dialog callback closes the activity.
        govModel.onEach(GovState::saveApprove4Leave, UniqueOnly("/doctorapi/applyforOut/saveApplyforOut")) {
            it.filterSuccess({}, {}, {})?.let { result ->
                if (result.isOriginSuccess()) {
                    StatusDialog.success("提交成功") {
                        finish()
                    }
                }
            }
        }
    }

    private fun queryApproval() {
        viewbind.apply {
            val timeLimit = getTimeLimitPair(this)
            // Uses the same formatted start and end as the submit request.
            govModel.findConfByUserAndDay(timeLimit.first, timeLimit.second, "2")
        }
    }

    /**
     * Joins each year field, its hour (00:00 when empty) and ":00", parses the result with
     * patternHour and reformats it with httpPattern. For example, hour text "08:00" becomes "…
     * 08:00:00" in yyyy-MM-dd HH:mm:ss form.
     */
    private fun getTimeLimitPair(binding: ActivityCreateBusinessTravelBinding):Pair<String, String> {
        var start: String = binding.tvStartYear.text.toString() + " " + (if (TextUtils.isEmpty(binding.tvStartTimeHour.text))
                "00:00" else binding.tvStartTimeHour.text.toString()) + ":" + "00"
        var end: String = binding.tvEndYear.text.toString() + " " + (if (TextUtils.isEmpty(binding.tvEndTimeHour.text))
                "00:00" else binding.tvEndTimeHour.text.toString()) + ":" + "00"
        LogUtils.d("start : $start end : $end")
        start = TimeUtils.date2String(TimeUtils.string2Date(start!!, patternHour), httpPattern)
        end = TimeUtils.date2String(TimeUtils.string2Date(end!!, patternHour), httpPattern)
        return Pair(start!!, end!!)
    }

    /**
     * Opens the record list with type 1.
     */
    override fun rightClick(v: View?) {
        val intent = Intent(this, GovLeaveRecordActivity::class.java)
        intent.putExtra("type", 1)
        ActivityUtils.startActivity(intent)
    }

    override fun initData() {

    }

    /**
     * Defaults both ends to the day given by getDayAfterNow with offset 1, with its weekday label,
     * 08:00 to 18:00.
     */
    private fun initTimeRange(binding: ActivityCreateBusinessTravelBinding) {
        val format = TimeUtils.date2String(Date(), pattern)
        val dateTime = TimeConstants.getDayAfterNow(format, 1, pattern)
        val date = TimeUtils.string2Date(dateTime, pattern)
        val now = TimeConstants.getWeekOfDate(Date(date!!.time))
        binding.tvStartYear.text = dateTime
        binding.tvEndYear.text = dateTime
        binding.tvStartTime.text = now
        binding.tvEndTime.text = now
        binding.tvStartTimeHour.text = "08:00"
        binding.tvEndTimeHour.text = "18:00"
    }

    /**
     * Assigns tvCopyer from the header, so it must run before tvCopyer.text is set. The header
     * shows the copy line, and the footer hides the copier and copy line and is titled "结束".
     */
    private fun addHeadFoot() {
        val headView = LayoutInflater.from(this@GovCreateBusinessTravelActivity).inflate(R.layout.item_approval_process_head, null, false)
        tvCopyer = headView.findViewById(R.id.tv_copyer)
        tvCopyer.visibility = View.VISIBLE
        val footView = LayoutInflater.from(this@GovCreateBusinessTravelActivity).inflate(R.layout.item_approval_process_foot, null, false)

        val footCopyer = footView.findViewById<TextView>(R.id.tv_copyer)
        val tvSendTitle = footView.findViewById<TextView>(R.id.tv_send_title)
        tvSendTitle.text = "结束"
        footCopyer.visibility = View.GONE
        footView.findViewById<View>(R.id.v_copy_line).visibility = View.GONE
        headView.findViewById<View>(R.id.v_copy_line).visibility = View.VISIBLE
        approvalProcessAdapter.addHeaderView(headView)
        approvalProcessAdapter.addFooterView(footView)
    }

    private fun afterQueryApproval() {
        // Each reply replaces approvalEntity, which both submit and isCanSubmit depend on.
        govModel.onEach(GovState::approvalEntity, UniqueOnly("/doctorapi/approveConf/findConfByUserAndDay")) {
            it.filterSuccess({}, {}, {})?.let { result ->
                if (result.isOriginSuccess()) {
                    viewbind.recContent.visibility = View.VISIBLE
                    val applyEntity = result.getObject()
                    // A null config hides the approver list.
                    if (applyEntity == null) {
                        viewbind.recContent.visibility = View.GONE
                    }else {
                        viewbind.recContent.visibility = View.VISIBLE
                        approvalEntity = applyEntity
                        // The old header and footer are cleared first; otherwise every new query
                        // would stack another pair around the list.
                        approvalProcessAdapter.removeAllHeaderView();
                        approvalProcessAdapter.removeAllFooterView();
                        addHeadFoot()
                        tvCopyer.text = "抄送人:${applyEntity!!.ccUser}"
                        approvalProcessAdapter.setList(applyEntity!!.approverUserList)
                    }
                }
            }
        }
    }

    private fun  afterFindDictionDtoByParentType() {
        govModel.onEach(GovState::leaveTypeList, UniqueOnly("/doctorapi/operateDiction/findDictionDtoByparentType")) {
            it.filterSuccess({}, {}, {})?.let { result ->
                if (result.isOriginSuccess()) {
                    leaveTypeList.clear()
                    // Replaces the list on each reply; a null object leaves it empty.
                    leaveTypeList.addAll(result.getObject()?: arrayListOf())
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 10010 || requestCode == 10086) && data != null) {
            // The serializable extra is round-tripped through Gson JSON to read it as an
            // AddressEntity.
            val result = data.getSerializableExtra("data")
            val toJson: String = gson.toJson(result)
            LogUtils.d("onActivityResult toJson : $toJson")
            if (!TextUtils.isEmpty(toJson)) {
                var entity = gson.fromJson<AddressEntity>(toJson, AddressEntity::class.java)
                val text: String = entity.provinceName
                    .toString() + " " + entity.cityName + " " + entity.areaName
                // The request code decides which end the address fills, matching the codes sent
                // from the two address fields.
                when (requestCode) {
                    10010 -> {
                        endAddressEntity = entity
                        viewbind.tvSelectEndAddress.text = text
                    }
                    10086 -> {
                        startAddressEntity = entity
                        viewbind.tvSelectStartAddress.text = text
                    }
                }
            }
        }
    }

    /**
     * Requires approval config, both addresses, a reason, vehicle text and trip-type text. Vehicle
     * and type are checked through the text of their fields.
     */
    public fun isCanSubmit(): Boolean {
        val travelTools: String = viewbind.tvSelectTravelTools.text.toString()
        val type: String = viewbind.tvSelectType.text.toString()
        LogUtils.d("isCanSubmit travelTools : $travelTools")
        LogUtils.d("isCanSubmit travelType : $type")
        return (approvalEntity != null && startAddressEntity != null && endAddressEntity != null
                && !TextUtils.isEmpty(viewbind.etReason.text.toString())
                && !TextUtils.isEmpty(travelTools)
                && !TextUtils.isEmpty(type)
                )
    }
}
