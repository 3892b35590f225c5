/*
 * Upload response holding a CaseImageBean list under `object`, backticked because object is a
 * Kotlin keyword.
 */
package com.health.commonlibrary.bean

data class UploadPicSuccess(
	val code: Int,
	val encryption: Boolean,
	val message: String,
	val `object`: List<CaseImageBean>,
	val success: Boolean
)
