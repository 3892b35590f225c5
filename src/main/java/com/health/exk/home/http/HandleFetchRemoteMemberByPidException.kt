package com.health.exk.home.http

import kotlinx.coroutines.CoroutineScope

// Intentionally empty.
fun CoroutineScope.handleFetchRemoteMemberByPidException() {}
