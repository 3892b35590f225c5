/*
 * Binds each DeptItem into a selectable row and shows its selection by colour. The item's check
 * flag picks both the row background and the text colour, which are resolved from the supplied
 * Context.
 */
package net.cyvofen.familydoctor.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.gitee.valtelin.skbase.BaseBindAdapter
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.DeptItem
import net.cyvofen.familydoctor.databinding.AdapterDeptSelectBinding

class DeptSelectAdapter(var context: Context,var dataList:  ObservableArrayList<DeptItem>)
        :BaseBindAdapter<AdapterDeptSelectBinding,DeptItem>(dataList,R.layout.adapter_dept_select){
    override fun initBindVm(  db: AdapterDeptSelectBinding, index: () -> Int) {
        db.setData(dataList[index()])
        // An unchecked item gets a grey background and dark text, and a checked one gets a white
        // background with main colour text. Both states set colours explicitly, so neither depends
        // on what the view showed before.
        if (!dataList[index()].check) {
            db.bgView.setBackgroundColor(ContextCompat.getColor(context,R.color.gery_f5))
        } else {
            db.bgView.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        }
        if (!dataList[index()].check) {
            db.text.setTextColor(ContextCompat.getColor(context,R.color.font_333))
        } else {
            db.text.setTextColor(ContextCompat.getColor(context,R.color.main_color))
        }
    }
}
