package com.health.exk.home.bean

/**
 * 医生开出的处方信息实体类
 *
 * @property id 处方id
 * @property clinicId 问诊id
 * @property examineId 检查id
 * @property doctorName 医生名称
 * @property status 状态
 * @property createTime 处方开具时间
 * @property type 类型
 * @property icdName 疾病诊断名称
 * @property diseaseName 疾病名称
 * @property syndromesName 证候名称
 * @property name 处方名称
 * @property patientName 患者姓名
 * @property gender 患者性别
 * @property age 患者年龄
 */
data class DoctorStatisticsPrescriptionEntity(
        val id: Long = 0,
        val clinicId: Long = 0,
        val examineId: Long = 0,
        val doctorName: String? = null,
        val status: String? = null,
        val createTime: String? = null,
        val type: Int = 0,

        val icdName: String? = null,
        val diseaseName: String? = null,
        val syndromesName: String? = null,

        val name: String? = null,
        val patientName: String? = null,
        val gender: Int? = null,
        val age: String? = null,
)
