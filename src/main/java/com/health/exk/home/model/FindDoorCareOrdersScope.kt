package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

// Nothing to do when the request completes.
fun HomeViewModel.findDoorCareOrdersScope(scope: CoroutineScope) {
}
