/*
 * Holds mutable global call identifiers; clear() resets both to empty strings.
 */
package com.health.exk.nim.config

object AVConstants {

    /** 诊疗室id */
    var clinicId = ""

    /** 主叫用户accid */
    var callerAccid = ""

    fun clear() {
        clinicId = ""
        callerAccid = ""
    }

}
