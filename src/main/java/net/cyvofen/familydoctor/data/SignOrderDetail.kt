/*
 * Extends BaseData with one nullable order payload.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class SignOrderDetail : BaseData() {
    /**
     * Backticks escape the Kotlin keyword object.
     */
    var `object`: SignOrderInfoData? = null
}
