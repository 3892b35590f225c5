/*
 * Binds CovidPersonEntity rows in item_covid_delete_person. The person line is the name plus an
 * appended grey span of gender, age and nationality. Below it the row shows the tube code and a
 * status label whose text and colour come from TaskUtils.getPersonStatusColor.
 */
package net.cyvofen.familydoctor.covid.adapter

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.base.util.Span
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidDeletePersonAdapter :
    BaseQuickAdapter<CovidPersonEntity, BaseViewHolder>(R.layout.item_covid_delete_person) {
    override fun convert(holder: BaseViewHolder, item: CovidPersonEntity) {
        val personInfo = holder.getView<TextView>(R.id.tvPersonInfo)
        personInfo.text = item.name
        val desc =
            " " + TaskUtils.getGender(item.gender) + " " + item.age + "岁" + " " + item.nationality
        val descSpan = Span.addTextSizeSpan(desc, 0, desc.length, 14)
        descSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.color_black_ff999999)),
            0,
            desc.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        personInfo.append(descSpan)
        holder.setText(R.id.tvSimpleIdValue, item.tubesCode)

        // A null tubesStatus falls back to "2", so every row still gets a status label. The
        // returned object supplies both the label text and its colour.
        val status = TaskUtils.getPersonStatusColor(item.tubesStatus ?: "2")
        holder.setText(R.id.tvBoxStatus, status.name)
        holder.setTextColor(R.id.tvBoxStatus, status.color)
    }
}
