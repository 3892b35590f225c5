/*
 * Binds each SignInfoData row of a service record list into its layout. The value text is set
 * directly, and it is parsed as HTML for only one row name.
 */
package net.cyvofen.familydoctor.adapter

import android.text.Html
import androidx.databinding.ObservableArrayList
import com.gitee.valtelin.skbase.BaseBindAdapter
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.SignInfoData
import net.cyvofen.familydoctor.databinding.AdapterServiceRecordBinding

class AdapterServiceRecord(val dataList: ObservableArrayList<SignInfoData>) :
    BaseBindAdapter<AdapterServiceRecordBinding, SignInfoData>(dataList, R.layout.adapter_service_record) {

    override fun initBindVm(  db: AdapterServiceRecordBinding, index: () -> Int) {
        val data = dataList[index()]
        db.setData(data)
        // Only the row with this exact name has its value parsed as HTML. Every other row shows
        // the raw string, so any markup in it appears literally.
        if (data.name == "服务记录") {
            db.tvValue.text = Html.fromHtml(data.value)
        } else {
            db.tvValue.text = data.value

        }
    }
}
