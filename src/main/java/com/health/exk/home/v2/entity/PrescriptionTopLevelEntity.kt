package com.health.exk.home.v2.entity

/*
* 分类处方
* */
data class PrescriptionTopLevelEntity(
    val icon:Int,
    val name:String,
    val type:Int,
)
