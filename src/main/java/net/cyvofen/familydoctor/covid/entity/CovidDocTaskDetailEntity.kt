/*
 * Holds one task's detail for a sampling location: box, tube, sample and staff counts, string
 * status codes, and a time used for filtering.
 */
package net.cyvofen.familydoctor.covid.entity

/**
 * A plain class, not a data class, so instances compare by identity and have no copy(); callers
 * may omit locationName, status, isDocInfo and time, which have defaults.
 */
class CovidDocTaskDetailEntity(
    var boxEndNum: Int,               //盒子剩余数量
    var collectName: String,           //采样点名称
    var collectNum: String,           //覆盖采样点对应样本数
    var collectOrgName: String?,         //负责机构
    var collectRoomNum: Int ,         //对机构点所收集到的样本数量
    var createTime: String,
    var id: String,
    var locationName: String="",           //采样点名称
    var locationCode: String,        //采样编码
    var locationId: String,
    var outsideNum: Int,
    var roomNum: Int,
    var signStatus:String,            //此次任务的工作状态（0，待开始  1，进行中   3，已完成）
    var status:String?="",                 //机构状态，0：启用，1 未启用
    var taskId: String,
    var tubesCancelNum: Int,           //作废管数量
    var tubesEndNum: Int,              //已完成数量
    var waitCollectNum: String,       //待收集数量
    var workerNum: Int,
    var collectId:String,
    var isDocInfo:Boolean=false,
    var time:String="",                //用于筛选的时间

) {
}
