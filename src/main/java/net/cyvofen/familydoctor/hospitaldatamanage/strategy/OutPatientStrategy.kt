/*
 * Outpatient income page. An unknown type such as 0 still yields week captions, for example
 * 近一周门诊收入变化趋势.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.strategy

class OutPatientStrategy : BaseHospitalManageStrategy() {

    init {
        fragmentType ="门诊收入分析"
    }



    override fun getTitle() = "门诊收入"

    override fun getLineChartTitle(type: Int): String = "近一${getStringByType(type)}" + getTitle() + "变化趋势"

    override fun getBarChartTitle(type: Int): String = "近一${getStringByType(type)}各科室" + getTitle() + "排名"


}
