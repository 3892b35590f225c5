/*
 * Holds the team shown on the detail screen as LiveData.
 */
package net.cyvofen.familydoctor.doctorteam

import androidx.lifecycle.MutableLiveData

import com.gitee.valtelin.skbase.BaseVM

import java.io.Serializable

import net.cyvofen.familydoctor.data.DoctorTeamData

class DoctorTeamInfoVM : BaseVM() {
    var teamData = MutableLiveData<DoctorTeamData>()

    /**
     * A null extra leaves the value unchanged, and any other type throws ClassCastException at the
     * cast.
     */
    fun setTeamData(serializableExtra: Serializable?) {
        serializableExtra?.let {
            teamData.value = it as DoctorTeamData
        }
    }
}
