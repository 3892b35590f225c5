/*
 * Process-wide mutable holders for signature and access identifiers.
 */
package com.health.commonlibrary.constants

object CaConstants {

    //工作台服务签名
    var msspId: String? = ""

    //处方邀签名
    var prescriptionSignature: String? = ""

    //医保接入随机id
    var id: String? = ""

}
