/*
 * Declares a HomeViewModel extension that takes no arguments and does nothing.
 */
package com.health.exk.home.model

internal fun HomeViewModel.rxAuditFindPageError() {
}
