/*
 * Subclass of BaseData adding a nullable `object` holding a DoctorList; null until assigned.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class DoctorListData: BaseData() {
    public var `object` : DoctorList? = null
}
