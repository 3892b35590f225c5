/*
 * A HorizontalScrollView that gives touch control back to its parent when the finger lifts, when
 * the gesture is cancelled, or when a drag happens while the content is at either edge. On each
 * move it checks both edges. Once scrollX is zero, or the child's right edge meets scrollX plus
 * the view width, it calls requestDisallowInterceptTouchEvent(false) so an enclosing pager can
 * take over the gesture. Every event is still passed on to the normal scroll handling afterwards.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

import com.blankj.utilcode.util.LogUtils

class HorizontalScrollViewWithViewPager : HorizontalScrollView {

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isScrollToLeft() || isScrollToRight()) {
                    LogUtils.d("滑到" + if (isScrollToLeft()) "左边" else "右边")
                    parent.requestDisallowInterceptTouchEvent(false)
                }

            }
            MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onTouchEvent(ev)
    }

    /**
     * Example: with a view width of 300, a scrollX of 700 and a child right of 1000, 1000 == 300 +
     * 700, so the right edge counts as reached. The match must be exact.
     */
    private fun isScrollToRight(): Boolean {
        //将ScrollView中的唯一子控件的位置信息和HorizontalScrollView的滑动距离进行比较
        val childRight = getChildAt(
            childCount - 1
        ).right

        val horizontalScrollViewWidth: Int = width
        val scrollX = scrollX
        val thisScrollDistance = horizontalScrollViewWidth + scrollX

        return childRight == thisScrollDistance
    }

    private fun isScrollToLeft(): Boolean {
        //如果scrollX = 0说明ScrollView滑动到最左侧
        return scrollX == 0
    }

}
