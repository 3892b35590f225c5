/*
 * Holds a material record linked to a service by serviceId, with its count, price and picture.
 */
package com.health.exk.home.v2.entity

/**
 * Omitted fields get empty or zero defaults, but an explicit null still passes through.
 */
data class ServiceMaterial(
    val createTime: String? = "",
    val creater: String? = "",
    val createrName: String? = "",
    val id: String? = "",
    val materialId: String? = "",
    val materialName: String? = "",
    val materialNumber: Int? = 0,
    val materialPrice: Double? = 0.0,
    val materialSpecs: String? = "",
    val serviceId: String? = "",
    val materialPicture: String? = "",
    val updateTime: String? = ""
)
