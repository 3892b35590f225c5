/*
 * Mutable record; every nullable field defaults to empty string or zero.
 */
package com.health.exk.home.v2.entity

data class HomeCareAgreeEntity(
    var content: String? = "",
    var hospitalId: String? = "",
    var id: String? = "",
    var protocolDate: String? = "",
    var title: String? = "",
    var type: Int? = 0
)
