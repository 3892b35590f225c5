/*
 * Holds one task's detail record as mutable values: location, hospital, creator, planned and
 * standard time windows, and counts.
 */
package net.cyvofen.familydoctor.covid.entity

/**
 * All 30 properties are non-null without defaults, so each must be supplied; equals and copy cover
 * every one, and times plus several counts stay unparsed strings.
 */
data class CovidTaskDetailEntity(
    var areaId: String,
    var areaName: String,
    var cityId: String,
    var cityName: String,
    var collecRoomNum: Int,
    var collectNum: String,
    var collectOutNum: Int,
    var createName: String,
    var createTime: String,
    var createUserid: String,
    var hospitalId: String,
    var hospitalName: String,
    var id: String,
    var locationNameStr: String,
    var personNum: Int,
    var placeNum: Int,
    var planeBeginTime: String,
    var planeEndTime: String,
    var provinceId: String,
    var provinceName: String,
    var standardBeginTime: String,
    var standardEndTime: String,
    var status: Int,
    var taskCode: String,
    var taskCollectNum: String,
    var taskName: String,
    var waitCollectNum: String,
    var workHour: Int,
    var workHours: String,
    var workerNum: Int
)
