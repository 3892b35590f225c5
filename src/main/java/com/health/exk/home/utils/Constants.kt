/*
 * Converts an integer gender code to its decimal string, unchanged.
 */
package com.health.exk.home.utils

object Constants {
    fun getCDSSGender(gender: Int): String {
        return gender.toString()
    }
}
