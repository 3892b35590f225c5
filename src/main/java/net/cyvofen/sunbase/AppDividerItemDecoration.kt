/*
 * getItemOffsets reserves a gap of the converted pixel size after each item, and onDraw fills that
 * same gap with the paint's colour. Both methods test the orientation in the same way, so the
 * drawn line always lands in the reserved space. Any orientation other than
 * RecyclerView.HORIZONTAL takes the vertical branch.
 */
package net.cyvofen.sunbase

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lines of the given size (dp) and colour between a list's items: under each item for
 * RecyclerView.HORIZONTAL, to the right of each for RecyclerView.VERTICAL.
 */
class AppDividerItemDecoration(
    context: Context,
    private val orientation: Int,
    size: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The dp size becomes pixels once, at construction, and toInt truncates: 1 dp at density 2.75
     * gives 2 px, and 0.3 dp at density 2 gives 0 px, which draws nothing.
     */
    private val size = (size * context.resources.displayMetrics.density).toInt()
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == RecyclerView.HORIZONTAL) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only the children attached at the moment are drawn. This runs before the items draw, so
        // the line sits beneath them.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == RecyclerView.HORIZONTAL) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
