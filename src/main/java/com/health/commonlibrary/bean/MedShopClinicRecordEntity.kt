/*
 * Holds one clinic visit record as a Kotlin data class. Every parameter has a default (an empty
 * string, zero or false), so a record can be built with no arguments.
 */
package com.health.commonlibrary.bean

/**
 * Only status and unreadStatus are var. The generated equals and hashCode include them, so
 * changing either in place changes how the record compares and hashes. iopenVideo is the only
 * nullable field.
 */
public data class MedShopClinicRecordEntity(
    public val accId: String = "",
    public val age: String = "",
    public val allergyhistorydesc: String = "",
    public val createTime: String = "",
    public val deptName: String = "",
    public val deptType: String = "",
    public val diseaseImages: String = "",
    public val doctorId: String = "",
    public val doctorName: String = "",
    public val ext1: String = "",
    public val gender: Int = 0,
    public val height: Double = 0.0,
    public val hospitalId: String = "",
    public val hospitalName: String = "",
    public val id: String = "",
    public val idcard: String = "",
    public val inqType: Int = 0,
    public val mainsuit: String = "",
    public val name: String = "",
    public val operatorId: String = "",
    public val orderNumber: String = "",
    public val registNumber: String = "",
    public val registSource: Int = 0,
    public val rxCount: Int = 0,
    public val sourceId: String = "",

    public var status: Int = 0,

    public val subStatus: Int = 0,

    public val iopenVideo: Int? = 0,
    public val telephone: String = "",
    public val weight: Double = 0.0,
    // 当前是否未读
    var unreadStatus : Boolean = false
)
