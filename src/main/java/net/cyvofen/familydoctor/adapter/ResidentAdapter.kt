/*
 * Binds each Record, read at its current position, into the resident row layout through the
 * binding's user variable.
 */
package net.cyvofen.familydoctor.adapter

import androidx.databinding.ObservableList
import com.gitee.valtelin.skbase.BaseBindAdapter
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.Record
import net.cyvofen.familydoctor.databinding.AdapterResidentBinding

class ResidentAdapter(var dataList: ObservableList<Record>):BaseBindAdapter<AdapterResidentBinding,Record>(dataList,R.layout.adapter_resident) {

    override fun initBindVm(  db: AdapterResidentBinding, index: () -> Int) {
        db.setUser(dataList[index()])
    }
}
