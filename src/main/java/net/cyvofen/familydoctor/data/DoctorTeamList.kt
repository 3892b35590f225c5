/*
 * Subclass of BaseData adding a nullable `object` list of DoctorTeamData; null until assigned.
 */
package net.cyvofen.familydoctor.data

import net.cyvofen.sunbase.BaseData

class DoctorTeamList : BaseData() {
    public var `object` : List<DoctorTeamData>? = null
}
