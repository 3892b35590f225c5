/*
 * Holds one patient's identity, contact, insurance and body details as immutable, non-null values;
 * height and weight are whole numbers, and every other field is text.
 */
package com.health.exk.home.referral.bean

data class PatientInfoEntity(
    val birth: String,
    val card: String,
    val cardType: String,
    val curaddress: String,
    val ethnictype: String,
    val familymembercontactTel: String,
    val gender: String,
    val height: Int,
    val insurancenumber: String,
    val name: String,
    val nativeplace: String,
    val paytype: String,
    val professiontype: String,
    val weight: Int,
    val workunit: String
)
