package net.cyvofen.familydoctor.covid.entity

/**
 * boxCode 盒子编码
 * doctorId 收样医生id
 * status   0 可用  1停用
 */
data class CovidBoxEntity(
    var boxCode: String,
    var createTime: String,
    var doctorId: String,
    var endTime: String,
    var id: String,
    var locationName: String,
    var maxButesNum: Int, //最大容量
    var status: String,
    var taskId: String,
    var taskLocationId: String,
    var doctorName: String,
    var maxNum: String?
) {
}
