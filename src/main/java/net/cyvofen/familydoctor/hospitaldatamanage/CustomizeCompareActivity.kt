/*
 * Builds a custom comparison screen: the user picks a comparison type (环比 or 同比), a date
 * granularity, a start period and a data source in a bottom sheet, and the result is loaded
 * through HospitalDataManageModel into a list with a generated header. initView subscribes to two
 * model state properties; the query-select response opens a data-source sheet, and the
 * query-custom response fills the list. The sheet and these callbacks share activity fields:
 * selectTime, the saved compare*Value strings, tvSelectDataOrigin and selectDataOriginKVEntity.
 * getRangeWithTypeAndTime turns a granularity position, a comparison position and a date into the
 * two period strings shown in the sheet and later sent as the query.
 */
package net.cyvofen.familydoctor.hospitaldatamanage

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import com.health.commonlibrary.widget.LoadingView
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import java.util.Date
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityCustomizeCompareBinding
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.CustomCompareAdapter
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.KVAdapter
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.TextAdapter
import net.cyvofen.familydoctor.hospitaldatamanage.entity.KVEntity
import net.cyvofen.familydoctor.hospitaldatamanage.model.HospitalDataManageModel
import net.cyvofen.familydoctor.hospitaldatamanage.model.HospitalDataManageState
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants
import net.cyvofen.familydoctor.hospitaldatamanage.utils.TimeConstants

//自定义对比
class CustomizeCompareActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_customize_compare
    }

    override fun initData() {

    }

    override fun initView() {
        // The dialog closes itself through cancel in its callback; afterQueryCustom also dismisses
        // it when a response arrives.
        loadingView = LoadingView.createTimerDialog(this, 1500) {
            // 执行完相关操作，调用Dialog的cancel方法
            it.cancel()
        }
        // The screen starts in its empty state and switches to content only after a query returns
        // a non-null object.
        viewbind.gContent.visibility = View.GONE
        viewbind.gEmpty.visibility = View.VISIBLE
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)
        // This link opens the same condition sheet as the title bar's right view, by going through
        // rightClick.
        viewbind.tvSetCompareCondition.setOnClickListener {
            rightClick(viewbind.titleBar.rightView)
        }

        viewbind.recCompareContent.adapter = customCompareAdapter
        viewbind.recCompareContent.layoutManager = LinearLayoutManager(this)
        // Both subscriptions are registered here, before any request can be made from the sheet,
        // so no response is missed.
        afterQuerySelect()
        afterQueryCustom()
    }

    /**
     * Handles each new hospitalCustomCompare value. It hides the loading dialog, shows a toast
     * when the response is not a success, and for a non-null object swaps the empty group for the
     * content group and rebuilds the header from menuList before listing dataList.
     */
    fun afterQueryCustom() {
        mModel.onEach(
            HospitalDataManageState::hospitalCustomCompare,
            UniqueOnly("/doctorapi/xk/hospitalCEO/queryCustom")
        ) { response ->
            if (loadingView.isShowing) {
                loadingView.dismiss()
            }
            // Everything below runs only when filterSuccess returns a non-null value.
            filterSuccess(response, {}, {}, {})?.let {
                if (!it.isSuccess) ToastUtils.showShort(it.message)
                it.`object`?.let {
                    LogUtils.d("customCompareEntity : $it")
                    viewbind.gEmpty.visibility = View.GONE
                    viewbind.gContent.visibility = View.VISIBLE
                    // Each query adds a header, so old headers are removed first; otherwise
                    // repeated queries would stack headers above the list.
                    customCompareAdapter.removeAllHeaderView()
                    customCompareAdapter.addHeaderView(
                        HospitalConstants.dynamicGenView(
                            it.menuList, this
                        )
                    )
                    customCompareAdapter.setList(it.dataList)
                }
            }
        }
    }


    /**
     * Handles each new hospitalQueryEntities value by opening a data-source sheet. It is triggered
     * from the condition sheet's data-source field through mModel.querySelect.
     */
    fun afterQuerySelect() {
        mModel.onEach(
            HospitalDataManageState::hospitalQueryEntities,
            UniqueOnly("/doctorapi/xk/hospitalCEO/querySelect")
        ) { list ->
            filterSuccess(list, {}, {}, {})?.let {
                it.`object`?.let {
                    // The pick is stored for the query button and written into tvSelectDataOrigin,
                    // which points at the condition sheet opened most recently; before any sheet
                    // is opened that field is null and only the entity is stored.
                    showBottomSelectDataView(it, "请选择数据源") { value, position ->
                        selectDataOriginKVEntity = value
                        tvSelectDataOrigin?.text = value.value
                    }
                }
            }
        }
    }

    /**
     * Lazily binds the activity layout with the generated bind function; it is first read in
     * initView.
     */
    private val viewbind: ActivityCustomizeCompareBinding by viewBinding(ActivityCustomizeCompareBinding::bind)

    /**
     * The base handling runs first, then the condition sheet opens.
     */
    override fun rightClick(v: View?) {
        super.rightClick(v)
        showItemSelectView()
    }

    /**
     * Builds and shows the comparison-condition sheet. Each open inflates a fresh view, restores
     * the last submitted values, and routes every tap through one listener keyed on the view id.
     */
    private fun showItemSelectView() {
        val bottomDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.bottom_sheet_custom_compare_condition, null, false)
        val tvCompareType = view.findViewById<TextView>(R.id.tv_compare_type)
        val tvCompareUnit = view.findViewById<TextView>(R.id.tv_compare_unit)
        val tvSelectStartTime = view.findViewById<TextView>(R.id.tv_select_start_time)
        val tvCompareTime = view.findViewById<TextView>(R.id.tv_compare_time)
        // Values saved by the last successful tap on the query button are restored; on the first
        // open the layout's own text stays.
        if (!TextUtils.isEmpty(compareTypeValue)) {
            tvCompareType.text = compareTypeValue
        }

        if (!TextUtils.isEmpty(compareUnitValue)) {
            tvCompareUnit.text = compareUnitValue
        }

        // With no saved period, the defaults come from the day granularity (position 0) and 环比.
        // For example, if selectTime is date D, the start shows D and the comparison shows
        // TimeConstants.getYesterday(D).
        if (!TextUtils.isEmpty(compareStartTimeValue) && !TextUtils.isEmpty(compareEndTimeValue)) {
            tvSelectStartTime.text = compareStartTimeValue
            tvCompareTime.text = compareEndTimeValue
        } else {
            getRangeWithTypeAndTime(0, 0, tvSelectStartTime, tvCompareTime, selectTime)
            tvSelectStartTime.text = selectTime
        }

        tvSelectDataOrigin = view.findViewById<TextView>(R.id.tv_select_data_origin)
        if (!TextUtils.isEmpty(selectDataOriginKVEntity?.value)) {
            tvSelectDataOrigin?.text = selectDataOriginKVEntity?.value
        }
        // Resets the shared start date to the day granularity's default, which matches the
        // defaults shown above.
        selectTime = getSelectTime(0)
        val clickListener = View.OnClickListener {
            // Positions are read from the current text at tap time. Text not found in either list
            // gives -1, and getRangeWithTypeAndTime then clears both period fields.
            val compareWayPosition = compareType.indexOf(tvCompareType.text.toString())
            val compareUnitPosition = compareUnit.indexOf(tvCompareUnit.text.toString())
            when {
                // In the picker callback, it is still the tapped view, because the inner lambda
                // names its own parameters. Changing the type resets selectTime to the
                // granularity's default, so a start date picked earlier is replaced.
                it.id == R.id.tv_compare_type -> {
                    //对比方式
                    showItemSelectView(compareType, "请选择对比方式") { value, position ->
                        selectTime = getSelectTime(compareUnitPosition)
                        (it as TextView).text = value
                        // The granularity captured at tap time is combined with the newly chosen
                        // comparison position.
                        getRangeWithTypeAndTime(
                            compareUnitPosition,
                            position,
                            tvSelectStartTime,
                            tvCompareTime,
                            selectTime
                        )
                    }

                }
                // A new granularity also resets the start date to that granularity's default, then
                // recomputes both periods with the current comparison type.
                it.id == R.id.tv_compare_unit -> {
                    //日期颗粒度
                    showItemSelectView(compareUnit, "请选择日期颗粒度") { value, position ->
                        selectTime = getSelectTime(position)
                        (it as TextView).text = value
                        getRangeWithTypeAndTime(
                            position,
                            compareWayPosition,
                            tvSelectStartTime,
                            tvCompareTime,
                            selectTime
                        )
                    }
                }

                // The picker's upper bound is yesterday at 00:00 for days. For other granularities
                // createTimePicker works out its own bound from the current period.
                it.id == R.id.tv_select_start_time -> {
                    //开始时间
                    val positionUnit = compareUnit.indexOf(tvCompareUnit.text.toString())
                    //查找最近可选的日期
                    selectTime = getSelectTime(positionUnit)

                    val currentTime = TimeUtils.date2String(Date(), "yyyy-MM-dd")
                    val currentYesterday = "${TimeConstants.getYesterday(currentTime)} 00:00"
                    val datePickerStart =
                        TimeConstants.datePickerStart("2000-01-01 00:00", "yyyy-MM-dd HH:mm")
                    createTimePicker(
                        datePickerStart,
                        currentYesterday,
                        positionUnit
                    ) {
                        // The picked timestamp is reduced to a yyyy-MM-dd date, which becomes the
                        // new start for the range calculation.
                        selectTime = TimeUtils.millis2String(it, "yyyy-MM-dd")
                        getRangeWithTypeAndTime(
                            positionUnit,
                            compareWayPosition,
                            tvSelectStartTime,
                            tvCompareTime,
                            selectTime
                        )

                    }
                }
                // Only sends the request here; the list sheet is opened by afterQuerySelect when
                // the response reaches the state.
                it.id == R.id.tv_select_data_origin -> {
                    //数据源
                    mModel.querySelect(HospitalConstants.queryType.toString())
                }
                // Requires a data source, saves the shown values so the next sheet open can
                // restore them, sends the query, then closes the sheet and shows the loading
                // dialog.
                it.id == R.id.tv_query_with_condition -> {
                    //查询

                    if (selectDataOriginKVEntity == null) {
                        ToastUtils.showShort("请选择数据项")
                        return@OnClickListener
                    }
                    LogUtils.d("tvCompareType.text.toString() : ${tvCompareType.text}")
                    LogUtils.d("tvCompareUnit.text.toString() : ${tvCompareUnit.text}")
                    // Only the exact text 同比 maps to "1"; 环比 or any other text maps to "2".
                    val queryType = if (tvCompareType.text.toString() == "同比") {
                        "1"
                    } else {
                        "2"
                    }
                    // The granularity is sent as its position in compareUnit; for example, 按季
                    // gives "3", and unknown text gives "-1".
                    val queryUnitType = compareUnit.indexOf(tvCompareUnit.text.toString()).toString()
                    compareTypeValue = tvCompareType.text.toString()
                    compareUnitValue = tvCompareUnit.text.toString()
                    compareStartTimeValue = tvSelectStartTime.text.toString()
                    compareEndTimeValue = tvCompareTime.text.toString()

                    // The key is forced non-null; the earlier null check on the entity only guards
                    // the entity itself.
                    mModel.queryCustom(
                        queryUnitType,
                        tvSelectStartTime.text.toString(),
                        tvCompareTime.text.toString(),
                        queryType,
                        HospitalConstants.queryType.toString(),
                        selectDataOriginKVEntity?.key!!
                    )
                    bottomDialog.dismiss()
                    loadingView.show()
                }
            }
        }
        // All five fields share one listener, which tells them apart by view id.
        view.findViewById<TextView>(R.id.tv_query_with_condition).setOnClickListener(clickListener)
        tvSelectDataOrigin?.setOnClickListener(clickListener)
        tvSelectStartTime.setOnClickListener(clickListener)
        tvCompareUnit.setOnClickListener(clickListener)
        tvCompareType.setOnClickListener(clickListener)
        bottomDialog.setContentView(view)
        bottomDialog.show()
    }

    /**
     * Writes the current period into tvSelectStartTime and the comparison period into
     * tvCompareTime. Unit positions 0 to 4 follow compareUnit. A comparison position equal to
     * COMPARE_HUAN means 环比, and any other value, including -1, is treated as 同比. A unit outside 0
     * to 4 leaves both strings empty and clears both fields.
     */
    private fun getRangeWithTypeAndTime(
        compareUnitPosition: Int,
        compareWayPosition: Int,
        tvSelectStartTime: TextView,
        tvCompareTime: TextView,
        paramTime: String,
        isCurrent: Boolean = false
    ) {
        var s = ""
        var timeE = ""
        LogUtils.d("paramTime : $paramTime")
        // The 同比 counterpart of paramTime: yearAfterNum is called with an offset of -1 in
        // yyyy-MM-dd format.
        val yearAfterNum = com.health.commonlibrary.utils.TimeUtils.yearAfterNum(
            paramTime,
            -1,
            "yyyy-MM-dd"
        )
        when (compareUnitPosition) {
            0 -> {
                //按天
                timeE = if (compareWayPosition == COMPARE_HUAN) {
                    // Every call in this class leaves isCurrent false, so a day-level 环比 always
                    // compares against TimeConstants.getYesterday of the start date.
                    if (isCurrent) {
                        paramTime
                    } else
                        TimeConstants.getYesterday(paramTime)
                } else {
                    //同比
                    yearAfterNum
                }
                s = paramTime
            }
            1 -> {
                //按周
                s = TimeConstants.getCurrentWeekRange(paramTime)

                if (compareWayPosition == COMPARE_HUAN)
                    timeE = TimeConstants.getWeekRange(paramTime, isLastWeek = false)
                else {
                    //同比：上一年中同一周序号的周期
                    var date = TimeUtils.string2Date(paramTime, "yyyy-MM-dd")
                    // The week number of paramTime in its own year is used to pick the
                    // same-numbered week inside the yearAfterNum year.
                    var weekIndexOfYear = TimeConstants.getWeekIndexOfYear(date)
                    timeE = TimeConstants.getWeekOfYearRange(
                        TimeUtils.string2Millis(yearAfterNum, "yyyy-MM-dd"),
                        weekIndexOfYear
                    )
                }
            }
            2 -> {
                //按月

                s = TimeConstants.getCurrentMonthRange(paramTime)
                if (compareWayPosition == COMPARE_HUAN)
                    timeE = TimeConstants.getMonthRange(paramTime, isLastMonth = false)
                else
                    timeE = TimeConstants.getCurrentMonthRange(yearAfterNum)
            }
            3 -> {
                //按季
                s = TimeConstants.getCurrentQuarterRange(paramTime)
                if (compareWayPosition == COMPARE_HUAN)
                    timeE = TimeConstants.getQuarterRange(paramTime, isLastQuarter = false)
                else
                    timeE = TimeConstants.getCurrentQuarterRange(yearAfterNum)
            }
            // For years, the comparison period is derived from s alone, so 环比 and 同比 give the same
            // result.
            4 -> {
                //按年
                s = TimeConstants.getCurrentYearRange(paramTime)
                timeE = TimeConstants.getYearRange(s, isLastYear = false)
            }
            else -> {
                //other
            }
        }
        // Both fields are always overwritten, even with empty strings from the else branch.
        tvSelectStartTime.text = s
        tvCompareTime.text = timeE
    }

    /**
     * Generic single-choice sheet for a string list. The tapped text and its position go to block
     * before the sheet closes, so positions match indexes in compareType or compareUnit.
     */
    private fun showItemSelectView(
        list: ArrayList<String>,
        title: String,
        block: (String, Int) -> Unit
    ) {
        val bottomDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.bottom_select_sheet_person, null, false)
        view.findViewById<TextView>(R.id.tvTitle).text = title
        val recView = view.findViewById<RecyclerView>(R.id.recView)
        bottomDialog.setContentView(view)
        recView.layoutManager = LinearLayoutManager(this)
        val textAdapter = TextAdapter()
        textAdapter.setList(list)
        textAdapter.setOnItemClickListener { adapter, view, position ->
            block(textAdapter.getItem(position), position)
            bottomDialog.dismiss()
        }
        recView.adapter = textAdapter
        bottomDialog.show()
    }

    var customCompareAdapter: CustomCompareAdapter = CustomCompareAdapter()
    lateinit var loadingView: LoadingView

    /**
     * Opens a date picker bounded by beginTime and a granularity-dependent end, showing only the
     * date fields that granularity needs. The picked timestamp is passed to onSelect.
     */
    private fun createTimePicker(
        beginTime: String,
        endTime: String,
        positionUnit: Int,
        onSelect: (timeStamp: Long) -> Unit
    ) {
        var currentTime = TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm")
        var time = ""
        var type = arrayOf("")
        when (positionUnit) {
            0 -> {
                //按天
                type = arrayOf("yyyy", "MM", "dd")
                // Only the day granularity uses endTime as the upper bound; the others derive it
                // from the current time.
                time = endTime
            }
            1 -> {
                //按周
                time = TimeConstants.getWeekRange(currentTime, "yyyy-MM-dd HH:mm", false).split("至").get(1)
                type = arrayOf("yyyy", "MM", "dd")
            }
            2 -> {
                //按月
                time = TimeConstants.getMonthRange(currentTime, "yyyy-MM-dd HH:mm", false).split("至").get(1)
                // Months and quarters show only year and month columns; years show only the year.
                type = arrayOf("yyyy", "MM")
            }
            3 -> {
                //按季
                time = TimeConstants.getQuarterRange(currentTime, "yyyy-MM-dd HH:mm", false).split("至").get(1)
                type = arrayOf("yyyy", "MM")
            }
            4 -> {
                //按年
                time = TimeConstants.getYearRange(currentTime, "yyyy-MM-dd HH:mm", false).split("至").get(1)
                type = arrayOf("yyyy")
            }
            else -> {
                //other
                type = arrayOf("yyyy", "MM", "dd")
            }

        }

        LogUtils.d("createTimePicker end : $time endTime : $endTime")
        val mCustomDatePicker = CustomDatePicker(
            this, CustomDatePicker.Callback { timestamp ->
                onSelect(timestamp)
            }, beginTime, time
        )
        mCustomDatePicker.setCancelable(true)
        mCustomDatePicker.setScrollLoop(true)
        mCustomDatePicker.setCanShowAnim(true)
        // The format array decides which columns the picker shows.
        mCustomDatePicker.setShowFormat(type)
        // The picker opens on the value TimeConstants.getYesterday returns for the current date.
        mCustomDatePicker.show(TimeConstants.getYesterday(Date()))
    }

    /**
     * Same sheet layout as the string chooser, but lists KVEntity items through KVAdapter and
     * returns the picked entity.
     */
    private fun showBottomSelectDataView(
        list: List<KVEntity>,
        title: String,
        block: (KVEntity, Int) -> Unit
    ) {
        val bottomDialog =
            BottomSheetDialog(this, R.style.BottomSheetDialog)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.bottom_select_sheet_person, null, false)
        view.findViewById<TextView>(R.id.tvTitle).text = title
        val recView = view.findViewById<RecyclerView>(R.id.recView)
        bottomDialog.setContentView(view)
        recView.layoutManager = LinearLayoutManager(this)
        val textAdapter = KVAdapter()
        textAdapter.setList(list)
        textAdapter.setOnItemClickListener { adapter, view, position ->
            block(textAdapter.getItem(position), position)
            bottomDialog.dismiss()
        }
        recView.adapter = textAdapter
        bottomDialog.show()
    }

    /**
     * Returns the default start value for a granularity. Callers pass a position in compareUnit.
     */
    fun getSelectTime(compareWayPosition: Int): String {
        var currentTime = TimeUtils.date2String(Date(), "yyyy-MM-dd")
        // The day granularity uses TimeConstants.getYesterday of the current date.
        val currentTimeDefault: String = when (compareWayPosition) {
            0 -> {
                //按天
                TimeConstants.getYesterday(Date())
            }
            1 -> {
                //按周
                TimeConstants.getWeekRange(currentTime).split("至").get(1)
            }
            2 -> {
                //按月
                TimeConstants.getMonthRange(currentTime).split("至").get(0)
            }
            3 -> {
                //按季
                TimeConstants.getQuarterRange(currentTime).split("至").get(0)
            }
            4 -> {
                //按年
                TimeConstants.getYearRange(currentTime).split("至").get(0)
            }
            else -> {
                //other
                TimeConstants.getYearRange(currentTime).split("至").get(0)
            }

        }
        LogUtils.d("compareWayPosition : $compareWayPosition s : $currentTimeDefault")
        return currentTimeDefault
    }

    //对比方式
    val compareType = arrayListOf("环比", "同比")
    //日期颗粒度
    val compareUnit = arrayListOf("按日", "按周", "按月", "按季", "按年")
    /**
     * Shared start date: it is read by the range and picker code and replaced whenever the
     * granularity, the comparison type or the picked date changes.
     */
    var selectTime = TimeConstants.getYesterday(Date())

    /**
     * These four strings stay empty until the first query is sent; after that they restore the
     * sheet on the next open.
     */
    var compareTypeValue = ""
    var compareUnitValue = ""
    var compareStartTimeValue = ""
    var compareEndTimeValue = ""

    /**
     * Points at the data-source field of the latest condition sheet, so afterQuerySelect can
     * update it.
     */
    var tvSelectDataOrigin: TextView? = null
    /**
     * Must be set before the query button sends anything; its key is part of the request.
     */
    var selectDataOriginKVEntity: KVEntity? = null
    /**
     * Nothing in this class assigns it, so it stays 0, the position of 环比 in compareType.
     */
    var COMPARE_HUAN = 0
        private set
    /**
     * The model is created with a fresh state for each activity instance; both onEach
     * subscriptions and all requests use it.
     */
    private val mModel: HospitalDataManageModel = HospitalDataManageModel(
        HospitalDataManageState()
    )

}
