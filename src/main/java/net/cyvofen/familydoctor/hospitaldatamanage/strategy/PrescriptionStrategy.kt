/*
 * Prescription page. Captions append 数 after the title, so type 1 gives 近一周处方数变化趋势 and
 * 近一周各科室处方数排名.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.strategy

class PrescriptionStrategy : BaseHospitalManageStrategy() {

    init {
        fragmentType ="处方分析"
    }



    override fun getTitle() = "处方"

    override fun getLineChartTitle(type: Int): String = "近一${getStringByType(type)}" + getTitle() + "数变化趋势"

    override fun getBarChartTitle(type: Int): String = "近一${getStringByType(type)}各科室" + getTitle() + "数排名"


}
