package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

// Nothing to do when the request completes.
fun HomeViewModel.findDrugPageV2Scope(scope: CoroutineScope) {
}
