/*
 * A chart marker that, on each highlight, shows an optional title and the x label looked up in
 * strings by the entry's x index. It shows the y value formatted by the given axis' formatter, or
 * as a raw float when no axis was given. The base refreshContent runs last, after the new text is
 * set.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import net.cyvofen.familydoctor.R

class LineMarkerView(context: Context?, val lable: String, val strings: List<String>, val yAxis: YAxis? = null) : MarkerView(context, R.layout.item_markerview) {
    private var tvTitle: TextView
    private var tvXValue: TextView
    var tvYValue: TextView

    init {
        tvTitle = findViewById(R.id.tv_title)
        tvXValue = findViewById(R.id.tv_x_value)
        tvYValue = findViewById(R.id.tv_y_value)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (TextUtils.isEmpty(lable)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
        }
        tvTitle.text = lable
        // x is truncated to Int to index strings, so an x of 2.0 shows strings[2], and an x of 2.7
        // also maps to index 2.
        LogUtils.d("LineMarkerView value : ${strings[e?.x!!.toInt()]} x : ${e.x} y : ${e.y} name : ${highlight?.axis?.name}")
        yAxis?.apply {
            val formattedValue = valueFormatter.getFormattedValue(e.y, yAxis)
            LogUtils.d("formattedValue : $formattedValue")
            tvYValue.text = formattedValue
        } ?: run {
            tvYValue.text = e.y.toString()
        }
        tvXValue.text = strings[e?.x!!.toInt()]
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Places the marker 10 px to the right of the point and raises it by half its own height,
        // so it is centred vertically on the point.
        return MPPointF(10F, -(height / 2).toFloat())
    }

}
