/*
 * Lets the user drag this RelativeLayout with a finger by moving its translation along with the
 * touch. ACTION_DOWN records the raw start point, each ACTION_MOVE adds the change since the
 * previous event to an accumulated offset that is written to translationX/Y, and ACTION_UP clears
 * that offset.
 */
package com.health.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout

import com.blankj.utilcode.util.LogUtils

import kotlin.math.abs

class DragViewGroup @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    RelativeLayout(context, attr) {

    private var lastX = 0f
    private var lastY = 0f
    private var startX = 0f
    private var startY = 0f
    /**
     * Sum of all move deltas since the last reset; cleared to zero on ACTION_UP, so each new drag
     * counts its offset from zero again.
     */
    private var dragTranslationX = 0f
    private var dragTranslationY = 0f
    private val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Raw screen coordinates are used because translation moves the view itself, and
        // view-local coordinates would shift along with it.
        val x = ev.rawX
        val y = ev.rawY
        LogUtils.d("onTouchEvent ")
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = x //手指第一次按下时的x坐标
                startY = y
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_MOVE -> {
                //本次偏移量=本次偏移量+上次偏移量
                val deltaX = x - lastX
                // Example: last point (100,200), current (110,195) gives delta (10,-5), which is
                // added to the running offset.
                val deltaY = y - lastY
                dragTranslationX += deltaX
                dragTranslationY += deltaY

                translationX = dragTranslationX
                translationY = dragTranslationY

                //更新上次偏移量=当前位置，用作下次偏移量计算的基准
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_UP -> {
                val dx = abs(dragTranslationX)
                val dy = abs(y - startY)
                //抬起时重置累计偏移量
                dragTranslationX = 0f
                dragTranslationY = 0f
            }
        }
        // Returning true consumes the gesture, so the later MOVE and UP events keep arriving at
        // this view.
        return true
    }
}
