package net.cyvofen.familydoctor.gov.entity

/**
 * 描述： 满意度
 */
data class SatisRateEntity(
        var createTime: String = "",
        var satRate: Int = 0
)
