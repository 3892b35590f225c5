/*
 * Holds the Mavericks state for this module as five request results, each wrapped in Async and
 * HttpResultK and starting Uninitialized. Four of them hold lists and doctorAndGroupEntity holds
 * one object.
 */
package com.health.exk.pfriend.model

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.base.http.entity.HttpResultK
import com.health.exk.pfriend.bean.AllPatientEntityItem
import com.health.exk.pfriend.bean.DocAndGroupEntity
import com.health.exk.pfriend.bean.DoctorFriendEntity
import com.health.exk.pfriend.bean.FamilySigningEntity
import com.health.exk.pfriend.bean.MedicalAllianceGroupEntity

/**
 * As a data class it supports copy, which replaces one field and keeps the others.
 */
data class PatientState constructor(
    val patients: Async<HttpResultK<List<AllPatientEntityItem>>> = Uninitialized,
    val familySignings: Async<HttpResultK<List<FamilySigningEntity>>> = Uninitialized,
    val doctorFriend: Async<HttpResultK<List<DoctorFriendEntity>>> = Uninitialized,
    val medicalAllianceGroup: Async<HttpResultK<List<MedicalAllianceGroupEntity>>> = Uninitialized,
    val doctorAndGroupEntity: Async<HttpResultK<DocAndGroupEntity>> = Uninitialized,
) : MavericksState
