package net.cyvofen.familydoctor.hospitaldatamanage.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that draws its left drawable and its text together in the middle of the view.
 */
class DrawableCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        if (left != null) {
            val textWidth = paint.measureText(text.toString())
            val bodyWidth = textWidth + compoundDrawablePadding + left.intrinsicWidth
            canvas.translate((width - bodyWidth) / 2 - paddingLeft, 0f)
        }
        super.onDraw(canvas)
    }
}
