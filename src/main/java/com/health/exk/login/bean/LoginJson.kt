/*
 * Immutable record of a login result: tokens, an integer expiry, doctor and hospital details, and
 * Menu entries; every field is non-null.
 */
package com.health.exk.login.bean

data class LoginJson(
    val access_token: String,
    val access_user: String,
    val accid: String,
    val docIcon: String,
    val doctorId: String,
    val expires_in: Int,
    val gender: Int,
    val hosLogo: String,
    val hospitalId: String,
    val hospitalname: String,
    val menus: List<Menu>,
    val name: String,
    val randmId: String,
    val titleName: String,
    val type: String,
    val wyToken: String
)
