package com.health.exk.home.bean

import com.google.gson.annotations.SerializedName

/**
 * 个人慢病信息实体类
 */
data class PersonChsChronicInfoEntity(
    @SerializedName(value = "begndate", alternate = ["begnDate", "beginDate", "startDate"])
    val begndate: String? = "", // 起始时间
    @SerializedName(value = "enddate", alternate = ["endDate", "end_date", "valiEndDate", "expDate"])
    val enddate: String? = "", // 截止时间
    val opspDiseName: String? = "", // 门特疾病名称
    val opspDiseCode: String? = "", // 门特疾病编码
)
