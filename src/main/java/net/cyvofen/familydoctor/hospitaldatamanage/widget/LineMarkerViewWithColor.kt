/*
 * Works like LineMarkerView but uses its own layout, with a circle image whose background comes
 * from drawableInt and a y value tinted by colorString, so the marker can match a series' colour.
 * On each highlight the title visibility, circle drawable, y text and colour, and x label taken
 * from strings by the truncated x index are set before the base refreshContent runs.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

import net.cyvofen.familydoctor.R

class LineMarkerViewWithColor(
    context: Context?,
    val lable: String,
    val strings: List<String>,
    val yAxis: YAxis? = null,
    val colorString: String,
    val drawableInt: Int
) : MarkerView(context, R.layout.item_markerview_with_color) {
    private var tvTitle: TextView
    private var tvXValue: TextView
    var tvYValue: TextView
    var vCircle: ImageView?

    init {
        tvTitle = findViewById(R.id.tv_title)
        tvXValue = findViewById(R.id.tv_x_value)
        tvYValue = findViewById(R.id.tv_y_value)

        vCircle = findViewById(R.id.v_circle)
    }

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (TextUtils.isEmpty(lable)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
        }
        // The circle's background is set again on every refresh from the resource id passed at
        // construction.
        vCircle!!.setBackgroundResource(drawableInt)

        tvTitle.text = lable
        LogUtils.d("LineMarkerView value : ${strings[e?.x!!.toInt()]} x : ${e.x} y : ${e.y} name : ${highlight?.axis?.name}")
        yAxis?.apply {
            val formattedValue = valueFormatter.getFormattedValue(e.y, yAxis)
            LogUtils.d("formattedValue : $formattedValue")
            tvYValue.text = formattedValue
        } ?: run {
            tvYValue.text = e.y.toString()
        }
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". A string it cannot
        // parse throws IllegalArgumentException during the refresh.
        tvYValue.setTextColor(Color.parseColor(colorString))

        tvXValue.text = strings[e?.x!!.toInt()]
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // The same offset as LineMarkerView: 10 px to the right and centred vertically on the
        // highlighted point.
        return MPPointF(10F, -(height / 2).toFloat())
    }

}
