/*
 * Holds one consultation record as an immutable value: the patient's identity and contact details,
 * complaint, histories, diagnosis, handling opinion, hospital, doctor, string timestamps, height
 * and weight. Being Serializable, the whole record can be passed on as one object.
 */
package com.health.exk.home.bean

import java.io.Serializable

/**
 * Every property defaults to an empty string, 0 or 0.0, so a missing value cannot be told apart
 * from a real empty or zero one. Use copy() with named arguments to change single fields.
 */
data class ApplySheetClinicEntity(//问诊病历
    val id: String = "",
    val pid: String = "",
    val inqConId: String = "",//问诊id
    val mainsuit: String = "",//主诉
    val presentillnessdesc: String = "",//现病史
    val pastillnessdesc: String = "",//既往病史
    val allergyhistorydesc: String = "",//过敏史
    val familyillnesshistorydesc: String = "",//家族病史
    val diseaseDescription: String = "",//诊断，疾病描述
    val assessmentcontent: String = "",
    val handlingOpinions: String = "",
    val dept: String = "",
    val hospitalName: String = "",
    val operator: String = "",
    val datecreated: String = "",
    val createtime: String = "",
    val updatetime: String = "",
    val images: String = "",
    val sourceType: Int = 0,
    val iprescription: Int = 0,
    val doctorId: String = "",
    val hospitalId: String = "",
    val idcardtype: String = "",
    val birth: String = "",
    val telephone: String = "",//联系方式
    val status: String = "",//状态
    val age: String = "",
    val idcard: String = "",
    val name: String = "",//名字
    val gender: Int = 0,
    val idel: Int = 0,
    val ionLive: Int = 0,
    val height: Double = 0.0,//身高
    val weight: Double = 0.0,//体重
) : Serializable
