/*
 * Supplies the hospital list for the selection screen. getDataImpl ignores index and pageSize and
 * fetches the whole list from Repository on every call. The result is copied into a new
 * ObservableArrayList, and a null result becomes an empty list.
 */
package net.cyvofen.familydoctor.mechanismselect

import androidx.databinding.ObservableArrayList
import com.gitee.valtelin.skbase.BaseRefreshVM
import net.cyvofen.familydoctor.Repository
import net.cyvofen.familydoctor.data.HospitalRecordItem

class MechanismSelectVM : BaseRefreshVM<HospitalRecordItem>(1, 1000) {


    override suspend fun getDataImpl(index: Int, pageSize: Int): ObservableArrayList<HospitalRecordItem> {
        val list =  Repository.getHospitalList()
        val temp = ObservableArrayList<HospitalRecordItem>()
        list?.let {
            temp.addAll(it)
        }
        return temp
    }

}
