package net.cyvofen.familydoctor.covid.entity

/**
 * 实体类
 */
data class CovidTubesEntity(
    var boxId: String,//试管盒号id
    var checkStatus: String,
    var collectNum: Int,// 采集人数
    var createTime: String,
    var doctorId: String,
    var endTime: String? = "",//结束标记时间
    var id: String,
    var maxNum: Int,//最大采集人数
    var status: String,//状态
    var taskLocationId: String,
    var tubesCode: String,//试管盒编号
    var locationName: String,
    var doctorName: String
)
