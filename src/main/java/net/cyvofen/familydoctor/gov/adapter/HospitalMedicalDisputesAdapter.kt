/*
 * Renders medical-dispute complaint records. The status label, its colour and whether the control
 * bar shows all come from the adapter-wide type, not from each record. Each detail line is a fixed
 * label followed by a record field. Only the field part gets the darker colour through
 * StringDesignUtil. Set type before the list binds, because rows already bound keep their old
 * state until they are bound again.
 */
package net.cyvofen.familydoctor.gov.adapter

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.utils.StringDesignUtil
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.entity.Record

class HospitalMedicalDisputesAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_hospital_mediacal_disputes) {

    //0：已处理 1：待科室处理 2：待医院处理
    var type = 0

    var nameRemind = "患者姓名："

    var classRemind = "被投诉科室/人员："

    var timeRemind = "投诉时间："

    var resultRemind = "性质认定："

    override fun convert(holder: BaseViewHolder, item: Record) {
        val llControl = holder.getView<RelativeLayout>(R.id.rl_control)
        var status = ""
        var color = ""
        // Type 0 hides the control bar and shows grey 已处理. Types 1 and 2 show the bar with amber
        // text and differ only in the status wording.
        when (type) {
            0 -> {
                llControl.visibility = View.GONE
                status = "已处理"
                color = "#999999"
            }
            1 -> {
                llControl.visibility = View.VISIBLE
                status = "待科室处理"
                color = "#F2B100"
            }
            2 -> {
                llControl.visibility = View.VISIBLE
                status = "待医院处理"
                color = "#F2B100"
            }
        }
        holder.setText(R.id.tv_status,status)
        holder.setTextColor(R.id.tv_status, Color.parseColor(color))

        val nameStr = nameRemind + item.patientName

        // The department and the person are joined with a slash, giving the label followed by
        // dept/person.
        val classStr = classRemind + item.beComplainedDeptName + "/" + item.beComplainedUserName

        val timeStr = timeRemind + item.createTime

        val resultStr = resultRemind + item.natureIdentification

        // The coloured range runs from the label's length to the string's end, so it covers only
        // the value. For example, with the 5-character 患者姓名： and a 3-character name, the range is
        // characters 5 to 8.
        val sp = StringDesignUtil.getSpannableStringBuilder(nameStr, Color.parseColor("#333333"), nameRemind.length, nameStr.length)
        val sp2 = StringDesignUtil.getSpannableStringBuilder(classStr, Color.parseColor("#333333"), classRemind.length, classStr.length)
        val sp3 = StringDesignUtil.getSpannableStringBuilder(timeStr, Color.parseColor("#333333"), timeRemind.length, timeStr.length)
        val sp4 = StringDesignUtil.getSpannableStringBuilder(resultStr, Color.parseColor("#333333"), resultRemind.length, resultStr.length)

        holder.setText(R.id.tv_name,sp)
        holder.setText(R.id.tv_class,sp2)
        holder.setText(R.id.tv_time,sp3)
        holder.setText(R.id.tv_advice,sp4)

    }

}
