/*
 * Binds each BottomSelectData item, looked up at its current position, into the bottom sheet
 * selection row layout, and all display work happens through the binding's data variable.
 */
package net.cyvofen.familydoctor.adapter

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.gitee.valtelin.skbase.BaseBindAdapter
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.BottomSelectData
import net.cyvofen.familydoctor.databinding.BottomSheetSelectViewBinding

class BottomSelectAdapter(val dataList:  ObservableArrayList<BottomSelectData>,
                          val mContext: Context
):BaseBindAdapter<BottomSheetSelectViewBinding, BottomSelectData>(dataList,R.layout.bottom_sheet_select_view){
    /**
     * index is a function, so the position is read when binding runs rather than fixed in advance.
     */
    override fun initBindVm(db: BottomSheetSelectViewBinding, index: () -> Int) {
        db.setData(dataList[index()])
    }
}
