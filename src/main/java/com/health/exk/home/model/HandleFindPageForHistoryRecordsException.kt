/*
 * Extension on HomeViewModel that takes a coroutine scope and does no work.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

fun HomeViewModel.handleFindPageForHistoryRecordsException(e: CoroutineScope) {
}
