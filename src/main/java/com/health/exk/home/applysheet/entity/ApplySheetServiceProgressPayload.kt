/*
 * Wraps the list of service progress steps, which is empty when none is given.
 */
package com.health.exk.home.applysheet.entity

import java.io.Serializable

data class ApplySheetServiceProgressPayload(
    val list: List<ApplySheetServiceProgress> = emptyList()
) : Serializable
