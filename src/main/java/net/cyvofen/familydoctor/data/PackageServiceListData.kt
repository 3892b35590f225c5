/*
 * Adds a PackageServiceData payload to BaseData.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class PackageServiceListData : BaseData() {
    /**
     * Backticks let the keyword object serve as the name; null until set.
     */
    var `object`: PackageServiceData? = null
}
