/*
 * Plain Serializable record of one online prescription; its ids, status and gender start at 0, and
 * its text fields, age included, start as null.
 */
package com.health.exk.home.bean

import java.io.Serializable

/**
 * One online prescription of a doctor's prescription lists.
 */
class Prescription : Serializable {
    var rxId: Long = 0
    var clinicId: Long = 0
    var status: Int = 0
    var name: String? = null
    var gender: Int = 0
    var age: String? = null
    var avatar: String? = null
    var createTime: String? = null
    var insurancenumber: String? = null
    var dictName: String? = null
}
