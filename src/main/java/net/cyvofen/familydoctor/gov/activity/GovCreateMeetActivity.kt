/*
 * Builds the screen for creating or editing a schedule entry of type meeting or other, and sends
 * it to the server. initView registers the GovModel result listeners, then fills the form from one
 * of three sources: a MeetScheduleEntity passed as JSON in the "detail" extra (edit mode), a draft
 * kept in SPUtils under a per-doctor key, or default times. Time and person choices come back from
 * DateSelectRangeActivity and SelectPersonActivity through activity-result launchers, and each
 * change calls cache(), which saves the draft only while id is empty. rightClick checks isCanSave,
 * builds the request map and posts it to path; on success the draft is cleared and the screen
 * finishes.
 */
package net.cyvofen.familydoctor.gov.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.util.StatusDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import java.util.Date
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityGovCreateMeetBinding
import net.cyvofen.familydoctor.gov.entity.GovCreateMeetCacheEntity
import net.cyvofen.familydoctor.gov.entity.GovMultiPersonEntity
import net.cyvofen.familydoctor.gov.entity.LeaveTypeEntity
import net.cyvofen.familydoctor.gov.entity.MeetScheduleEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.hospitaldatamanage.utils.TimeConstants
import net.cyvofen.familydoctor.utils.DialogUtils

/**
 * 日程创建会议
 */
class GovCreateMeetActivity : BaseActivity() {
    /**
     * Reminder option picked from leaveTypeList; its dictValue becomes remindTime in rightClick,
     * and "0" is sent when none was picked.
     */
    var leaveTypeEntity: LeaveTypeEntity? = null
    /**
     * Participants taken from the detail extra in edit mode; rightClick sends them only while
     * selectMultiPerson is still null.
     */
    var mDoctorList: List<DoctorDetail>? = null
    /**
     * Result of the person picker; once set, rightClick takes the participants from its topList
     * instead of mDoctorList.
     */
    var selectMultiPerson: GovMultiPersonEntity? = null
    /**
     * Options loaded by afterFindDictionDtoByParentType; the reminder dialog indexes into this
     * list, so it must stay in the order the dialog shows.
     */
    var leaveTypeList = ArrayList<LeaveTypeEntity>()
    override fun getLayoutId() = R.layout.activity_gov_create_meet
    val spUtils: SPUtils = SPUtils.getInstance()
    val govModel = GovModel(GovState())
    /**
     * Null when the "detail" extra is absent, which puts the screen in create mode.
     */
    val detail by lazy {
        gson.fromJson(intent?.getStringExtra("detail"), MeetScheduleEntity::class.java)
    }
    /**
     * An empty id means create mode: cache() writes drafts and rightClick sends no "id" field.
     */
    var id = ""
    /**
     * Replaced with the update path when a detail is loaded; rightClick passes the current value
     * to saveCalendarSchedule.
     */
    var path = "/doctorapi/schedule/saveSchedule"
    val pattern = "yyyy年MM月dd日"
    val patternHour = "yyyy年MM月dd日 HH:mm:ss"
    val httpPattern = "yyyy-MM-dd HH:mm:ss"
    /**
     * Listeners are registered first, so responses to the dictionary request and later calls reach
     * their handlers.
     */
    override fun initView() {
        afterFindDictionDtoByParentType()
        afterSaveCalendar()
        afterDeleteSchedule()
        viewbind.apply {
            govModel.findDictionDtoByParentType("REMIND_TYPE") //获取提醒数据
            tvDelete.setOnClickListener {
                govModel.deleteScheduleDetailById(id)
            }
            LogUtils.d("detail selectMultiPerson : $detail")
            // Edit mode: the form is filled from the passed entity, and the stored draft is
            // ignored.
            if (detail != null) {
                val entity = convertMeetCacheEntity(detail!!)
                id = detail.id
                path = "/doctorapi/schedule/updateSchedule"
                loadCache(this, entity)
                tvSelectLeave.text = detail.userName
                mDoctorList = detail.userList
                LogUtils.d("接口请求详情 selectMultiPerson mDoctorList : $mDoctorList")
                tvDelete.visibility = View.VISIBLE
            } else {
                val maapKey = cacheKey()
                val json = spUtils.getString(maapKey)
                val deCacheEntity = gson.fromJson(json, GovCreateMeetCacheEntity::class.java)
                // A stored draft is restored only when no originTime was passed; a passed
                // originTime always gets a fresh default range for that day.
                if (TextUtils.isEmpty(originTime) && deCacheEntity != null) {
                    loadCache(this, deCacheEntity)
                } else {
                    initTimeRange(this)
                }
            }
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)

            llTime.setOnClickListener {
                val intent = Intent(this@GovCreateMeetActivity, DateSelectRangeActivity::class.java)
                val start = tvStartYear.text.toString() + " " + tvStartTimeHour.text.toString()
                val end = tvEndYear.text.toString() + " " + tvEndTimeHour.text.toString()
                LogUtils.d("start : $start end : $end")
                // The label gains a time part only if tvStartTimeHour holds one; the parse pattern
                // follows, so a day-only label still parses.
                val startPatter = if (start.contains(":")) {
                    "$pattern HH:mm"
                } else {
                    pattern
                }
                val endPatter = if (end.contains(":")) {
                    "$pattern HH:mm"
                } else {
                    pattern
                }
                // The current range goes to the picker as epoch millis so it can open on the same
                // selection.
                val startTimeLong = TimeUtils.string2Millis(start, startPatter)
                val endTimeLong = TimeUtils.string2Millis(end, endPatter)
                intent.putExtra("startTimeLong", startTimeLong)
                intent.putExtra("endTimeLong", endTimeLong)
                selectTimeResult.launch(intent)
            }
            etMeetContent.addTextChangedListener(textWatcher)
            etAddress.addTextChangedListener(textWatcher)
            etSubjective.addTextChangedListener(textWatcher)
            tvSelectLeave.setOnClickListener {
                val intent = Intent(this@GovCreateMeetActivity, SelectPersonActivity::class.java)
                intent.putExtra("multi", true)
                intent.putExtra(
                    SelectPersonActivity.TYPE, SelectPersonActivity.TYPE_BY_DEPT
                )
                // The previous selection is forwarded only when it has entries, so the picker can
                // open with it.
                if (selectMultiPerson?.topList != null && selectMultiPerson?.topList!!.isNotEmpty()) {
                    intent.putExtra("json", gson.toJson(selectMultiPerson))
                }
                // In edit mode the existing participants are passed, so the picker can mark them
                // as selected.
                if (mDoctorList != null) {
                    intent.putExtra("selectPersonList", gson.toJson(mDoctorList))
                }
                selectMultiPersonsResult.launch(intent)
            }
            tvSelectTypeRc.setOnClickListener {
                // The label is set before changUiWithRcType, which reads it; selectType becomes 1
                // for 会议 and 2 for 其他 (index + 1).
                DialogUtils.showBottomListView(types, "请选择") { text, index ->
                    tvSelectTypeRc.text = text
                    changUiWithRcType()
                    selectType = index + 1
                    cache()
                }
            }
            tvSelectPushRemind.setOnClickListener {
                // Option names are built from leaveTypeList each time, so an empty list gives an
                // empty dialog until the dictionary response arrives.
                DialogUtils.showBottomListView(ArrayList(leaveTypeList.map {
                    it.dictName
                }), "设置提醒时间") { text, index ->
                    tvSelectPushRemind.text = text
                    leaveTypeEntity = leaveTypeList[index]
                    cache()
                }
            }
        }
    }

    private fun afterDeleteSchedule() {
        // Listens on the saveApprove4Leave state filtered by the delete path; only a response with
        // isOriginSuccess shows the dialog, and finish runs after it closes.
        govModel.onEach(GovState::saveApprove4Leave, UniqueOnly("/doctorapi/schedule/deleteSchedule")) {
            it.filterSuccess({}, {}, {})?.let {
                if (it.isOriginSuccess) {
                    StatusDialog.success("删除成功") {
                        finish()

                    }
                }
            }
        }
    }

    /**
     * Maps a server schedule onto the draft shape so loadCache can fill the form in both modes.
     */
    private fun convertMeetCacheEntity(entity: MeetScheduleEntity): GovCreateMeetCacheEntity {
        return GovCreateMeetCacheEntity().apply {
            meetAddress = entity.meetingAddr
            // Example: "… 20:45:00" splits into 3 parts and is kept; "… 20:45" splits into 2 and
            // becomes "… 20:45:00", which httpPattern in loadCache needs. Only startTime is
            // checked, and endTime is treated the same way.
            if (entity.startTime.split(":").size > 2) { //true-20:45:00 false-20
                startTime = entity.startTime
                endTime = entity.endTime
            } else {
                startTime = "${entity.startTime}:00"
                endTime = "${entity.endTime}:00"
            }

            meetContent = entity.scheduleContent
            // Any scheduleType other than "1" is shown as 其他, which matches the "2" that
            // rightClick sends.
            rcType = if (entity.scheduleType == "1") "会议" else "其他"
            subjective = entity.title
            remindTypeString = if (entity.isRemind == "1") {
                "提前${entity.remindTime}分钟提醒"
            } else "不提醒"
        }
    }

    /**
     * Writes every form field from the entity; startTime and endTime must be in httpPattern or the
     * date parse fails.
     */
    private fun loadCache(binding: ActivityGovCreateMeetBinding, entity: GovCreateMeetCacheEntity) {
        binding.apply {
            etSubjective.setText(entity.subjective)
            selectMultiPerson = entity.selectMultiPerson
            fillSelectMultiPerson()
            tvSelectTypeRc.setText(entity.rcType)
            changUiWithRcType()
            etAddress.setText(entity.meetAddress)
            etMeetContent.setText(entity.meetContent)
            tvSelectPushRemind.text = entity.remindTypeString
            // Each time is split into a day label in pattern, an HH:mm label, and the weekday
            // label computed from the millis at midnight of that day.
            val startDate: Date = TimeUtils.string2Date(entity.startTime, httpPattern)
            val start = TimeUtils.date2String(startDate, pattern)
            val startHour = TimeUtils.date2String(startDate, "HH:mm")
            val startTimeLong = TimeUtils.string2Millis(start, "yyyy年MM月dd日")

            val endDate = TimeUtils.string2Date(entity.endTime, httpPattern)
            val end = TimeUtils.date2String(endDate, pattern)
            val endHour = TimeUtils.date2String(endDate, "HH:mm")
            val endTimeLong = TimeUtils.string2Millis(end, "yyyy年MM月dd日")
            tvStartYear.text = start
            tvEndYear.text = end
            tvStartTime.text = TimeConstants.getWeekOfDate(Date(startTimeLong))
            tvEndTime.text = TimeConstants.getWeekOfDate(Date(endTimeLong))
            tvStartTimeHour.text = startHour
            tvEndTimeHour.text = endHour
        }

    }

    private fun afterSaveCalendar() {
        // Listens on calendarCalendarSave filtered by the path value held when initView calls
        // this, which is before detail switches path to the update path.
        govModel.onEach(GovState::calendarCalendarSave, UniqueOnly(path)) {
            it.filterSuccess({}, {}, {})?.let {
                if (it.isOriginSuccess) {
                    StatusDialog.success("创建成功") {
                        // The draft is overwritten with an empty string, so a later visit finds no
                        // entity to restore.
                        SPUtils.getInstance().put(cacheKey(), "")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Both ends are set to the same day, from 08:00 to 18:00.
     */
    private fun initTimeRange(binding: ActivityGovCreateMeetBinding) {
        binding.apply {
            // originTime arrives as yyyy-MM-dd and is reformatted into pattern before
            // getDayAfterNow with offset 0; without it, the current date goes in with offset 1.
            val start: String = if (!TextUtils.isEmpty(originTime)) {
                val date = TimeUtils.string2Date(originTime, "yyyy-MM-dd")
                val origin = TimeUtils.date2String(date, pattern)
                TimeConstants.getDayAfterNow(origin, 0, pattern)
            } else {
                val start = TimeUtils.date2String(Date(), pattern)
                TimeConstants.getDayAfterNow(start, 1, pattern)
            }
            val startDate: Date = TimeUtils.string2Date(start, pattern)
            val startTimeLong = startDate.time

            val patStart = TimeConstants.getWeekOfDate(Date(startTimeLong))
            tvStartYear.text = start
            tvEndYear.text = start
            tvStartTime.text = patStart
            tvEndTime.text = patStart
            tvStartTimeHour.text = "08:00"
            tvEndTimeHour.text = "18:00"
        }
    }

    /**
     * Joins the names of entries whose select flag is set, for example A (selected), B, C
     * (selected) gives "A、C". An empty topList clears the label; a null topList or no selected
     * entry leaves it unchanged.
     */
    private fun fillSelectMultiPerson() {
        val buffer = StringBuffer()
        selectMultiPerson?.topList?.let {
            if (CollectionUtils.isNotEmpty(it)) {
                for (item in it) {
                    if (item.select) {
                        buffer.append(item.name + "、")
                    }
                }
                val names = buffer.toString()
                if (selectMultiPerson != null) {
                    if (!TextUtils.isEmpty(names)) {
                        // Drops the trailing "、" left by the loop.
                        val s = names.subSequence(0, names.length - 1)
                        viewbind.tvSelectLeave.text = s.toString()
                    }
                }
            } else {
                viewbind.tvSelectLeave.text = ""
            }
        }

    }

    /**
     * Set only by the type dialog; rightClick derives scheduleType from the label through isHy
     * instead.
     */
    var selectType = 1
    var types = arrayListOf("会议", "其他")
    val viewbind by viewBinding(ActivityGovCreateMeetBinding::bind)
    override fun initData() {

    }

    var cacheEntity = GovCreateMeetCacheEntity()
    /**
     * Serializes the whole form to JSON under cacheKey(); called from the text watcher, both
     * pickers and both dialogs.
     */
    fun cache() {
        // In edit mode no draft is written, so editing an existing schedule never overwrites the
        // create-mode draft.
        if (!TextUtils.isEmpty(id)) {
            return
        }
        val binding = viewbind
        LogUtils.d("cache selectMultiPerson : $selectMultiPerson")
        cacheEntity.subjective = binding.etSubjective.text.toString()
        cacheEntity.selectMultiPerson = selectMultiPerson
        cacheEntity.rcType = binding.tvSelectTypeRc.text.toString()
        cacheEntity.meetAddress = binding.etAddress.text.toString()
        cacheEntity.meetContent = binding.etMeetContent.text.toString()
        cacheEntity.remindTypeString = binding.tvSelectPushRemind.text.toString()

        val (start, end) = getTimeLimitPair(binding)
        cacheEntity.startTime = start
        cacheEntity.endTime = end
        val json = gson.toJson(cacheEntity)
        spUtils.put(cacheKey(), json)
    }

    /**
     * Builds server times in httpPattern from the day and hour labels, with "00" when an hour
     * label is empty.
     */
    private fun getTimeLimitPair(binding: ActivityGovCreateMeetBinding): Pair<String, String> {
        val startHour =
            if (TextUtils.isEmpty(binding.tvStartTimeHour.text)) "00" else binding.tvStartTimeHour.text
        val endHour =
            if (TextUtils.isEmpty(binding.tvEndTimeHour.text)) "00" else binding.tvEndTimeHour.text
        // An hour label such as "08:00" gives "… 08:00:00:00"; SimpleDateFormat parses "HH:mm:ss"
        // from the front and ignores the trailing ":00", so the result is "… 08:00:00" in
        // httpPattern.
        val start = binding.tvStartYear.text.toString() + " " + startHour + ":" + "00:00"
        val end = binding.tvEndYear.text.toString() + " " + endHour + ":" + "00:00"
        LogUtils.d("start : $start end : $end")
        val startDate = TimeUtils.string2Date(start, patternHour)
        val startServiceTime = TimeUtils.date2String(startDate, httpPattern)
        val endDate = TimeUtils.string2Date(end, patternHour)
        val endServiceTime = TimeUtils.date2String(endDate, httpPattern)
        return Pair(startServiceTime, endServiceTime)
    }

    /**
     * The key includes doctorId, so each doctor signed in on the device keeps a separate draft.
     */
    fun cacheKey() = "GovCreateMeetActivity#${PrefUtils.getInstance().doctorId}"

    fun isHy(): Boolean {
        return viewbind.tvSelectTypeRc.text.toString() == "会议"
    }

    /**
     * The address row is shown only for 会议, which matches the address check in isCanSave.
     */
    fun changUiWithRcType() {
        viewbind.apply {
            if (isHy()) {
                rlMeetAddress.visibility = View.VISIBLE
                tvContentTitle.text = "会议内容"
            } else {
                rlMeetAddress.visibility = View.GONE
                tvContentTitle.text = "描述内容"
            }
        }
    }

    val gson = Gson()
    val originTime: String? by lazy {
        intent?.getStringExtra("originTime")
    }
    /**
     * Only resultCode 11 with data is handled; any other result leaves the form unchanged.
     */
    var selectTimeResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        val binding = viewbind
        // Day labels come back in pattern and hour labels as strings, and the weekday labels are
        // recomputed from the day millis.
        if (it.resultCode == 11 && data != null) {
            val extras = data.extras
            extras?.let {
                val start = it.getString("start")
                val end = it.getString("end")
                val startHour = it.getString("startHour")
                val endHour = it.getString("endHour")
                val startTimeLong = TimeUtils.string2Millis(start, pattern)
                val endTimeLong = TimeUtils.string2Millis(end, pattern)
                binding.apply {
                    tvStartYear.text = start
                    tvEndYear.text = end
                    tvStartTime.text = TimeConstants.getWeekOfDate(Date(startTimeLong))
                    tvEndTime.text = TimeConstants.getWeekOfDate(Date(endTimeLong))
                    tvStartTimeHour.text = startHour
                    tvEndTimeHour.text = endHour
                    cache()
                }
            }
        }
    }

    /**
     * Requires a type, a title and content, plus an address when the type is 会议; the first empty
     * field found makes the result false.
     */
    fun isCanSave(): Boolean {
        val binding = viewbind
        var ahsIt = true
        val subject = binding.etSubjective.text.toString()
        val content = binding.etMeetContent.text.toString()
        val address = binding.etAddress.text.toString()
        when {
            binding.tvSelectTypeRc.text == "" -> ahsIt = false
            subject == "" -> ahsIt = false
            content == "" -> ahsIt = false
            isHy() && address == "" -> ahsIt = false
        }
        return ahsIt
    }

    /**
     * Sends the form when it is complete; otherwise only a toast is shown.
     */
    override fun rightClick(v: View?) {
        if (isCanSave()) {
            val binding = viewbind
            val data = HashMap<String, Any>()
            val remindTime = leaveTypeEntity?.dictValue ?: "0"
            data.put("remindTime", remindTime)
            data.put("meetingAddr", binding.etAddress.text.toString())
            data.put("scheduleContent", binding.etMeetContent.text.toString())
            LogUtils.d("rightClick selectMultiPerson : $selectMultiPerson")
            // Maps every topList entry to userId and userName, whatever its select flag;
            // mDoctorList entries are used only when no picker result exists.
            val topList = if (selectMultiPerson == null) {
                mDoctorList?.map {
                    HashMap<String, Any>().apply {
                        put("userId", it.userId)
                        put("userName", it.userName)
                    }
                }
            } else {
                selectMultiPerson?.topList?.map {
                    HashMap<String, Any>().apply {
                        put("userId", it.id)
                        put("userName", it.name)
                    }
                }
            }
            data.put("userList", topList as List<HashMap<String, Any>>)
            data.put("title", binding.etSubjective.text.toString())
            // 会议 is sent as "1" and any other type as "2", matching the reading in
            // convertMeetCacheEntity.
            data.put("scheduleType", if (isHy()) "1" else "2")
            val (start, end) = getTimeLimitPair(binding)
            data.put("startTime", start)
            data.put("endTime", end)
            // Adding "id" only in edit mode goes with path being the update path.
            if (!TextUtils.isEmpty(id)) {
                data.put("id", id)
            }

            govModel.saveCalendarSchedule(data, path)
        } else {
            ToastUtils.showShort("请补全信息~")
        }
    }

    /**
     * Handles the REMIND_TYPE request sent in initView; a successful response replaces
     * leaveTypeList, and a null object empties it.
     */
    private fun afterFindDictionDtoByParentType() {
        govModel.onEach(
            GovState::leaveTypeList,
            UniqueOnly("/doctorapi/operateDiction/findDictionDtoByparentType")
        ) {
            it.filterSuccess({}, {}, {})?.let {
                if (it.isOriginSuccess) {
                    leaveTypeList.clear()
                    leaveTypeList.addAll(it.`object` ?: arrayListOf())
                }
            }
        }
    }

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Any edit to title, address or content re-saves the draft.
        override fun afterTextChanged(s: Editable?) {
            cache()
        }
    }
    /**
     * Only resultCode 11 with data is handled; the "json" extra is parsed as GovMultiPersonEntity,
     * then shown and cached.
     */
    var selectMultiPersonsResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data
        if (it.resultCode == 11 && data != null) {
            val extras = data.extras
            extras?.let {
                val result = it.getString("json")
                selectMultiPerson = gson.fromJson(result, GovMultiPersonEntity::class.java)
                LogUtils.d("selectMultiPersonsResult selectMultiPerson : $selectMultiPerson")
                fillSelectMultiPerson()
                cache()
            }
        }
    }
}
