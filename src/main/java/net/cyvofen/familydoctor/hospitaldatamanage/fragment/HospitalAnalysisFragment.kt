/*
 * Shows one analysis page inside AnalysisActivity: detailType 0 draws a line trend chart, and any
 * other value sets up the bar ranking chart. Data comes from the activity strategy's view model,
 * filtered by the start and end date fields. initView reads the argument and registers the page
 * with the activity's pager. lazyLoad then calls load, which restores the saved target value,
 * wires the date pickers, the target dialog and the compare button, and sends the first request.
 * Each response fills the chart, the adapter's header and rows, and rewrites both date fields.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.TimeUtils
import com.health.commonlibrary.widget.datepicker.CustomDatePicker
import com.health.commonlibrary.widget.datepicker.DateFormatUtils

import java.text.SimpleDateFormat
import java.util.Date

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.FragmentChartHospitalAnalysisBinding
import net.cyvofen.familydoctor.hospitaldatamanage.AnalysisActivity
import net.cyvofen.familydoctor.hospitaldatamanage.CustomizeCompareActivity
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.HospitalAnalysisAdapter
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants
import net.cyvofen.familydoctor.hospitaldatamanage.utils.TimeConstants
import net.cyvofen.sunbase.AlertDialog

/**
 * 分析图表页：detailType 为 0 时显示变化趋势折线图，否则显示科室排名柱状图
 */
class HospitalAnalysisFragment : BaseFragment() {

    /**
     * The request and timeLimitRequest parameters share this name, so code inside them reaches
     * this field through this@HospitalAnalysisFragment.
     */
    private val viewbind by viewBinding(FragmentChartHospitalAnalysisBinding::bind)

    /**
     * Set in initView by casting the host, so any host other than AnalysisActivity throws
     * ClassCastException there.
     */
    lateinit var activity: AnalysisActivity

    lateinit var hospitalAnalysisAdapter: HospitalAnalysisAdapter

    /**
     * Assigned in load before load sends the first request, so the response callbacks can read it.
     * It holds the saved target and may be empty.
     */
    lateinit var limit: String
    /**
     * Stays -1 until initView reads the argument.
     */
    var detailType = -1
    /**
     * Set by load to the strategy's lineUri when detailType is 0, otherwise to barUri.
     */
    var uri = ""

    companion object {
        private const val ARG_PARAM1 = "ARG_PARAM1"

        /**
         * Keeps detailType in the arguments Bundle, where initView reads it back with !!; the
         * fragment must have arguments set.
         */
        fun newInstance(detailType: Int): HospitalAnalysisFragment {
            val fragment = HospitalAnalysisFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, detailType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_chart_hospital_analysis

    override fun invalidate() {

    }

    override fun initView(view: View) {
        hospitalAnalysisAdapter = HospitalAnalysisAdapter()
        activity = requireActivity() as AnalysisActivity
        detailType = arguments?.getInt(ARG_PARAM1)!!
        // Registers this page's view with the pager, using detailType as its position.
        activity.viewbind.vpCharts.setObjectForPosition(view, detailType)
    }

    override fun lazyLoad() {
        load()
    }

    /**
     * Sends a request only when both date fields hold text; a start date with an empty end date
     * does nothing.
     */
    fun timeLimitRequest(viewbind: FragmentChartHospitalAnalysisBinding) {
        val startTime = viewbind.tvStartTime.text.toString()
        val endTime = viewbind.tvEndTime.text.toString()
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            request(viewbind)
        }
    }

    /**
     * Asks requestChart for data, with timeType defaulting to "1", the strategy's index, a line
     * callback, a bar callback, the two date strings, "1" and detailType. The line callback draws
     * only when detailType is 0 and the bar callback only when it is 1. A response code other than
     * 1 hides that callback's own container: rlChartGroup for the line chart, llContent for the
     * bar chart.
     */
    private fun request(viewbind: FragmentChartHospitalAnalysisBinding) {
        LogUtils.d("activity.strategy.timeType : " + activity.timeType + "  activity.strategy.indexOfFragment() : " + activity.strategy.indexOfFragment())
        activity.strategy.mViewModel.requestChart(activity.timeType
                ?: "1", activity.strategy.indexOfFragment().toString(), { data, responseCode ->
            if (responseCode == 1) {
                if (detailType == 0) {
                    viewbind.chartLine.visibility = View.VISIBLE
                    viewbind.chartBar.visibility = View.GONE
                    // Passes the saved target, which may be empty.
                    HospitalConstants.initLineChart(null, viewbind.chartLine, activity.strategy.getTitle(), data.xList, limit)

                    // Each y value is paired with its list index, so yList [5, 8] becomes points
                    // (0,5) and (1,8), matching positions in xList.
                    val yList = ArrayList<Entry>()
                    data.yList.forEachIndexed { index, y ->
                        yList.add(Entry(index.toFloat(), y.toFloat()))
                    }
                    HospitalConstants.setLineChartData(viewbind.chartLine, yList)

                    // Clearing first keeps repeated requests from stacking header views.
                    hospitalAnalysisAdapter.removeAllHeaderView()
                    hospitalAnalysisAdapter.addHeaderView(HospitalConstants.dynamicGenView(data.menuList, requireContext()))
                    hospitalAnalysisAdapter.setList(data.list)

                    // The response's dates replace the fields, and the next request sends them
                    // back.
                    this@HospitalAnalysisFragment.viewbind.tvStartTime.text = data.startTime
                    this@HospitalAnalysisFragment.viewbind.tvEndTime.text = data.endTime
                }
            } else {
                this@HospitalAnalysisFragment.viewbind.rlChartGroup.visibility = View.INVISIBLE
            }
        }, { data, responseCode ->
            if (responseCode == 1) {
                if (detailType == 1) {
                    viewbind.llContent.visibility = View.VISIBLE
                    viewbind.chartLine.visibility = View.GONE
                    viewbind.chartBar.visibility = View.VISIBLE
                    HospitalConstants.initBarChart(null, viewbind.chartBar, activity.strategy.getTitle(), data.xList, limit)

                    val yList = ArrayList<BarEntry>()
                    data.yList.forEachIndexed { index, y ->
                        yList.add(BarEntry(index.toFloat(), y.toFloat()))
                    }
                    HospitalConstants.setBarChartData(viewbind.chartBar, yList)

                    hospitalAnalysisAdapter.removeAllHeaderView()
                    hospitalAnalysisAdapter.addHeaderView(HospitalConstants.dynamicGenView(data.menuList, requireContext()))
                    hospitalAnalysisAdapter.setList(data.list)

                    this@HospitalAnalysisFragment.viewbind.tvStartTime.text = data.startTime
                    this@HospitalAnalysisFragment.viewbind.tvEndTime.text = data.endTime
                }
            } else {
                this@HospitalAnalysisFragment.viewbind.llContent.visibility = View.INVISIBLE
            }
        }, viewbind.tvStartTime.text.toString(), viewbind.tvEndTime.text.toString(), "1", detailType)
    }

    fun load() {
        LogUtils.d("load start detailType : $detailType")
        // The key joins doctor id, detailType and strategy title with colons, for example
        // "12:0:title". The same key is written when a target is set.
        val limit = SPUtils.getInstance().getString(PrefUtils.getInstance().doctorId.toString() + ":" + detailType + ":" + activity.strategy.getTitle())
        this.limit = limit
        if (TextUtils.isEmpty(this.limit)) {
            viewbind.tvSetLimit.text = "设定目标值"
        } else {
            viewbind.tvSetLimit.text = this.limit
        }

        viewbind.recContent.adapter = hospitalAnalysisAdapter
        viewbind.recContent.layoutManager = LinearLayoutManager(activity)
        LogUtils.d("load start detailType : $detailType chartTitle : ${activity.strategy.getTitle()}")
        // Picks the title suffix, the uri and which chart is visible.
        if (detailType == 0) {
            viewbind.tvChartTitle.text = activity.strategy.getTitle() + "变化趋势"
            uri = activity.strategy.lineUri
            viewbind.chartLine.visibility = View.VISIBLE
            viewbind.chartBar.visibility = View.GONE
        } else {
            viewbind.tvChartTitle.text = activity.strategy.getTitle() + "科室排名"
            uri = activity.strategy.barUri
            viewbind.chartLine.visibility = View.GONE
            viewbind.chartBar.visibility = View.VISIBLE
        }

        // The start picker allows dates from 2000-01-01 up to the value getYesterday gives. If the
        // chosen day is today, the end field is set to the same date.
        viewbind.llSelectStartTime.setOnClickListener {
            val beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true)
            val nextAlmostTime = TimeUtils.yearAfterNum(beginTime, -1)
            val endTime = TimeUtils.yearAfterNum(getYesterday(), 0)
            createTimePicker("2000-01-01 00:00", endTime) {
                viewbind.tvStartTime.text = com.blankj.utilcode.util.TimeUtils.date2String(Date(it), "yyyy-MM-dd")
                if (com.blankj.utilcode.util.TimeUtils.isToday(it)) {
                    viewbind.tvEndTime.text = viewbind.tvStartTime.text
                }
                timeLimitRequest(viewbind)
            }
        }

        // The end picker opens only when the start date is not today. Its range begins at the
        // start date at 00:00, or one year before now when the start field is empty, and ends at
        // yesterday.
        viewbind.llSelectEndTime.setOnClickListener {
            val today = com.blankj.utilcode.util.TimeUtils.isToday(viewbind.tvStartTime.text.toString(), SimpleDateFormat("yyyy-MM-dd"))
            if (!today) {
                val beginTime = if (TextUtils.isEmpty(viewbind.tvStartTime.text.toString())) {
                    TimeUtils.yearAfterNum(DateFormatUtils.long2Str(System.currentTimeMillis(), true), -1)
                } else {
                    viewbind.tvStartTime.text.toString() + " 00:00"
                }
                createTimePicker(beginTime, getYesterday()) {
                    viewbind.tvEndTime.text = com.blankj.utilcode.util.TimeUtils.date2String(Date(it), "yyyy-MM-dd")
                    timeLimitRequest(viewbind)
                }
            }
        }

        // Non-empty input becomes the target only when it is below the current left-axis maximum;
        // otherwise nothing changes and nothing is saved. Text that is not a number makes toFloat
        // throw NumberFormatException.
        viewbind.llSetLimit.setOnClickListener {
            AlertDialog.sureAndCancelInputAlert(this, requireContext(), "设定目标值") {
                if (!TextUtils.isEmpty(it)) {
                    val axisLeft = if (detailType == 0) {
                        viewbind.chartLine.axisLeft
                    } else {
                        viewbind.chartBar.axisLeft
                    }
                    if (axisLeft.mAxisMaximum > it.toFloat()) {
                        // Removing old lines first keeps a single target line on the axis.
                        axisLeft.removeAllLimitLines()
                        axisLeft.addLimitLine(addLimitLine(it))
                        viewbind.tvSetLimit.text = it
                        // Saved under the same key load reads, so the target reappears on the next
                        // load.
                        SPUtils.getInstance().put(PrefUtils.getInstance().doctorId.toString() + ":" + detailType + ":" + activity.strategy.getTitle(), it)
                    }
                }
            }
        }
        viewbind.rlFreeCompare.setOnClickListener {
            ActivityUtils.startActivity(CustomizeCompareActivity::class.java)
        }
        request(viewbind)

    }

    /**
     * Bounds are strings in "yyyy-MM-dd HH:mm" form. onSelect receives the chosen time in
     * milliseconds, and the picker opens on today's date.
     */
    private fun createTimePicker(beginTime: String, endTime: String, onSelect: (Long) -> Unit) {
        val picker = CustomDatePicker(requireContext(), { timestamp ->
            onSelect.invoke(timestamp)
        }, beginTime, endTime)

        picker.setCancelable(true)
        // 不显示时和分
        picker.setCanShowPreciseTime(false)
        // 允许循环滚动
        picker.setScrollLoop(true)
        // 显示滚动动画
        picker.setCanShowAnim(true)
        picker.show(com.blankj.utilcode.util.TimeUtils.date2String(Date(), "yyyy-MM-dd"))
    }

    /**
     * Uses the same string as value and label, so "80" draws a dashed line at y=80 labelled "80".
     */
    fun addLimitLine(limit: String): LimitLine {
        val target = LimitLine(limit.toFloat(), limit)
        target.lineWidth = 4f//设置限制线的宽
        //虚线样式
        target.enableDashedLine(10f, 10f, 0f)
        target.lineColor = Color.parseColor("#4076F6")
        target.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP//位置

        target.textSize = 10f//显示字体大小
        return target
    }

    /**
     * Formats the current time as "yyyy-MM-dd HH:mm" and hands it to TimeConstants.getYesterday
     * with the same pattern.
     */
    fun getYesterday(): String {
        val date = com.blankj.utilcode.util.TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm")
        return TimeConstants.getYesterday(date, "yyyy-MM-dd HH:mm")
    }

}
