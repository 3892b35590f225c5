/*
 * Holds one order record with member, doctor, service, price, status and timing fields, where
 * every time value is kept as an unparsed String.
 */
package com.health.exk.home.v2.entity

/**
 * Only agreeSign is a var, so it is the one field that can change after construction; five fields
 * are nullable, and equals and copy compare every field, agreeSign included.
 */
data class OrderRecord(
    val address: String,
    val appointmentTime: String,
    val cardNumber: String,
    val createTime: String,
    val description: String,
    val doctorId: String,
    val doctorName: String,
    val evaluateStatus: String,
    val followStatus:String,
    val id: String,
    val idelete: Int,
    val memberId: String,
    val memberName: String,
    val memberPhone: String,
    val orderId: String,
    val orderQrCode: String,
    val serviceId: String,
    val serviceProgress:Int,
    val serviceStatus: Int,
    val serviceTime:String,
    val serviceType: String,
    val timeEnd: String,
    val timeStart: String,
    val totalPrice: Double,
    val updateTime: String,
    val visiTime: String,
    val progressContent: String?,
    val progressName: String?,
    val cancelType: String?,
    val serviceName: String,
    val servicePic: String?,
    val startServiceTime: String,
    val endServiceTime: String,
    var agreeSign: String? = "",
    val agreeSignRelationship : String
)
