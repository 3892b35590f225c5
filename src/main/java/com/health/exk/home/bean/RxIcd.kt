package com.health.exk.home.bean

/**
 * 处方关联的ICD数据
 */
data class RxIcd(
    val id: String, //主键
    val rxId: String, //处方id
    val icdCode: String, //ICD编码
    val icdName: String, //ICD名称
    val createTime: String, //创建时间
)
