/*
 * Supplies the pages of waiting residents for ResidentListActivity, filtered by the chosen team
 * and the search key. Setting teamList makes the init observer pick the first team and refresh.
 * changeCurrentTeam switches the team and refreshes. getDataImpl reads curTeamData and searchKey
 * each time a page is fetched.
 */
package net.cyvofen.familydoctor.resident

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.gitee.valtelin.skbase.BaseRefreshVM
import com.health.commonlibrary.config.PrefUtils
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.DoctorTeamData
import net.cyvofen.familydoctor.data.Record

class ResidentListVM : BaseRefreshVM<Record>(
    20, 1
) {
    var teamList = MutableLiveData<List<DoctorTeamData>>()
    var curTeamData = MutableLiveData<DoctorTeamData>()
    var searchKey = MutableLiveData<String>()
    override suspend fun getDataImpl(index: Int, pageSize: Int): ObservableArrayList<Record> {

        return ObservableArrayList<Record>().apply {
            // With no team chosen the page is an empty list, and no repository call is made.
            curTeamData.value?.let {
                Repository.getWaitingResidentList(
                    it.id.toInt(),
                    listOf(-2, 3, 4),
                    index,
                    pageSize,
                    searchKey.value ?: "",
                    null
                )?.let {
                    addAll(it)
                }
            }


        }

    }

    init {
        // select the first team as soon as the team list arrives
        teamList.observeForever {
            if (CollectionUtils.isNotEmpty(it)) {
                curTeamData.value = it.first()
                refresh()
            }

        }
    }

    fun getTeamList_2() {
        // A null result leaves teamList unset, so no team is chosen and nothing loads.
        Repository.getTeamList(PrefUtils.getInstance().doctorId)?.let {
            teamList.value = it
        }

    }

    fun changeCurrentTeam(index: Int) {
        teamList.value?.let {
            // An index outside teamList throws IndexOutOfBoundsException.
            curTeamData.value = it[index]
            refresh()
        }
    }
}
