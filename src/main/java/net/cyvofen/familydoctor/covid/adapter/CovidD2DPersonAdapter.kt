/*
 * Binds each CovidPersonEntity to an item_covid_d2d_person row. The name view shows the person's
 * name followed by a grey detail span of gender, age and nationality, and three value views show
 * the ID card, telephone and address. The tvWorkStatus view is hidden on every row.
 */
package net.cyvofen.familydoctor.covid.adapter

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.base.util.Span
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.LogUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidD2DPersonAdapter : BaseQuickAdapter<CovidPersonEntity, BaseViewHolder>(R.layout.item_covid_d2d_person) {
    override fun convert(holder: BaseViewHolder, item: CovidPersonEntity) {
        LogUtils.d("CovidD2DPersonAdapter convert item : $item")
        val name = holder.getView<TextView>(R.id.tvWorkTitle)
        name.text = item.name
        // The leading space separates the appended details from the name, and the same pattern is
        // used by the other person adapters.
        val desc = " " + TaskUtils.getGender(item.gender) + " " + item.age + "岁" + " " + item.nationality
        // The spannable returned here also gets a grey colour span over the full desc range, so
        // only the details are restyled and the name keeps its own style.
        val descSpan = Span.addTextSizeSpan(desc, 0, desc.length, 14)
        descSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.color_black_ff999999)),
            0,
            desc.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        name.append(descSpan)
        holder.setText(R.id.tvWriterValue, item.idcard)
        holder.setText(R.id.tvMineWriteCheckedTotalValue, item.telephone)
        holder.setText(R.id.tvWorkTimeDurValue, item.address)
        holder.setGone(R.id.tvWorkStatus, true)


    }

}
