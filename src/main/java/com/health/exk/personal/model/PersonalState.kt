/*
 * Holds the Mavericks state for the personal screen: four independent request results, each
 * wrapped in Async so loading, success and failure can be told apart.
 */
package com.health.exk.personal.model

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.base.http.entity.HttpResultK
import com.health.exk.personal.bean.DocAuthEntity
import com.health.exk.personal.bean.PayEntity
import com.health.exk.personal.bean.WorkloadEntity

/**
 * Every field starts as Uninitialized, so no request has been made until it is set.
 */
data class PersonalState(
    val payEntity: Async<HttpResultK<PayEntity>> = Uninitialized,
    val docAuthEntity: Async<HttpResultK<DocAuthEntity>> = Uninitialized,
    val workloadEntity: Async<HttpResultK<WorkloadEntity>> = Uninitialized,
    val stringEntity: Async<HttpResultK<String>> = Uninitialized
) : MavericksState
