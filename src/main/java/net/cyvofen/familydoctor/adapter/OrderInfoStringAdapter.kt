/*
 * Binds each string of an order detail list into a text row. The isSingleLine flag given at
 * construction limits that text view to one line.
 */
package net.cyvofen.familydoctor.adapter

import androidx.databinding.ObservableArrayList
import com.gitee.valtelin.skbase.BaseBindAdapter
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.AdapterOrderDetailInfoItemBinding

class OrderInfoStringAdapter(var dataList: ObservableArrayList<String>,var isSingleLine:Boolean): BaseBindAdapter<AdapterOrderDetailInfoItemBinding, String>(dataList, R.layout.adapter_order_detail_info_item){

    override fun initBindVm(db: AdapterOrderDetailInfoItemBinding, index: () -> Int) {
        // Only the true case sets maxLines, so a false flag leaves whatever line limit the layout
        // defines.
        if(isSingleLine) {
            db.text.maxLines=1
        }
        db.setData(dataList[index()])
    }

}
