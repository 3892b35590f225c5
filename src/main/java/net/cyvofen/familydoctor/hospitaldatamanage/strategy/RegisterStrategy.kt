/*
 * Registration page. Captions add 人次 after the title, so type 2 gives 近一月挂号人次变化趋势 for the line
 * chart.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.strategy

class RegisterStrategy : BaseHospitalManageStrategy() {

    init {
        fragmentType ="挂号分析"
    }

    override fun getTitle() = "挂号"

    override fun getLineChartTitle(type: Int): String = "近一${getStringByType(type)}" + getTitle() + "人次变化趋势"

    override fun getBarChartTitle(type: Int): String = "近一${getStringByType(type)}各科室" + getTitle() + "人次排名"


}
