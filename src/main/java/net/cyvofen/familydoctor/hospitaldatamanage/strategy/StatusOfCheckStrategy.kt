/*
 * Lab test page. Its captions name specimen counts directly instead of building on getTitle, so
 * type 3 gives 近一年检验标本数变化趋势.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.strategy

class StatusOfCheckStrategy : BaseHospitalManageStrategy() {

    init {
        fragmentType ="检验情况分析"
    }


    override fun getTitle() = "检查情况"

    override fun getLineChartTitle(type: Int): String = "近一${getStringByType(type)}检验标本数变化趋势"

    override fun getBarChartTitle(type: Int): String = "近一${getStringByType(type)}各科室检验标本数排名"


}
