/*
 * Sets the static isV2 flag of the prescription constants class by reflection; if the class or
 * field is absent, the error is only printed.
 */
package com.health.commonlibrary.utils

import java.lang.reflect.Field

// 通过反射设置 PrescriptionConstants.isV2
object InvokeUtils {
    fun prescriptionIsV2(isV2 : Boolean) {
        try {
            val prescriptionConstants: Class<*> =
                Class.forName("com.health.exk.home.v2.utils.PrescriptionConstants")
            val field: Field = prescriptionConstants.getDeclaredField("isV2")
            field.setAccessible(true)
            field.setBoolean(null, isV2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
