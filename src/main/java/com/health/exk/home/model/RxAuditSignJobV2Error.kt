package com.health.exk.home.model

/**
 * Declares a HomeViewModel extension that takes no arguments and does nothing.
 */
internal fun HomeViewModel.rxAuditSignJobV2Error() {
}
