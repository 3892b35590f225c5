package com.health.exk.home.bean

import com.health.commonlibrary.utils.TimeUtils

/**
 * 药品信息表
 */
data class DrugInfo(
    var iid:String = TimeUtils.convertDateStringToyyyyMMddHHmmss(TimeUtils.getDataNow2()),
    var itemCode:String = "",
    var itemName:String = "",
    var isDrug:String = "false",
    var date:String = "",
    var singleDose:String = "",//单次用量
    var singleDoseUnit:String = "",//单次用量单位
    var count:String = "",//总数量
    var countUnit:String = "",//总数量单位
    var groupCode:String = "1",
    var drugRoute:String="",
    var drugfrequency:String = "",
    var doctor:String = ""
)
