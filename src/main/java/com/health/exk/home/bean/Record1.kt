/*
 * Holds one record as plain mutable data with no logic of its own.
 */
package com.health.exk.home.bean

/**
 * All 24 properties are required non-null vars, so each must be passed at construction; equality,
 * hashCode and copy use every one.
 */
data class Record1(
    var age: String,
    var chronicType: Int,
    var contractId: String,
    var distanceTime: Int,
    var executeDoctorId: String,
    var executePlanId: String,
    var executeStatus: Int,
    var formType: Int,
    var gender: Int,
    var id: String,
    var itemsId: String,
    var itemsName: String,
    var memberName: String,
    var opsId: String,
    var pattern: Int,
    var pid: String,
    var planExecuteTime: String,
    var realExecuteDoctorId: String,
    var realExecuteDoctorName: String,
    var realExecuteTime: String,
    var teamId: String,
    var telephone: String,
    var timeDays: Int,
    var timeUnits: String
)
