/*
 * Empty scope handler for the clinic and order status update.
 */
package com.health.exk.personal.model

import kotlinx.coroutines.CoroutineScope

/**
 * The body is empty, so calling it has no effect.
 */
internal fun CoroutineScope.updateClinicAndOrderStatusByOrderNumberScopeHandler() {}
