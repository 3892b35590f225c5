/*
 * Serializable service-item record whose display name and matching fall back to serviceItemName or
 * name comparison when service fields are blank.
 */
package com.health.exk.home.bean

import java.io.Serializable

/**
 * 服务项目信息实体
 */
data class ApplySheetServiceItem(
    val hospitalId: String = "",
    val serviceItemId: String = "",
    val serviceId: String = "",
    val serviceName: String = "",
    val price: Double = 0.0,
    val serviceSpecs: String = "",
    val serviceItemName: String = "",
) : Serializable {
    /** 优先使用具体服务名称，其次使用 serviceItemName。 */
    val displayName: String
        get() = if (serviceName.isBlank()) serviceItemName else serviceName

    /** 优先使用 serviceId 匹配，否则根据显示名称兜底。 */
    fun matches(other: ApplySheetServiceItem): Boolean {
        // Ids are compared only if both are non-blank; for example, ids "" and "7" fall through to
        // comparing display names instead.
        return if (serviceId.isNotBlank() && other.serviceId.isNotBlank()) {
            serviceId == other.serviceId
        } else {
            displayName == other.displayName
        }
    }
}
