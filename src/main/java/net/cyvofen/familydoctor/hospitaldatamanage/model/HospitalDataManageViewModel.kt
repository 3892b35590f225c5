/*
 * Builds chart query requests for a hospital data screen and passes the parsed ChartEntity to
 * caller callbacks. Each request method collects parameters into a map and adds the organization
 * code read from PrefUtils. It wraps the map with the queryChartData path in a BasePostData and
 * runs the call on the shared hosApi inside launchUI and handleExceptionError. A successful
 * response with a non-null object reaches the callback, while a failed one shows its message as a
 * toast. The requestChart overloads fan out: the two dispatch overloads choose chart types "1" and
 * "2" and hand each one to the ten-parameter overload, which sends the request.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.model

import android.text.TextUtils
import com.base.http.HttpConstant
import com.base.http.ServerFactory
import com.base.http.entity.BasePostData
import com.base.http.model.BaseViewModel
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.ToastUtils
import net.cyvofen.familydoctor.hospitaldatamanage.entity.ChartEntity

class HospitalDataManageViewModel : BaseViewModel() {

    /**
     * Created on first access, so the service is built only when a request method first runs, and
     * every method then shares this instance.
     */
    val hosApi: HospitalDataManageApi by lazy {
        ServerFactory.createService(HospitalDataManageApi::class.java, HttpConstant.originUri)
    }

    /**
     * Sends only type, chartType and orgCode, so no time range goes out. If the response succeeds
     * but its object is null, neither the callback nor a toast runs.
     */
    fun requestLineChart(
        type: String,
        chartType: String,
        lineInvoke: (ChartEntity) -> Unit
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["type"] = type
        hashMap["chartType"] = chartType
        val orgCode: String =
            PrefUtils.getInstance().orgCode
        hashMap["orgCode"] = orgCode
        val baseData = BasePostData("/doctorapi/xk/hospitalCEO/queryChartData", hashMap)
        launchUI {
            // The error and complete blocks are empty, so a thrown failure produces no callback
            // from this method.
            handleExceptionError(
                block = {
                    var lineChart = hosApi.queryLineChart(baseData)
                    if (lineChart.success) {
                        (lineChart.`object` as ChartEntity?)?.let { lineInvoke.invoke(it) }
                    } else
                        ToastUtils.showShortToast(lineChart.message)
                }, error = {
                },
                complete = {
                }
            )
        }
    }

    /**
     * Follows the same flow as requestLineChart, but also sends queryType and calls queryBarChart
     * instead of queryLineChart.
     */
    fun requestBarChart(
        type: String,
        chartType: String,
        queryType: String,
        barInvoke: (ChartEntity) -> Unit
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["type"] = type
        val orgCode: String =
            PrefUtils.getInstance().orgCode
        hashMap["orgCode"] = orgCode
        hashMap["chartType"] = chartType
        hashMap["queryType"] = queryType
        val baseData = BasePostData("/doctorapi/xk/hospitalCEO/queryChartData", hashMap)
        launchUI {
            handleExceptionError(
                block = {
                    var barChart = hosApi.queryBarChart(baseData)
                    if (barChart.success) {
                        (barChart.`object` as ChartEntity?)?.let { barInvoke.invoke(it) }
                    } else
                        ToastUtils.showShortToast(barChart.message)
                }, error = {
                },
                complete = {
                }
            )
        }
    }

    /**
     * Always issues two requests: chartType "1" delivered to lineInvoke and chartType "2"
     * delivered to barInvoke, with the same type, range, dataType and queryType for both.
     */
    fun requestChart(
        type: String,
        queryType: String,
        lineInvoke: (ChartEntity, requestType: Int) -> Unit,
        barInvoke: (ChartEntity, requestType: Int) -> Unit,
        startTime: String,
        endTime: String,
        dataType: String = "0"
    ) {
        // Resolves to the ten-parameter overload, because only that one takes chartType and a
        // single callback positionally. compareType, flag and queryDetail stay empty and are left
        // out of the map.
        requestChart(
            type, "1", lineInvoke,
            startTime = startTime, endTime = endTime, dataType = dataType,
            queryType = queryType
        )
        requestChart(
            type, "2", barInvoke,
            startTime = startTime, endTime = endTime, dataType = dataType,
            queryType = queryType
        )
    }

    /**
     * Works like the overload above, but requestType selects which requests are sent. Any value
     * other than 0, 1 or 2 matches no branch and sends nothing.
     */
    fun requestChart(
        type: String,
        queryType: String,
        lineInvoke: (ChartEntity, requestType: Int) -> Unit,
        barInvoke: (ChartEntity, requestType: Int) -> Unit,
        startTime: String,
        endTime: String,
        dataType: String = "0",
        requestType: Int
    ) {
        // 0: line chart only, 1: bar chart only, 2: both
        when (requestType) {
            0 -> requestChart(
                type, "1", lineInvoke,
                startTime = startTime, endTime = endTime, dataType = dataType,
                queryType = queryType
            )
            1 ->
                if (queryType == "5") {
                    // For queryType "5", the bar callback gets an all-empty ChartEntity with
                    // request type 0 at once, and no request is sent.
                    barInvoke.invoke(ChartEntity(emptyList(), ArrayList(), mutableListOf(), mutableListOf()), 0)
                } else
                    requestChart(
                        type, "2", barInvoke,
                        startTime = startTime, endTime = endTime, dataType = dataType,
                        queryType = queryType
                    )

            2 -> {
                requestChart(
                    type, "1", lineInvoke,
                    startTime = startTime, endTime = endTime, dataType = dataType,
                    queryType = queryType
                )
                requestChart(
                    type, "2", barInvoke,
                    startTime = startTime, endTime = endTime, dataType = dataType,
                    queryType = queryType
                )
            }
        }
    }

    /**
     * Both chart types go through queryLineChart here, and only the chartType field in the map
     * tells them apart. The callback always receives request type 1.
     */
    fun requestChart(
        type: String,
        chartType: String,
        lineInvoke: (ChartEntity, requestType: Int) -> Unit,
        startTime: String = "",
        endTime: String = "",
        compareType: String = "",
        dataType: String = "0",
        flag: String = "",
        queryDetail: String = "",
        queryType: String = ""
    ) {
        val hashMap = HashMap<String, Any>()
        // Each optional field is added only when non-empty, since TextUtils.isEmpty is true for
        // null or zero length, so a default "" leaves the key out of the body. Example: type "2",
        // chartType "1" and all defaults yield type, chartType, dataType "0" and orgCode.
        if (!TextUtils.isEmpty(type)) {
            hashMap["type"] = type
        }
        if (!TextUtils.isEmpty(chartType)) {
            hashMap["chartType"] = chartType
        }
        if (!TextUtils.isEmpty(compareType)) {
            hashMap["compareType"] = compareType
        }
        if (!TextUtils.isEmpty(queryType)) {
            hashMap["queryType"] = queryType
        }
        if (!TextUtils.isEmpty(dataType)) {
            hashMap["dataType"] = dataType
        }
        if (!TextUtils.isEmpty(flag)) {
            hashMap["flag"] = flag
        }
        if (!TextUtils.isEmpty(queryDetail)) {
            hashMap["queryDetail"] = queryDetail
        }

        if (!TextUtils.isEmpty(startTime)) {
            hashMap["startTime"] = startTime
        }
        if (!TextUtils.isEmpty(endTime)) {
            hashMap["endTime"] = endTime
        }
        // orgCode is put without any emptiness check, unlike the fields above.
        val s = PrefUtils.getInstance().orgCode
        hashMap["orgCode"] = s
        val baseData = BasePostData("/doctorapi/xk/hospitalCEO/queryChartData", hashMap)
        launchUI {
            handleExceptionError(
                block = {
                    var lineChart = hosApi.queryLineChart(baseData)
                    if (lineChart.success) {
                        // Logs the raw object before the cast. A non-null object of another type
                        // makes the cast throw, so the callback does not run.
                        LogUtils.d("lineChart.`object` : ${lineChart.`object`}")
                        (lineChart.`object` as ChartEntity?)?.let { lineInvoke.invoke(it, 1) }
                    } else
                        ToastUtils.showShortToast(lineChart.message)
                }, error = {
                },
                complete = {
                }
            )
        }
    }

}
