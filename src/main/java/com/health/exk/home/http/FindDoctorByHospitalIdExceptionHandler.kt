package com.health.exk.home.http

import kotlinx.coroutines.CoroutineScope

// Nothing to run once exception handling finishes.
fun findDoctorByHospitalIdExceptionHandler(scope: CoroutineScope) {

}
