/*
 * Holds one evaluation entry as a data class whose nullable text fields default to empty, while
 * serviceType and starLevel are non-null Ints that default to zero.
 */
package com.health.exk.home.v2.entity

data class DhtbdEvaluateItem(
    val appointmentRegistrationId: String? = "",
    val createTime: String? = "",
    val doctorId: String? = "",
    val evaluate: String? = "",
    val id: String? = "",
    val memberName: String? = "",
    val serviceId: String? = "",
    val serviceType: Int = 0,
    val starLevel: Int = 0
)
