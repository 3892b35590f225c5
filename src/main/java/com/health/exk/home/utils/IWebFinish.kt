/*
 * Declares a one-method callback contract, webFinish, which takes no arguments and returns
 * nothing.
 */
package com.health.exk.home.utils

interface IWebFinish {
    fun webFinish()
}
