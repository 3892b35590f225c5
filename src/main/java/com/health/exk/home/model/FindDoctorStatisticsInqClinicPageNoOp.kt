/*
 * Empty no-argument callback for call sites that require a lambda.
 */
package com.health.exk.home.model

internal val FindDoctorStatisticsInqClinicPageNoOp: () -> Unit = {}
