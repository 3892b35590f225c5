package net.cyvofen.familydoctor.covid.entity

/**
 * Equality and hashCode cover every field, and all are var, so changing one after using the entity
 * as a set element or map key breaks lookup. Optional fields default to an empty string or 0, not
 * null.
 */
data class CovidPersonEntity(
    // 年龄
    var age: Int?=0,
    // 预约码
    var appointmentCode: String,
    // 预约类型
    var appointmentType: String?,
    // 生日
    var birth: String,
    // 证件类型
    var cardType: String? ="",
    // 核酸验证状态
    var checkStatus: String,
    // 核酸采集方式
    var collcectType: String,
    // 采集时间
    var collectionTime: String,
    // 创建时间
    var createTime: String,
    // 性别
    var gender: Int,
    // 主键Id
    var id: String,
    // 身份证号
    var idcard: String,
    // 地址
    var locationName: String,
    // 居民档案主键ID
    var memberId: String,
    // 姓名
    var name: String,
    // 国籍
    var nationality: String,
    // 社保卡号
    var pid: String,
    // 状态
    var status: String,
    // 任务Id
    var taskId: String,
    //采集点id
    var taskLocationId: String,
    // 任务名称
    var taskName: String,
    // 手机号码
    var telephone: String,
    // 试管码
    var tubesId: String,
    //家庭住址
    var address: String? ="",
    //检测状态
    var tubesStatus: String? ="",
    //箱子id
    var boxId: String? ="",
    //箱子 code
    var boxCode: String? ="",
    //试管二维码
    var tubesCode: String? ="",
    //扫码人
    var createUserid: String? ="",
    //上传图片的路径
    var imageUrl: String? ="",
    )
