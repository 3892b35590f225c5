/*
 * Passes null to the callback without calling the API or reading any view-model state.
 */
package com.health.exk.home.model

import com.health.exk.home.bean.PersonChsInfoEntity

internal fun HomeViewModel.queryPersonChsByIdCardError(invoke: (PersonChsInfoEntity?) -> Unit) {
    invoke(null)
}
