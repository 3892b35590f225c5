/*
 * Closes the medical record activity when the sign job result arrives, whatever the result holds.
 */
package com.health.exk.home.v2.activity

import com.base.http.entity.HttpResultK

class MedicalRecordActivityCaSignFinishCallback(private val activity: MedicalRecordActivity) :
    (HttpResultK<*>) -> Unit {

    override fun invoke(it: HttpResultK<*>) {
        activity.finish()
    }
}
