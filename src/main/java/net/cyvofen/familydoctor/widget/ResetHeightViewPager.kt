/*
 * Sizes a ViewPager to the height of one chosen page, rather than to its own layout height, and
 * can switch off swiping. Callers register page views by position with setObjectForPosition, then
 * call resetHeight with the selected position. onMeasure measures the registered view for current
 * with unbounded height and then forces the pager to exactly that height. When no view is
 * registered for current, it keeps the last height. mChildrenViews, current and itemHeight are the
 * state these calls share.
 */
package net.cyvofen.familydoctor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.LogUtils

import java.util.HashMap

class ResetHeightViewPager : ViewPager {
    /**
     * Starts at 0, so until a page for current is registered the pager measures 0 pixels tall.
     */
    private var itemHeight: Int = 0
    private val mChildrenViews = HashMap<Int, View>()
    private var current: Int = 0
    /**
     * False by default, so touch paging stays off until a caller sets it true.
     */
    var isCanScroll = false

    constructor(context: Context) : super(context) {
        ResetHeightViewPager(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        LogUtils.d("onMeasure mChildrenViews[current] : ${mChildrenViews[current]}")
        if (mChildrenViews[current] != null) {
            val view = mChildrenViews[current]
            // UNSPECIFIED height lets the page report its full content height.
            view?.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            itemHeight = view?.measuredHeight ?: itemHeight
            LogUtils.d("onMeasure itemHeight : $itemHeight" + " position : $current" + " mChildrenViews.size : ${mChildrenViews.size}")

        }

        // EXACTLY pins the pager to the chosen page's height whatever the parent offered.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY))
    }

    fun resetHeight(current: Int) {
        this.current = current
        LogUtils.d("resetHeight itemHeight : $itemHeight position : $current mChildrenViews.size ${mChildrenViews.size} mChildrenViews.size > current : ${mChildrenViews[current] != null}")
        if (mChildrenViews[this.current] != null) {
            LogUtils.d("resetHeight itemHeight : $current mChildrenViews[current]!!.height -- ${mChildrenViews[current]!!.measuredHeight} itemHeight : $itemHeight")
            // itemHeight here is the value from the previous measure pass. Reassigning
            // layoutParams requests a new layout, whose onMeasure then uses the new current.
            layoutParams.height = itemHeight
            layoutParams = layoutParams
        }
    }


    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false from both touch and intercept leaves touches to the children while
        // paging is off.
        return if (!isCanScroll) {
            false
        } else {
            super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!isCanScroll) {
            false
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }


    fun setObjectForPosition(view: View?, position: Int) {
        LogUtils.d("setObjectForPosition position : $position view : $view")
        // A later call for the same position replaces the earlier view.
        mChildrenViews[position] = view!!
    }

}
