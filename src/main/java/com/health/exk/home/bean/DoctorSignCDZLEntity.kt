package com.health.exk.home.bean

/**
 * 医生签署信息实体类
 * 表示医生的签名和相关数据。
 *
 * @param cert 证书信息。
 * @param createTime 创建时间。
 * @param dqData 数据字段。
 * @param id 唯一标识符，用于区分不同的签名记录。
 * @param rxId 处方ID，与签名对应的处方记录。
 * @param signature 签名内容。
 * @param type 类型标识。
 * @param yqData 数据字段。
 */
data class DoctorSignCDZLEntity(
        val cert: String?  ="",
        val createTime: String? ="",
        val dqData: String? ="",
        val id: String? ="",
        val rxId: String? ="",
        val signature: String? ="",
        val type: Int? = 0,
        val yqData: String? =""
)
