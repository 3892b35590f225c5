package com.health.exk.personal.model

import kotlinx.coroutines.CoroutineScope

/**
 * Helpers extracted from PersonalViewModel.updateSignatureImg.
 */
internal fun CoroutineScope.handleUpdateSignatureImgError() {
    // Nothing to do for this scope.
}
