/*
 * Examination headcount page. Its fragmentType must appear in HospitalConstants.fragmentTitles,
 * since its position there becomes the chart query index.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.strategy

class NumberOfCheckStrategy : BaseHospitalManageStrategy() {

    init {
        fragmentType ="检查人数分析"
    }



    override fun getTitle() = "检查人数"

    override fun getLineChartTitle(type: Int): String = "近一${getStringByType(type)}" + getTitle() + "变化趋势"

    override fun getBarChartTitle(type: Int): String = "近一${getStringByType(type)}各科室" + getTitle() + "排名"


}
