package com.health.exk.personal.bean

/**
 * Debug page entity for an order status update result.
 */
data class DebugOrderStatusUpdateResultEntity(
    val clinicId: String? = "",
    val orderNumber: String? = "",
    val clinicChange: String? = "",
    val clinicStatusBefore: String? = "",
    val clinicStatusAfter: String? = "",
    val orderChange: String? = "",
    val orderStatusBefore: String? = "",
    val orderStatusAfter: String? = ""
)
