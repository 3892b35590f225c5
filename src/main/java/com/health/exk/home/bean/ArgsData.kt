package com.health.exk.home.bean

import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.TimeUtils

/**
 * 提交病例需要的参数
 */
data class ArgsData(

    var type:String="1",

    var name: String = "病历",


    var chief: String = "",   //主诉


    var presentHistory: String = "",   //现病史
    var allergyHistory: String = "",   //过敏史
    var pastHistory: String = "",     //既往史
    var familyHistory: String = "",   //家族史
    var personalHistory: String = "",   //个人史
    var weight: String = "",//体重
    var height: String = "",//身高
    var temperature: String = "",//体温
    var pulse: String = "",//脉搏
    var breath: String = "",//呼吸
    var systolicPressure: String = "",//收缩压
    var diastolicPressure: String = "",//舒张压

    var diagInfos: ArrayList<DiagInfo> = ArrayList(),

    var drugInfos: ArrayList<DrugInfo> = ArrayList(),



    var hospitalName:String="",
    var visitNo:String= TimeUtils.convertDateStringToyyyyMMddHHmmss(TimeUtils.getDataNow2()),   //处方编码  默认用当前时间 yyyyMMddHHmmss
    var deptId:String=PrefUtils.getInstance().deptType,   //默认取本地保存的科室类型

    var birthdate:String ,   //年龄 算出来的
    var sex: String = "",//1男 2女
)
