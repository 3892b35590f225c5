/*
 * Defines the codes for eight hospital analysis kinds and shared helpers for the analysis screens.
 * Each code indexes a title list and selects a strategy object. Companion functions also launch
 * the mail chooser and the detail activity, build table header or body rows, and color
 * period-over-period percentages. The chart helpers work in pairs: initBarChart or initLineChart
 * sets up axes, formatters, marker and limit line, then setBarChartData or setLineChartData adds
 * the entries, reusing the chart's first data set when one exists. queryType is mutable state
 * shared by every caller in the process.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.base.base.BaseWApplication
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import kotlin.math.roundToInt
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.hospitaldatamanage.AnalysisActivity
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.BaseHospitalManageStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.InHospitalStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.NumberOfCheckStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.NumberOfOperationStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.OutOrInHospitalStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.OutPatientStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.PrescriptionStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.RegisterStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.strategy.StatusOfCheckStrategy
import net.cyvofen.familydoctor.hospitaldatamanage.widget.DrawableCenterTextView
import net.cyvofen.familydoctor.hospitaldatamanage.widget.LineMarkerView

/**
 * Has no instance state: every member lives in the companion object, so callers use them like
 * static helpers.
 */
class HospitalConstants {
    companion object {
        /**
         * Codes run 0 to 7 and double as list positions, e.g. HOSPITAL_IN = 3 reads
         * fragmentTitles[3], and each code has one branch in getHospitalStrategy.
         */
        const val HOSPITAL_REGISTER: Int = 0 //挂号分析
        const val HOSPITAL_OUT_PATIENT: Int = 1 //门诊收入分析
        const val HOSPITAL_PRESCRIPTION: Int = 2 //处方分析
        const val HOSPITAL_IN: Int = 3 // 住院收入分析
        const val HOSPITAL_OUT_OR_IN: Int = 4 // 出入院情况
        const val HOSPITAL_NUMBER_OF_CHECK: Int = 5 // 检查人数分析
        const val HOSPITAL_STATUS_OF_CHECK: Int = 6 // 检查情况分析
        const val HOSPITAL_OPERATION: Int = 7 // 手术人数分析

        /**
         * Marker annotation kept only in source; the compiler checks nothing about the values an
         * annotated property holds.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class HOSPITAL_TYPE

        /**
         * Eight titles whose positions match the type codes 0 to 7, so fragmentTitles[type] gives
         * the title for a code.
         */
        val fragmentTitles: ArrayList<String> = arrayListOf(
                "挂号分析",
                "门诊收入分析",
                "处方分析",
                "住院收入分析",
                "出入院情况分析",
                "检查人数分析",
                "检验情况分析",
                "手术人数分析",
        )

        /**
         * Process-wide mutable value that starts at HOSPITAL_OUT_PATIENT (1); any caller can
         * change what other readers see.
         */
        @HOSPITAL_TYPE
        var queryType = HOSPITAL_OUT_PATIENT



        fun startEmail() {
            // Uses the message/rfc822 MIME type so the chooser offers mail apps, and NEW_TASK so
            // the start also works from a non-Activity context.
            val intent = Intent(Intent.ACTION_SEND)
            intent.setData(Uri.parse("mailto:"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.type = "message/rfc822" // 标识邮件
            ActivityUtils.startActivity(Intent.createChooser(intent, ""))
        }

        /**
         * 策略模式根据type生成功能业务策略
         */
        fun getHospitalStrategy(type: Int): BaseHospitalManageStrategy {
            // Stays null for any type outside 0 to 7, so the !! on return throws
            // NullPointerException for an unknown code.
            var hospitalStrategy: BaseHospitalManageStrategy? = null
            when(type) {
                HOSPITAL_REGISTER ->  hospitalStrategy = RegisterStrategy() // 挂号总数
                HOSPITAL_OUT_PATIENT ->  hospitalStrategy = OutPatientStrategy() // 门诊收入分析
                HOSPITAL_PRESCRIPTION ->  hospitalStrategy = PrescriptionStrategy() // 处方
                HOSPITAL_IN ->  hospitalStrategy = InHospitalStrategy() // 住院
                HOSPITAL_OUT_OR_IN ->  hospitalStrategy = OutOrInHospitalStrategy() // 出入院情况
                HOSPITAL_NUMBER_OF_CHECK ->  hospitalStrategy = NumberOfCheckStrategy() // 检查人数分析
                HOSPITAL_STATUS_OF_CHECK ->  hospitalStrategy = StatusOfCheckStrategy() // 检查情况分析
                HOSPITAL_OPERATION ->  hospitalStrategy = NumberOfOperationStrategy() // 手术人数分析
            }
            // A new strategy instance is created on every call; nothing is cached between calls.
            return hospitalStrategy!!
        }

        /**
         * 统一根据type来启动详情入口默认详情页
         * @param type 系统入口定义type
         * @param detailType 详情内定义type
         */
        fun toAnalysisDetail(type: Int, detailType: Int, timeType: String) {
            // The current top activity is both the Intent's context and the activity that starts
            // it, so this needs a resumed activity to exist. The three extras carry the entry
            // type, detail type and time type under these exact keys.
            val intent = Intent(BaseWApplication.getTopActivity(), AnalysisActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("detailType", detailType)
            intent.putExtra("timeType", timeType)
            BaseWApplication.getTopActivity()!!.startActivity(intent)
        }

        /**
         * 生成RelativeMenus 用于动态绑定table menus
         * @param menuList menuTitle table menu 的名字
         * @return table menu in RelativeLayout
         */
        fun dynamicGenView(menuList: List<String?>, context: Context, isHead : Boolean = true, onTextInit: (tv : TextView, index : Int) -> Unit = { tv, i -> }): RelativeLayout {
            // Returns a full-width RelativeLayout holding a 1dp divider pinned to its bottom and a
            // horizontal row of cells. The divider is added first, so the cell row draws over it.
            val layout = RelativeLayout(context)
            layout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            val imgLine = View(context)
            val vlp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1f))
            vlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            imgLine.layoutParams = vlp
            imgLine.setBackgroundColor(Color.parseColor("#EEEEEE"))
            layout.addView(imgLine)
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.HORIZONTAL
            linearLayout.gravity = Gravity.CENTER
            val llp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Header rows are 54dp tall and body rows 44dp, while each cell stays 44dp, so a
            // header has 10dp of extra space around centered cells.
            llp.height = SizeUtils.dp2px(if (isHead) 54f else 44f)
            linearLayout.layoutParams = llp
            layout.addView(linearLayout)
            for (i in menuList.indices) {
                // A null title is shown as "--" rather than skipped, so column positions still
                // match menuList indexes.
                val menuTitle: String = menuList[i]?: "--"
                val tv = DrawableCenterTextView(context)
                tv.setText(menuTitle)
                tv.textSize = 12f
                tv.setTextColor(Color.parseColor("#ff666666"))
                // Column 0 is left-aligned with an 18dp left pad; all later columns are centered
                // with no padding.
                tv.gravity = if (i == 0) Gravity.CENTER_VERTICAL else Gravity.CENTER
                // With three or more columns, each cell is a quarter of the app screen width, so
                // four columns fill the row exactly. With one or two columns, weights 0.6 and 1
                // split the row 37.5% and 62.5%.
                val hlp: LinearLayout.LayoutParams  = if (menuList.size > 2) {
                    val hlp = LinearLayout.LayoutParams(ScreenUtils.getAppScreenWidth() / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
                    hlp.height = SizeUtils.dp2px(44f)
                    if (i == 0) tv.setPadding(SizeUtils.dp2px(18f), 0, 0, 0) else tv.setPadding(0, 0, 0, 0)
                    hlp
                } else {
                     val hlp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, if (i == 0 ) 0.6f else 1f)
                    hlp.height = SizeUtils.dp2px(44f)
                    if (i == 0) tv.setPadding(SizeUtils.dp2px(18f), 0, 0, 0) else tv.setPadding(0, 0, 0, 0)
                    hlp
                }
                tv.layoutParams = hlp
                // Runs after the text, size, padding and layout params are set and before the cell
                // is attached, so the callback can override any of them per column index.
                onTextInit(tv, i)
                linearLayout.addView(tv)
            }
            return layout
        }

        fun inputPercentDetail(percent : String
                               , status : String
                               , textView: TextView
                                , tag : TextView? = null) {
            var color = ""
            var drawable : Drawable? = null
            var text = ""
            // Only "1" (no data), "2" (rise, green up icon) and "3" (fall, red down icon) set a
            // color; parseColor below needs one of them.
            when (status) {
                "1" -> {
                    text = "--%"
                    color = "#999999"
                }
                "2" -> { // 增加
                    color = "#00AC28"
                    text = "环比上升"
                    drawable = ResourcesCompat.getDrawable(Utils.getApp().resources, R.mipmap.icon_green_up, null)!!
                }
                "3" -> { // 降低
                    color = "#F00B00"
                    text = "环比下降"
                    drawable = ResourcesCompat.getDrawable(Utils.getApp().resources, R.mipmap.icon_red_down, null)!!
                }
            }
            // The optional tag view gets the label text, which is empty for status "1" after the
            // "--%" assignment is replaced below only on textView.
            tag?.text = text
            // setCompoundDrawables draws a drawable at its own bounds, so bounds are set to the
            // minimum size first; a null drawable for status "1" clears any earlier icon.
            if (null != drawable) drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textView.setCompoundDrawables(drawable, null, null, null)
            // A percent of "--" becomes "--%", any other value gets "%" appended, e.g. "12.5"
            // shows as "12.5%".
            textView.text = if (TextUtils.equals(percent, "--")) "--%" else "$percent%"
            textView.setTextColor(Color.parseColor(color))
        }

        fun initBarChart(titleView: View?, chartBar: BarChart, title: String, strings: List<String>, limit: String? = "", formatX: (String) -> String = { it }, formatY: (String) -> String = { it }) {
            titleView?.visibility = View.VISIBLE
            chartBar.setBackgroundColor(Color.WHITE)
            chartBar.getDescription().setEnabled(false)
            chartBar.setTouchEnabled(true)
            chartBar.setDrawGridBackground(false)
            val legend: Legend = chartBar.getLegend()
            legend.setEnabled(false)
            chartBar.setScaleEnabled(false)
            chartBar.setPinchZoom(false)
            chartBar.animateXY(1500, 1500)
            // The marker gets the title and the category labels; it is bound to this chart before
            // being set.
            val markerView = LineMarkerView(BaseWApplication.getTopActivity(), title, strings)
            markerView.setChartView(chartBar)
            chartBar.setMarker(markerView)
            val xAxis = chartBar.getXAxis()
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setLabelRotationAngle(-30f)
            // Asks for one x label per category string.
            xAxis.setLabelCount(strings.size)
            // Finds the label's position among the axis's computed label values and uses it as an
            // index into strings. For strings ["Mon","Tue","Wed"] and entries [0,1,2], value 1
            // gives "Tue"; a value not found gives index -1 and an empty label passed to formatX.
            xAxis.setValueFormatter(IAxisValueFormatter { value, axis ->
                val index = axis.mEntries.toList().indexOf(value)
                formatX(
                        if (index>=0&&index<strings.size)
                            strings[index]
                        else ""
                )
            })
            xAxis.setDrawGridLines(false)
            // 設置y軸
            val leftAxis = chartBar.getAxisLeft()
            // Pins the y axis at zero so bars always rise from the baseline.
            leftAxis.axisMinimum = 0f
            // formatY receives the raw float text, e.g. 12f arrives as "12.0".
            leftAxis.setValueFormatter(IAxisValueFormatter { value, axis ->
                formatY(
                        value.toString()
                )
            })
            val rightAxis = chartBar.getAxisRight()
            rightAxis.setEnabled(false)
            // Existing limit lines are removed first so repeated init calls do not stack lines; a
            // null or empty limit adds none.
            leftAxis.removeAllLimitLines()
            if (!TextUtils.isEmpty(limit)) leftAxis.addLimitLine(addLimitLine(limit!!))
            leftAxis.disableGridDashedLine()
        }


        fun setBarChartData(barView: BarChart, values: ArrayList<BarEntry>) {
            // On later calls the first data set is reused. It is assumed to be a BarDataSet, as
            // the else branch creates. Set, data and chart are notified in that order so axis
            // ranges are recomputed from the new values.
            if (barView.getData() != null &&
                    barView.getData().getDataSetCount() > 0) {
                val set1 : BarDataSet = barView.getData().getDataSetByIndex(0) as BarDataSet
                set1.setValues(values)
                set1.notifyDataSetChanged()
                barView.getData().notifyDataChanged()
                set1.setAxisDependency(YAxis.AxisDependency.LEFT)
                barView.notifyDataSetChanged()
            } else {
                val set = BarDataSet(values, null)
                // The dependency is set to RIGHT here and then to LEFT below; the last call wins,
                // so bars scale on the left axis that initBarChart styles.
                set.setAxisDependency(YAxis.AxisDependency.RIGHT)
                set.setDrawIcons(false)
                set.setDrawValues(false)
                set.setFormLineWidth(1f)
                val color = Color.parseColor("#D4F6D9")
                set.setColor(color)
                set.setBarBorderWidth(1f)
                set.setBarBorderColor(Color.parseColor("#00DC32"))
                set.highLightColor = Color.TRANSPARENT
                set.isHighlightEnabled = true
                set.setAxisDependency(YAxis.AxisDependency.LEFT)
                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set)
                val barData = BarData(dataSets)
                // Each bar spans half of one x unit, leaving equal gaps between bars at x = 0, 1,
                // 2 and so on.
                barData.setBarWidth(0.5f)
                barData.setValueTextSize(10f)
                barView.setFitBars(false)
                barView.setData(barData)
            }
            // Clears any selection so a marker from the previous values is not left showing.
            barView.highlightValue(null)
        }


        fun initLineChart(titleView: View?, chartLine: LineChart, title: String, strings: List<String>, limit: String? = "", formatX: (String) -> String = { it }, formatY: (String) -> String = { it }, initMarkerView : () -> MarkerView? = { null }) {
            titleView?.visibility = View.VISIBLE
            chartLine.setBackgroundColor(Color.WHITE)
            chartLine.getDescription().setEnabled(false)
            chartLine.setTouchEnabled(true)
            chartLine.animateXY(1500, 1500)
            chartLine.setDrawGridBackground(false)
            // x轴
            val xAxis = chartLine.getXAxis()
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
            xAxis.setAvoidFirstLastClipping(true)
            // Forces exactly seven evenly spaced labels between the axis minimum and maximum,
            // whatever the number of points.
            xAxis.setLabelCount(7, true)
            xAxis.setLabelRotationAngle(-30f)
            xAxis.setValueFormatter(IAxisValueFormatter { value, axis ->

                val index = axis.mEntries.toList().indexOf(value)
                // Logs every formatted label value, its rounded value, the found index and all
                // label positions.
                LogUtils.d("value : $value value.roundToInt() : ${value.roundToInt()} index : $index axis : ${axis.mEntries.toList()}")
                // 数据较多时，只取7个固定位置作为x轴标签
                val yarr = arrayOf(0, 6, 11, 16, 21, 26, strings.size - 1) // for in 31 days
                val marr = arrayOf(0, 52, 105, 157, 209, 260, strings.size - 1) // for in 12 months
                formatX(
                        if (strings.size <= 7) {
                            if (value>=0&&index<strings.size) strings[index]
                            else "";
                        } else if (strings.size in 8..31) {
                            if (index < 7) strings[yarr[index]] else ""
                        } else if (strings.size > 31) {
                            if (index < 7) strings[marr[index]] else ""
                        } else ""
                )

            })
            // Draws dashed vertical grid lines, 10px dash and 10px gap, with no phase offset.
            xAxis.enableGridDashedLine(10f, 10f, 0f)
            val leftAxis = chartLine.getAxisLeft()
            val rightAxis = chartLine.getAxisRight()
            rightAxis.setEnabled(false)
            leftAxis.removeAllLimitLines()
            if (!TextUtils.isEmpty(limit)) leftAxis.addLimitLine(addLimitLine(limit!!))
            leftAxis.setValueFormatter(IAxisValueFormatter { value, axis ->
                formatY(value.toString())
            })
            // A marker from the caller takes priority; otherwise a LineMarkerView is built that
            // also receives the left axis.
            var markerView = initMarkerView()
            if (markerView == null)
                markerView = LineMarkerView(BaseWApplication.getTopActivity(), title, strings, leftAxis)
            markerView.setChartView(chartLine)
            chartLine.setMarker(markerView)
            // Unlike the bar chart, the line chart allows dragging, scaling and pinch zoom.
            chartLine.setDragEnabled(true)
            val legend: Legend = chartLine.getLegend()
            legend.setEnabled(false)
            chartLine.setScaleEnabled(true)
            chartLine.setPinchZoom(true)
        }


        fun setLineChartData(lineView: LineChart, values: ArrayList<Entry>, fillColor: String = "#123E96FA", lineColor: String = "#0E9CFF") {
            // When a data set already exists only its values are replaced, so fillColor and
            // lineColor passed on later calls are not applied; styling happens only on first
            // creation.
            if (lineView.getData() != null && lineView.getData().getDataSetCount() > 0) {
                val set = lineView.getData().getDataSetByIndex(0) as LineDataSet
                set.setValues(values)
                set.notifyDataSetChanged()
                lineView.getData().notifyDataChanged()
                lineView.notifyDataSetChanged()
            } else {
                val set = LineDataSet(values, null)
                set.setAxisDependency(YAxis.AxisDependency.RIGHT)
                set.setDrawIcons(false)
                set.setDrawValues(false)
                set.setFormLineWidth(1f)
                set.setForm(Legend.LegendForm.LINE)
                set.color = Color.parseColor(lineColor)
                set.setDrawFilled(true);
                // The fill reaches down to the left axis's current minimum rather than to y = 0,
                // so it always meets the bottom of the plotted range.
                set.fillFormatter = IFillFormatter { dataSet, dataProvider -> lineView.getAxisLeft().getAxisMinimum() }

                //色值
                set.circleColor = Color.parseColor(lineColor)
                set.lineWidth = 2f
                set.circleRadius = 3f
                set.setDrawCircles(true)
                // Fill opacity is 65 out of 255, applied with fillColor when the area under the
                // line is drawn.
                set.fillAlpha = 65
                set.setMode(LineDataSet.Mode.LINEAR)
                set.fillColor = Color.parseColor(fillColor)
                // -1 as a color int is opaque white, giving hollow-looking circles on the white
                // background.
                set.circleHoleColor = -1
                set.setDrawCircleHole(true)
                set.highLightColor = Color.TRANSPARENT
                set.isHighlightEnabled = true
                // Highlight lines are 2px wide but transparent, so a selection shows only through
                // the marker.
                set.highlightLineWidth = 2f
                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set)
                val data = LineData(dataSets)
                lineView.setData(data)
            }
            // Clears any highlighted entry after new data so a stale marker is not drawn.
            lineView.highlightValue(null)
        }

        // 顯示limit line
        fun addLimitLine(limit: String): LimitLine {
            LogUtils.d("addLimitLine limit $limit")
            // The same string gives both the line's position and its label, e.g. "80" draws a line
            // at y = 80 labelled "80". A non-numeric string makes toFloat throw
            // NumberFormatException.
            val ll2 = LimitLine(limit.toFloat(), limit)
            ll2.lineWidth = 4f
            ll2.enableDashedLine(10f, 10f, 0f)
            ll2.lineColor = Color.parseColor("#4076F6")
            // The label sits at the top right of the dashed 4px line, in 10sp text.
            ll2.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            ll2.textSize = 10f
            return ll2
        }

    }
}
