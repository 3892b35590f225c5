/*
 * Binds each HospitalRecordItem, read at its current position, into the institution selection row
 * layout. All display work is left to the layout's binding expressions.
 */
package net.cyvofen.familydoctor.adapter

import androidx.databinding.ObservableArrayList
import com.gitee.valtelin.skbase.BaseBindAdapter
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.HospitalRecordItem
import net.cyvofen.familydoctor.databinding.AdapterMechnismSelectBinding

class MechanismSelectAdapter(var dataList:   ObservableArrayList<HospitalRecordItem>
                             ): BaseBindAdapter<AdapterMechnismSelectBinding, HospitalRecordItem>(dataList,R.layout.adapter_mechnism_select){


    override fun initBindVm(  db: AdapterMechnismSelectBinding, index: () -> Int) {
        db.setData(dataList[index()])
    }
}
