/*
 * Declares a HomeViewModel extension that takes a coroutine scope; its body is empty, so calling
 * it has no effect.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

fun HomeViewModel.findNetdMedicalRecordOnError(scope: CoroutineScope){

}
