/*
 * Binds each department row of the right-hand selection list by copying the DeptItem into the
 * data-binding layout and colouring its text from the item's check flag.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.gitee.valtelin.skbase.BaseBindAdapter
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.DeptItem
import net.cyvofen.familydoctor.databinding.AdapterGovDeptSelectRightBinding

class GovRightDeptSelectAdapter(var context: Context, var dataList: ObservableArrayList<DeptItem>) :
    BaseBindAdapter<AdapterGovDeptSelectRightBinding, DeptItem>(
        dataList,
        R.layout.adapter_gov_dept_select_right
    ) {
    override fun initBindVm(db: AdapterGovDeptSelectRightBinding, index: () -> Int) {
        db.data = dataList[index()]
        // Both branches set a colour, so the text always shows the current item's check flag: the
        // main colour when it is checked and the font_333 grey when it is not.
        if (!dataList[index()].check) {
            db.text.setTextColor(ContextCompat.getColor(context, R.color.font_333))
        } else {
            db.text.setTextColor(ContextCompat.getColor(context, R.color.main_color))
        }
    }
}
