/*
 * Renders people awaiting sampling as CovidPersonEntity rows. Each row shows the name with an
 * appended grey span of gender, age and nationality, then the ID card, telephone, collection
 * address and type. A progress label shows the createTime date plus " 采集", coloured by
 * TaskUtils.getTaskStatusColor for the person's status. The caller sets status and selectDocEntity
 * before the rows bind, because these two values decide whether the tvDetail edit action appears.
 */
package net.cyvofen.familydoctor.covid.adapter

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.base.util.Span
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.TimeUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.entity.CovidPersonEntity
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidWillCheckPersonAdapter :
    BaseQuickAdapter<CovidPersonEntity, BaseViewHolder>(R.layout.item_covid_will_check_simple) {
    /**
     * The chosen doctor entry. Its id is passed to TaskUtils.isCanChange, or an empty string when
     * the entry or its id is null.
     */
    var selectDocEntity: SelectEntity? = null
    /**
     * A tube status shared by all rows and compared as text with TUBES_STARTING. The empty default
     * hides the edit action.
     */
    var status: String = ""
    override fun convert(holder: BaseViewHolder, item: CovidPersonEntity) {

        val name = holder.getView<TextView>(R.id.tvWorkTitle)
        name.text = item.name
        val desc =
            " " + TaskUtils.getGender(item.gender) + " " + item.age + "岁" + " " + item.nationality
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
        // A collcectType of "0" shows the collection locationName. Any other value, null included,
        // shows the person's address.
        if (item.collcectType == "0") {
            holder.setText(R.id.tvGetAddressValue, item.locationName)
        } else {
            holder.setText(R.id.tvGetAddressValue, item.address)
        }

        holder.setText(R.id.tvGetTypeValue, TaskUtils.getCheckType(item.collcectType))
        // The check-time group is hidden, so the createTime set into it next is not visible. The
        // date appears in the progress label instead.
        holder.setGone(R.id.rlCheckTimeGroup, true)
        holder.setText(R.id.tvCheckTimeValue, item.createTime)
        // The edit action reads 修改信息 only while the status is TUBES_STARTING and isCanChange
        // allows it. In every other case tvDetail is hidden.
        if (status == TaskUtils.TUBES_STARTING.toString()){
            if (TaskUtils.isCanChange(0,selectDocEntity?.id?:"")){
                holder.setText(R.id.tvDetail,"修改信息")
            }else
            {
                holder.setGone(R.id.tvDetail, true)
            }
        }else{
            holder.setGone(R.id.tvDetail, true)
        }
        holder.setVisible(
            R.id.tvProgress,
            true
        )
        val statusInfo = TaskUtils.getTaskStatusColor(item.status.toInt())
        val progress = holder.getView<TextView>(R.id.tvProgress)
        progress.text = TimeUtils.convertDateStringToYYYYMMdd(item.createTime) + " 采集"
        progress.setTextColor(statusInfo.color)


    }

}
