/*
 * Binds each DoctorListItem, read at its current position, into the doctor selection row layout.
 * The layout's binding expressions do all the display work for the list passed in.
 */
package net.cyvofen.familydoctor.adapter

import androidx.databinding.ObservableArrayList
import com.gitee.valtelin.skbase.BaseBindAdapter
import com.health.commonlibrary.bean.DoctorListItem
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.AdapterDoctorSelectBinding

class DoctorSelectAdapter(
    var dataList: ObservableArrayList<DoctorListItem>
) : BaseBindAdapter<AdapterDoctorSelectBinding, DoctorListItem>(
    dataList,
    R.layout.adapter_doctor_select
) {
    override fun initBindVm(db: AdapterDoctorSelectBinding, index: () -> Int) {
        db.setData(dataList[index()])
    }

}
