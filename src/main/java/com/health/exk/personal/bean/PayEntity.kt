/*
 * Holds two payment QR code strings, wxQrCode and zfbQrCode.
 */
package com.health.exk.personal.bean

data class PayEntity(
    val wxQrCode: String = "",
    val zfbQrCode: String = "",
)
