package net.cyvofen.familydoctor.gov.entity

/**
 * 创建投诉
 */
data class CreateComplaintEntity (
        var address: String? = "",// 住址
        var age: Int = -1,// 年龄
        var beComplainedDept: Int = -1,// 被投诉科室
        var beComplainedDeptName: String? = "",// 被投诉科室名称
        var beComplainedUserName: String? = "",// 被投诉人名称
        var complaintContent: String? = "",// 投诉内容
        var complaintTime: String? = "",// 投诉时间
        var createTime: String? = "",// 创建时间
        var createUser: Int = -1,// 创建用户
        var departmentId: Int = -1,// departmentId
        var departmentName: String? = "",// departmentName
        var deptOperateTime: String? = "",// 科室处理时间
        var deptOpinion: String? = "",// 科室处理意见
        var hospitalId: Int = -1,// hospitalId
        var id: Int = -1,// id
        var implementDeptManage: String? = "",// 执行科室管理
        var inHospNum: String? = "",// 住院号
        var investigationSituation: String? = "",// 调查情况
        var medicalQuality: Int = -1,// 医疗质量
        var natureIdentification: String? = "",// 性质认定
        var nonIatrogenic: Int = -1,// 非医源性
        var orgOperateTime: String? = "",// 机构处理时间
        var orgOpinion: String? = "",// 机构处理意见
        var patientName: String? = "",// 患者姓名
        var patientReason: Int = -1,// 患者原因
        var phone: String? = "",// 联系方式
        var responsibility: Int = -1,// 责任
        var serviceAttitude: Int = -1,// 服务态度
        var sex: String? = "",// 性别
        var status: String? = "",// 状态
        var technicalProblems: Int = -1,// 技术问题
        var updateTime: String? = "" // 更新时间
)
