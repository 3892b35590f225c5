/*
 * Turns order and clinic status codes into display strings. Both functions pass a fixed
 * code-to-label map to one shared lookup helper.
 */
package com.health.exk.personal.utils

/**
 * 订单状态文案映射：
 * 0待付款，1已付款，2已取消，3已退款。
 * 显示格式：`原值(文案)`，未知值兜底显示原值。
 */
fun String?.toOrderStatusText(): String {
    return toMappedText(
        this, mapOf(
            "0" to "待付款",
            "1" to "已付款",
            "2" to "已取消",
            "3" to "已退款"
        )
    )
}

/**
 * 就诊状态文案映射：
 * -2登记，-1待支付，0就诊中，1已完成，2已取消。
 * 显示格式：`原值(文案)`，未知值兜底显示原值。
 */
fun String?.toClinicStatusText(): String {
    return toMappedText(
        this, mapOf(
            "-2" to "登记",
            "-1" to "待支付",
            "0" to "就诊中",
            "1" to "已完成",
            "2" to "已取消"
        )
    )
}

/**
 * Null or blank input gives "-". A code missing from the map comes back unchanged, so "7" stays
 * "7". A known code such as "0" becomes "0" followed by its label in parentheses.
 */
private fun toMappedText(value: String?, mapping: Map<String, String>): String {
    if (value.isNullOrBlank()) {
        return "-"
    }
    val mappedText = mapping[value]
    return if (mappedText.isNullOrBlank()) {
        value
    } else {
        "$value($mappedText)"
    }
}
