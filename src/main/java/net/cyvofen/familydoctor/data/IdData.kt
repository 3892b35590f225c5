/*
 * Subclass of BaseData whose nullable `object` holds one String; null until assigned.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class IdData: BaseData() {
    public var `object` : String? = null
}
