/*
 * Carries one record's values in a single mutable data class of text and number properties; it has
 * no behavior of its own.
 */
package net.cyvofen.familydoctor.gov.entity

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor on the JVM. Unset
 * fields read as an empty string, 0 or 0.0, never null. Times stay as unparsed strings. The
 * generated equals, hashCode and copy use all properties.
 */
data class Record(var address : String = "", var age : Int = 0, var beComplainedDept : String = "",
                  var beComplainedDeptName : String = "", var beComplainedUserName : String = "",
                  var complaintContent : String = "", var complaintTime : String = "", var createTime : String = "",
                  var createUser : String = "", var departmentId : String = "", var departmentName : String = "",
                  var deptOperateTime : String = "", var deptOpinion : String = "", var hospitalId : String = "",
                  var id : String = "", var implementDeptManage : String = "", var inHospNum : String = "",
                  var investigationSituation : String = "", var medicalQuality : Double = 0.0, var natureIdentification : String = "",
                  var nonIatrogenic : Double = 0.0, var orgOperateTime : String = "", var orgOpinion : String = "",
                  var patientName : String = "", var patientReason : Double = 0.0, var phone : String = "", var responsibility : Double = 0.0,
                  var serviceAttitude : Double = 0.0, var sex : String = "", var status : String = "", var technicalProblems : Double = 0.0,
                  var updateTime : String = "")
