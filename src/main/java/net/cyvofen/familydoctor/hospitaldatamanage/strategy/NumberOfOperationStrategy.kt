/*
 * Surgery headcount page. Captions join the period label and the title, so type 3 gives
 * 近一年手术人数变化趋势 for the line chart.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.strategy

class NumberOfOperationStrategy : BaseHospitalManageStrategy() {

    init {
        fragmentType ="手术人数分析"
    }



    override fun getTitle() = "手术人数"

    override fun getLineChartTitle(type: Int): String = "近一${getStringByType(type)}" + getTitle() + "变化趋势"

    override fun getBarChartTitle(type: Int): String = "近一${getStringByType(type)}各科室" + getTitle() + "排名"


}
