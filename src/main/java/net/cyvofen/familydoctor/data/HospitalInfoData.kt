/*
 * Subclass of BaseData adding a nullable `object` holding a HospitalInfo; null until assigned.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class HospitalInfoData: BaseData() {
    public var `object` : HospitalInfo? = null
}
