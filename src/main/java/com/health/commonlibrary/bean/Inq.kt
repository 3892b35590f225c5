package com.health.commonlibrary.bean

//问诊
data class Inq(
    val age: Int = 0,//年龄
    val allergyhistorydesc: String? = "",
    val appointmentTime: String? = "",
    val assessmentcontent: String? = "",
    val avatar: String? = "",
    val birth: String? = "",//出生日期
    val createTime: String? = "",
    val day: Int = 0,
    val deptName: String? = "",//	科室名称
    val deptType: String? = "",//科室 id
    val diseaseDescription: String? = "",
    val doctorId: String? = "",
    val doctorName: String? = "",//医生名字
    val familyillnesshistorydesc: String? = "",
    val fileUrls: String? = "",
    val recordDiagName: String? = "",//病历诊断名字
    val gender: Int = 0,//性别
    val handlingOpinions: String? = "",
    val id: String? = "",
    val idcard: String? = "",
    val inqType: Int = 0,
    val inquiryType: Int = 0,
    val mainsuit: String? = "",
    val member: Member? = null,//就诊人信息
    val memberId: String? = "",
    val objectiveExam: String? = "",
    val orderNumber: String? = "",//订单编号
    val pastillnessdesc: String? = "",
    val patientName: String? = "",//就诊人的姓名
    val pid: String? = "",
    val presentillnessdesc: String? = "",
    val receiveDate: String? = "",
    val responseOften: String? = "",
    val sourceId: String? = "",
    val status: Int = 0,//是否取消 2取消
    val timeEnd: String? = "",
    val timeStart: String? = "",//接诊时间
    val unreadStatus: Boolean = false,//是否有消息
    val updateTime: String? = "",
    val withinClass: String? = ""
)
