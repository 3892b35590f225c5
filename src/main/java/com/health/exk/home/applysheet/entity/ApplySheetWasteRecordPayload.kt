/*
 * Wraps a list of waste records, empty by default, as one Serializable payload.
 */
package com.health.exk.home.applysheet.entity

import java.io.Serializable

data class ApplySheetWasteRecordPayload(
    val list: List<ApplySheetWasteRecord> = emptyList(),
) : Serializable
