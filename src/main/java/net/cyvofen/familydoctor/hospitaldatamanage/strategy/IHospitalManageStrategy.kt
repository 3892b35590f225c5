/*
 * Contract for one statistics page: caption texts, fetching line and bar chart data through
 * callbacks, and opening each chart's detail page.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.strategy

import net.cyvofen.familydoctor.hospitaldatamanage.entity.ChartEntity

interface IHospitalManageStrategy {

    /**获取主题*/
    fun getTitle(): String

    /**获取状态描述 1 周 2 月 3 年*/
    fun getStringByType(type: Int): String {
        // Any code other than 1 to 3, such as 0, falls back to the week label.
        return when (type) {
            1 -> "周"
            2 -> "月"
            3 -> "年"
            else -> "周"
        }
    }

    /**获取折线下标题*/
    fun getLineChartTitle(type: Int): String

    /**获取柱状图下标题*/
    fun getBarChartTitle(type: Int): String

    /**获取统计图数据*/
    fun requestChart(type: String, lineInvoke: (ChartEntity, Int) -> Unit, barInvoke: (ChartEntity, Int) -> Unit)

    /**跳转到详情页*/
    fun lineChartJumpDetail()

    /**跳转到详情页*/
    fun barChartJumpDetail()


}
