package com.health.exk.home.bean

/**
 * 医生认证信息实体类
 *
 * 该类用于表示医生的认证信息，包括基本身份数据、机构信息以及处方签名等相关内容。
 *
 * @param authStatus 认证状态
 * @param deptName 科室名称（可能为空）
 * @param deptType 科室类型
 * @param docIcon 医生头像地址
 * @param hospitalname 医院名称
 * @param id 医生唯一标识符
 * @param idcard 医生身份证号码
 * @param name 医生姓名
 * @param qrCode 二维码链接或相关信息
 * @param title 医生职称
 * @param titleName 职称名称（可能为空）
 * @param msspId MSSP 编号（可能为空）
 * @param prescriptionSignature 处方签名（可能为空）
 */
data class DocAuthEntity(
        val authStatus: String,
        val deptName: String?,
        val deptType: String,
        val docIcon: String,
        val hospitalname: String,
        val id: String,
        val idcard: String,
        val name: String,
        val qrCode: String,
        val title: String,
        val titleName: String?,
        val msspId: String?,
        val prescriptionSignature: String?
)
