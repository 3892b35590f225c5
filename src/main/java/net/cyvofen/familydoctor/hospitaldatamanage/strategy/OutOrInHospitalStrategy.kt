/*
 * Admission and discharge page. Unlike most strategies, its chart captions do not use getTitle and
 * name admission counts only.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.strategy

class OutOrInHospitalStrategy : BaseHospitalManageStrategy() {

    init {
        fragmentType ="出入院情况分析"
    }



    override fun getTitle() = "出入院情况"

    override fun getLineChartTitle(type: Int): String = "近一${getStringByType(type)}入院人数变化趋势"

    override fun getBarChartTitle(type: Int): String = "近一${getStringByType(type)}各科室入院人数排名"


}
