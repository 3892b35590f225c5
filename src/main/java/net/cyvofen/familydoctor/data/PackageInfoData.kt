/*
 * Extends BaseData with a nullable PackageInfo payload, backtick-named because object is a Kotlin
 * keyword.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class PackageInfoData : BaseData() {

    var `object`: PackageInfo? = null

}
