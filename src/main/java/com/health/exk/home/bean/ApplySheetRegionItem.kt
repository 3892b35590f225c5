package com.health.exk.home.bean

import com.google.gson.annotations.SerializedName

/**
 * 申请单地区信息实体。
 *
 * name 可由多种地区层级字段反序列化得到。
 */
data class ApplySheetRegionItem(
    @SerializedName("id") val id: String = "",
    @SerializedName(
        value = "name",
        alternate = ["province", "city", "area", "street", "streets", "town", "streetName"],
    ) val name: String = "",
    @SerializedName("provinceId") val provinceId: String = "",
    @SerializedName("cityId") val cityId: String = "",
    @SerializedName("areaId") val areaId: String = "",
    @SerializedName("streetId") val streetId: String = "",
    @SerializedName("code") val code: String = "",
)
