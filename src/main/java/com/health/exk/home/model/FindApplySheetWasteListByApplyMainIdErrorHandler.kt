/*
 * Holds an empty coroutine-scope error hook for the waste-list lookup.
 */
package com.health.exk.home.model

import kotlinx.coroutines.CoroutineScope

val findApplySheetWasteListByApplyMainIdErrorHandler: CoroutineScope.() -> Unit = {}
