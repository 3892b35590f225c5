/*
 * Subclass of BaseData adding a nullable `object` holding a HsoitalRecord; null until assigned.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class HospitalList: BaseData() {
    public var `object` : HsoitalRecord? = null
}
