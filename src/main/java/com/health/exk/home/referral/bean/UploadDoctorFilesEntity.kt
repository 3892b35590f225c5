/*
 * Pairs a text flag with a file path string; both are non-null.
 */
package com.health.exk.home.referral.bean

data class UploadDoctorFilesEntity(
    val flag: String,
    val filePath: String
)
