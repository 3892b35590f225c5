/*
 * A ViewPager that sizes its height to the content of a page and shares touch handling with its
 * parent by swipe direction. Callers register page views with setObjectForPosition. On a page
 * change they call resetHeight with the new position, which stores current and reassigns the
 * LinearLayout params to trigger a new layout. In that layout, onMeasure measures the registered
 * view at that position with unbounded height and forces the pager to that exact height. Before a
 * view is registered for the current position, the tallest child sets the height instead.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.LogUtils

class ScrollByViewpager : ViewPager {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    val mChildrenViews =
        HashMap<Int, View>()  //保存每个位置的view

    private var current: Int = 0
    private var itemHeight: Int = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In the branch for a registered view, itemHeight takes that view's height directly and
        // can shrink. In the loop it is only ever raised, so it keeps the largest height seen so
        // far, including heights from earlier measures.
        if (mChildrenViews[current] != null){
            mChildrenViews[current]?.let {
                it.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                itemHeight = it.measuredHeight
            }
        } else {
            //循环所有的childview，取最大的高度
            for (i in 0 until childCount){
                //获取子view
                val childView : View  = getChildAt(i)
                //调用子视图的measure方法
                childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                var  viewHeight = childView.measuredHeight
                if (viewHeight > itemHeight){
                    itemHeight = viewHeight
                }
            }
        }

        // The height spec is forced to EXACTLY, so a page that measures 480 px makes the pager 480
        // px tall whatever height the parent offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY))  //让viewpager的高和itemHeight一致
    }


    var lastX = -1
    var lastY = -1
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()    //手指点击的x的位置
        val y = ev.rawY.toInt()    //手指点击的y的位置
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {   //手指按下的时候
                //让父控件不去拦截子控件的点击事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Distances compare the raw screen position with the one stored at the previous
                // move. Ties count as horizontal, so a move of 5 px right and 5 px down still
                // stops the parent from intercepting.
                var xx = 0
                var yy = 0

                xx += Math.abs(x - lastX)
                yy += Math.abs(y - lastY)

                if (xx >= yy) {  //水平方向滑动
                    //让父控件不去拦截子控件的点击事件
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {   //竖直方向滑动
                    //让父控件去拦截子控件的点击事件
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                lastX = x
                lastY = y
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //把当前位置传过来
    fun resetHeight(current: Int) {
        this.current = current
        LogUtils.d(
            "resetHeight itemHeight : ${itemHeight} position : ${current} mChildrenViews.size ${mChildrenViews.size} mChildrenViews.size > current : ${mChildrenViews[current] != null}"
        )
        if (mChildrenViews[this.current] != null) {
            LogUtils.d(
                "resetHeight itemHeight : ${current} mChildrenViews[current]!!.height -- ${mChildrenViews[current]!!.measuredHeight} itemHeight : ${itemHeight}"
            )
            var layoutParams = layoutParams
            // The cast requires the pager's parent to be a LinearLayout; any other params type
            // throws ClassCastException. The height assigned is itemHeight from the last measure,
            // and setLayoutParams requests a layout so onMeasure runs again for the new current
            // position.
            layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.height = itemHeight
            setLayoutParams(layoutParams)
        }
    }

    fun setObjectForPosition(view: View?, position: Int) {
        // A null view throws NullPointerException here, and a later call for the same position
        // replaces the earlier view.
        mChildrenViews[position] = view!!
    }

}
