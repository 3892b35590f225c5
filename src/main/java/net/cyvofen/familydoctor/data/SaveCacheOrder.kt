/*
 * Extends BaseData with a nullable string payload kept in object.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class SaveCacheOrder() : BaseData() {
    var `object`: String? = null
}
