/*
 * Holds one task record as a mutable value of identifiers, names, time strings, counts and an
 * integer status.
 */
package net.cyvofen.familydoctor.covid.entity

/**
 * Only hospitalName and locationNameStr may be null; the data class compares all properties in
 * equals, and times are kept as unparsed strings.
 */
data class CovidTaskRecord(
    var areaId: String,
    var areaName: String,
    var cityId: String,
    var cityName: String,
    var collecRoomNum: Int,
    var collectOutNum: Int,
    var createName: String,
    var createTime: String,
    var createUserid: String,
    var hospitalId: String,
    var hospitalName: String?,
    var id: String,
    var locationNameStr: String?,
    var personNum: Int ,  /////对应的时间段时第个人数
    var placeNum: Int,
    var planeBeginTime: String,
    var planeEndTime: String,
    var provinceId: String,
    var provinceName: String,
    var standardBeginTime: String,
    var standardEndTime: String,
    var status: Int,
    var taskCode: String,
    var taskName: String,
    var workHour: Int,  //////工作时长 ,最小单位小时不是时间段
    var workerNum: Int,
    var time: String

)
