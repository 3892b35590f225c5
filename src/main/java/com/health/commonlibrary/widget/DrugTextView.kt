/*
 * A TextView that can be dragged by touch and reports a tap through a Click callback when the
 * gesture stays within the touch slop. lastX/lastY are set from the raw position after every
 * event, so each move shifts translation by the distance since the previous event. On ACTION_UP
 * the horizontal translation and the vertical raw distance from the down point are compared with
 * the slop to decide whether the gesture was a click.
 */
package com.health.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils

import kotlin.math.abs

class DrugTextView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    def: Int = 0
) : TextView(context, attr, def) {

    var lastX: Int = 0
    var lastY: Int = 0
    var startX: Float = 0f
    var startY: Float = 0f
    val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var viewGravity = Gravity.LEFT
    /**
     * Set through click(); while null, taps do nothing.
     */
    var clickMethod: Click? = null

    fun click(invoke: Click) {
        this.clickMethod = invoke
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Because lastX/lastY are also updated after ACTION_DOWN, the first move is
                // measured from the down point. Example: down at raw x 300, move to 320 gives dx
                // 20 and translationX grows by 20.
                val dx = x - lastX
                val dy = y - lastY
                var translationX = translationX + dx
                var translationY = translationY + dy
                LogUtils.d("translationX : $translationX translationY : $translationY deltaY : $dy")

                this.translationX = translationX
                this.translationY = translationY
            }
            MotionEvent.ACTION_UP -> {
                val dx = abs(translationX)
                val dy = abs(ev.rawY - startY)

                LogUtils.d(
                    "dx > scaledTouchSlop || dy > scaledTouchSlop : ${dx > scaledTouchSlop || dy > scaledTouchSlop} dx : $dx dy : $dy scaledTouchSlop : $scaledTouchSlop"
                )

                // Example: slop 8, translationX 5 and vertical distance 3 counts as a click;
                // translationX 12 does not.
                if (!(dx > scaledTouchSlop || dy > scaledTouchSlop)) {
                    clickMethod?.onClick()
                }

                // Only the horizontal translation is cleared, so the view snaps back horizontally
                // while translationY stays.
                translationX = 0F
            }
        }

        lastX = x
        lastY = y
        return true
    }

    interface Click {
        fun onClick()
    }
}
