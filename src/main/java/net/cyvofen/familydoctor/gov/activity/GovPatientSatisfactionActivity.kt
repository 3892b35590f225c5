/*
 * Shows two satisfaction-rate trend line charts: an upper one fed by the hospital satisfaction
 * rate list and a lower one fed by the questionnaire rate list, both fetched through one GovModel.
 * initView first subscribes to both state fields via afterQuery, then fires the first request for
 * each chart with period "1", then wires a period picker above each chart. A picker choice updates
 * that chart's labels and re-requests only that chart's data. The matching onEach block redraws
 * the chart when the result lands in GovState.
 */
package net.cyvofen.familydoctor.gov.activity

import by.kirich1409.viewbindingdelegate.viewBinding

import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.data.Entry
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityPatientSatisfactionBinding
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants
import net.cyvofen.familydoctor.hospitaldatamanage.widget.LineMarkerViewWithColor
import net.cyvofen.familydoctor.utils.DialogUtils

class GovPatientSatisfactionActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_patient_satisfaction
    }
    val viewbind: ActivityPatientSatisfactionBinding by viewBinding(ActivityPatientSatisfactionBinding::bind)
    /**
     * The model is built here with a fresh GovState and owned by this screen. The two charts read
     * separate fields of its state, satisRateEntity and satisQuestionRateEntity.
     */
    val govModel = GovModel(GovState())
    override fun initView() {
        // Subscriptions are set up before the first requests so each response has a block that
        // draws it. The "1" sent next is the same period code the first picker option produces.
        afterQuery()
        govModel.getHospitalSatisRateList("1")
        govModel.getHospitalSatisRateQuestionnaire("1")
        BarUtils.addMarginTopEqualStatusBarHeight(viewbind.titleBar)
        viewbind.tvTitle.text = "评价单统计"
        viewbind.tvBottomTitle.text = "问卷调查"
        viewbind.tvSubTitle.text = "近一周满意度变化趋势"
        viewbind.tvBottomSubTitle.text = "近一周满意度变化趋势"
        // Option order matters because the picked position becomes period code index + 1. The
        // three options send "1", "2" and "3", so choosing the second one requests "2".
        viewbind.tvFilterChart.setOnClickListener {
            val list = ArrayList<String>()
            list.add("近一周")
            list.add("近一月")
            list.add("近一年")
            DialogUtils.showSelectType(list, "请选择"){ content: String, index: Int ->
                if (viewbind.tvFilterChart.text != content){
                    viewbind.tvFilterChart.text = content
                    viewbind.tvSubTitle.text = content+"满意度变化趋势"
                    requestComment(index + 1)
                }

            }
        }
        // Mirrors the upper picker but drives only the lower questionnaire chart, through
        // requestQuestion.
        viewbind.tvBottomFilterChart.setOnClickListener {
            val list = ArrayList<String>()
            list.add("近一周")
            list.add("近一月")
            list.add("近一年")
            DialogUtils.showSelectType(list, "请选择"){ content: String, index: Int ->
                if (viewbind.tvBottomFilterChart.text != content){
                    viewbind.tvBottomFilterChart.text = content
                    viewbind.tvBottomSubTitle.text = content+"满意度变化趋势"
                    requestQuestion(index + 1)
                }

            }
        }
    }

    /**
     * Passes the period code to the model as a string. The data comes back later through the
     * satisQuestionRateEntity subscription in afterQuery, not as a return value.
     */
    private fun requestQuestion(index : Int){
        govModel.getHospitalSatisRateQuestionnaire((index).toString())
    }

    /**
     * Works like requestQuestion for the upper chart, answered through the satisRateEntity
     * subscription.
     */
    private fun requestComment(index : Int){
        govModel.getHospitalSatisRateList((index).toString())
    }

    // Redraws the two satisfaction trend charts whenever new rate data arrives.
    private fun afterQuery() {
                // UniqueOnly, keyed by the endpoint path, makes Mavericks skip replaying an
                // already delivered state value when the lifecycle restarts. The callbacks are
                // empty, so only a non-null result that passes isOriginSuccess with a non-null
                // object reaches the drawing code. Otherwise the chart keeps its last data.
                onEach(
                    govModel,
                    GovState::satisRateEntity,
                    UniqueOnly("/doctorapi/xk/satisfaction/getHospitalSatisRateList")
                ) { ss ->
                    ss.filterSuccess(onFail = {
                    },onComplete = {

                    },onIntercept = {

                    })?.let { result ->
                        if (result.isOriginSuccess()) {
                            result.`object`?.let { datas ->
                                val types = ArrayList<String>()
                                datas.forEach {
                                    // Labels follow the order of the returned records, so label i
                                    // belongs to the point at x = i built below.
                                    types.add(it.createTime)
                                }
                                // The axis and marker are rebuilt on every response because the
                                // labels change with the chosen period. formatY appends a percent
                                // sign, so a value of 85 is shown as 85%.
                                HospitalConstants.initLineChart(
                                    null,
                                    chartLine = viewbind.chartLine,
                                    title = "",
                                    strings = types,
                                    formatY = {
                                        return@initLineChart "$it%"
                                    },
                                    initMarkerView = {
                                        LineMarkerViewWithColor(
                                            this@GovPatientSatisfactionActivity,
                                            "满意度",
                                            types,
                                            viewbind.chartLineBottom.axisLeft,
                                            "#0E9CFF",
                                            R.drawable.corner_circle_stroke_2_blue
                                        )
                                    }
                                )

                                val s = ArrayList<Int>()
                                datas.forEach {
                                    s.add(it.satRate)
                                }
                                val dataList = ArrayList<Entry>()
                                for (i in s.indices) {
                                    LogUtils.d("initBarChart s : ${s[i]}")
                                }
                                for (i in s.indices) {
                                    // Each record becomes one point, with its list position as x
                                    // and its integer satRate as y. For rates 80, 92 and 88 the
                                    // points are (0,80), (1,92) and (2,88).
                                    dataList.add(Entry(i.toFloat(), s[i].toFloat()))
                                }
                                HospitalConstants.setLineChartData(
                                    lineView = viewbind.chartLine,
                                    values = dataList
                                )
                            }
                        }
                    }

                }

        // Runs the same pipeline as the upper chart, but for the questionnaire endpoint and the
        // lower chart, with a green marker.
        onEach(
            govModel,
            GovState::satisQuestionRateEntity,
            UniqueOnly("/doctorapi/xk/satisfaction/getHospitalSatisRateQuestionnaire")
        ) { ss ->
            ss.filterSuccess(onFail = {
            },onComplete = {

            },onIntercept = {

            })?.let { result ->
                if (result.isOriginSuccess()) {
                    result.`object`?.let { datas ->
                        val types = ArrayList<String>()
                        datas.forEach {
                            types.add(it.createTime)
                        }
                        HospitalConstants.initLineChart(
                            null,
                            chartLine = viewbind.chartLineBottom,
                            title = "",
                            strings = types,
                            formatY = {
                                return@initLineChart "$it%"
                            },
                            initMarkerView = {
                                LineMarkerViewWithColor(
                                    this@GovPatientSatisfactionActivity,
                                    "满意度",
                                    types,
                                    viewbind.chartLineBottom.axisLeft,
                                    "#00DC32",
                                    R.drawable.corner_circle_stroke_2_green
                                )
                            }
                        )
                        val s = ArrayList<Int>()
                        datas.forEach {
                            s.add(it.satRate)
                        }
                        val dataList = ArrayList<Entry>()
                        for (i in s.indices) {
                            LogUtils.d("initBarChart s : ${s[i]}")
                        }
                        for (i in s.indices) {
                            // Here too, x is the position in the response, so it lines up with the
                            // createTime labels gathered above.
                            dataList.add(Entry(i.toFloat(), s[i].toFloat()))
                        }
                        // The lower chart passes its own green fill and line colors. The upper
                        // chart takes the defaults of setLineChartData.
                        HospitalConstants.setLineChartData(
                            lineView = viewbind.chartLineBottom,
                            values = dataList,
                            fillColor = "#E5FAE7",
                            lineColor = "#00DC32"
                        )
                    }
                }
            }

        }
    }

    /**
     * Left empty because every request is started from initView.
     */
    override fun initData() {

    }
}
