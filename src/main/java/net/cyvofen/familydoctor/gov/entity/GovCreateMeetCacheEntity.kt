/*
 * Holds the values for creating a meeting in one mutable object. Every field has a default, either
 * an empty string or null, so it can be built with no arguments and filled in step by step.
 */
package net.cyvofen.familydoctor.gov.entity

data class GovCreateMeetCacheEntity(
    var subjective: String = "",//会诊说明
    var selectMultiPerson: GovMultiPersonEntity? = null,//会诊人员列表
    var startTime: String = "",
    var endTime: String = "",
    var rcType : String = "",//会诊类型
    var meetAddress: String = "",//会议地址
    var meetContent : String = "",//会诊备注
    var remindTypeString : String = "",//会提醒方式
)
