package net.cyvofen.familydoctor.covid.entity

/**
 * locationName 收样点名称
 * locationCode    收样点编码
 * outsideNum 院外人员数量
 * roomNum  检测通道数（管）
 * status   0 可用  1维护中
 * taskId 项目ID
 * workerNum 院内工作人员数量
 */
data class CovidLocationEntity(
    var createTime: String,
    var id: String,
    var locationName: String,
    var locationCode: String,
    var locationId: String,
    var outsideNum: Int,
    var roomNum: Int,
    var status: String,
    var taskId: String,
    var workerNum: Int
) {
}
