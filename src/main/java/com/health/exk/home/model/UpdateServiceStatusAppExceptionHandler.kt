/*
 * Empty function passed as the last callback when onError is supplied.
 */
package com.health.exk.home.model

fun handleUpdateServiceStatusAppError() {

}
