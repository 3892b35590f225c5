package net.cyvofen.familydoctor.hospitaldatamanage.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The data board's eight charts: each chart type gets the strategy of its own analysis, which asks
 * the server for that analysis (queryType) and names its charts after it.
 */
class HospitalStrategiesTest {
    @Test
    fun eachChartTypeQueriesItsOwnAnalysis() {
        val titles = listOf("挂号", "门诊收入", "处方", "住院收入", "出入院情况", "检查人数", "检查情况", "手术人数")
        for (type in HospitalConstants.HOSPITAL_REGISTER..HospitalConstants.HOSPITAL_OPERATION) {
            val strategy = HospitalConstants.getHospitalStrategy(type)
            assertEquals("queryType of chart $type", type + 1, strategy.indexOfFragment())
            assertEquals(titles[type], strategy.getTitle())
        }
        val register = HospitalConstants.getHospitalStrategy(HospitalConstants.HOSPITAL_REGISTER)
        assertEquals("近一月挂号人次变化趋势", register.getLineChartTitle(2))
        assertEquals("近一周各科室挂号人次排名", register.getBarChartTitle(9))
    }
}
