/*
 * Builds a new Icd10Adapter on every call, so callers never share one.
 */
package com.health.exk.home.v2.activity

import com.health.exk.home.adapter.Icd10Adapter

object MedicalRecordActivityIcd10AdapterFactory : () -> Icd10Adapter {

    override fun invoke(): Icd10Adapter {
        return Icd10Adapter()
    }
}
