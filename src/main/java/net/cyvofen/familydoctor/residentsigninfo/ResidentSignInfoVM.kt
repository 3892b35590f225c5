/*
 * Fetches the contract records for ehrId from Repository in one direct call and publishes them on
 * dateList; a null result publishes nothing.
 */
package net.cyvofen.familydoctor.residentsigninfo

import androidx.lifecycle.MutableLiveData

import com.gitee.valtelin.skbase.BaseVM

import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.Record

class ResidentSignInfoVM(var ehrId:String) : BaseVM() {

    var dateList = MutableLiveData<MutableList<Record>>()

    fun loadDateList() {
        val record = Repository.getPersonContractListByEhrid(ehrId)

        if (record != null) {
            dateList.value =record.toMutableList()
        }


    }
}
