/*
 * Keeps a RecyclerView nested in a paging parent from losing its gestures to that parent. On touch
 * down it claims the gesture. On each move it compares horizontal and vertical travel from the
 * down point, and keeps the parent out only while the list can still scroll in the dominant
 * direction. Up or cancel hands interception back. startX and startY carry the down point from the
 * DOWN event to every later MOVE.
 */
package net.cyvofen.familydoctor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * 解决 ViewPager和 RecyclerView冲突
 */
class RecyclerViewAtViewPager : RecyclerView {
    /**
     * Down coordinates truncated to Int; each MOVE measures total travel from here, not from the
     * previous move.
     */
    private var startX = 0
    private var startY = 0

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                // Claimed before the direction is known, so the parent cannot take the first
                // moves.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX = Math.abs(endX - startX)
                val disY = Math.abs(endY - startY)
                // A tie goes to the vertical check. Example: down (100,100), move (130,110) gives
                // disX 30 > disY 10, so horizontal.
                if (disX > disY) {
                    // startX - endX is positive when the finger moves left; at the list's edge
                    // this is false and the parent may intercept again.
                    val mCanScroll = canScrollHorizontally(startX - endX)
                    parent.requestDisallowInterceptTouchEvent(mCanScroll)
                } else {
                    val mCanScroll = canScrollVertically(startY - endY)
                    parent.requestDisallowInterceptTouchEvent(mCanScroll)
                }
            }
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(false)
        }
        // The event always reaches RecyclerView's own dispatch; only the parent's intercept flag
        // changes here.
        return super.dispatchTouchEvent(ev)
    }


}
