/*
 * A single shared no-argument function object whose invocation does nothing.
 */
package com.health.exk.home.model

object FindMedShopClinicPageForStatisticsNoOp : (() -> Unit) {
    override fun invoke() {}
}
