/*
 * Draws each day cell of a month calendar grid: a filled circle behind the selected day, the
 * Gregorian day number above the lunar text, and colored dots on the cell's bottom edge chosen by
 * the scheme string. initPaint builds the dot paints and the selection color. The draw callbacks
 * inherited from MonthView use those paints together with inherited text paints, whose colors
 * onDrawText resets on each call. Every position comes from the cell's top-left x,y and the
 * inherited mItemWidth and mItemHeight. schemeRed and schemeBlue are lateinit, so onDrawScheme
 * throws if it runs before initPaint assigns them.
 */
package net.cyvofen.familydoctor.gov.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

import net.cyvofen.familydoctor.R

class GovCalendarMonthView(context: Context) : MonthView(context) {
    private val mTextPaint = Paint()
    private val mSchemeBasicPaint = Paint()
    private var mRadio = 0f
    private var mPadding = 0
    private var mSchemeBaseLine = 0f
    lateinit var schemeRed: Paint
    lateinit var schemeBlue: Paint
    lateinit var otherMonthPaint: Paint
    lateinit var currentMonthPaint: Paint

    /**
     * 绘制选中的日期
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        //绘制选中标记
        mSelectedPaint.style = Paint.Style.FILL
        //绘制选中区域，x,y坐标为中心点，"/3" 数值越大绘制小月的时候选中越小，2的时候区域最大
        canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight / 2).toFloat(), (mItemHeight / 3).toFloat(), mSelectedPaint)
        // This is reached after drawing a circle centered in the cell with radius mItemHeight / 3
        // in integer division, so a 90px-high cell gets a 30px radius. True is returned on every
        // call, whatever hasScheme is.
        return true
    }

    /**
     * 绘制标记点
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        //绘制标记点
        when (calendar.scheme) {
            "0" -> {
                //red
                canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight).toFloat(), 5f, schemeRed)
            }
            "1" -> {
                //blue
                canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight).toFloat(), 5f, schemeBlue)
            }
            "2" -> {
                //blue and red
                canvas.drawCircle((x - 10 + mItemWidth / 2).toFloat(), (y + mItemHeight).toFloat(), 5f, schemeBlue)
                // The paired dots sit 10px either side of the center with 5px radii, which leaves
                // a 10px gap between them. Scheme strings other than "0", "1" and "2" match no
                // branch and draw nothing.
                canvas.drawCircle((x + 10 + mItemWidth / 2).toFloat(), (y + mItemHeight).toFloat(), 5f, schemeRed)
            }
        }
    }

    /**
     * Measures with mTextPaint, the white, fake-bold 8dp paint set up in init.
     */
    private fun getTextWidth(text: String): Float {
        return mTextPaint.measureText(text)
    }

    /**
     * 绘制标记日期文本
     *
     * @param canvas      canvas
     * @param calendar    日历日历calendar
     * @param x           日历Card x起点坐标
     * @param y           日历Card y起点坐标
     * @param hasScheme   是否有标记
     * @param isSelected  是否选中
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // These inherited paint colors are reset on every draw, so colors set on them elsewhere
        // are replaced here.
        mOtherMonthTextPaint.color = Color.parseColor("#999999")
        mOtherMonthLunarTextPaint.color = Color.parseColor("#999999")
        mSchemeTextPaint.color = Color.parseColor("#000000")
        mCurDayLunarTextPaint.color = Color.parseColor("#999999")
        mSchemeLunarTextPaint.color = Color.parseColor("#999999")
        mCurMonthLunarTextPaint.color = Color.parseColor("#999999")
        mCurMonthTextPaint.color = Color.parseColor("#000000")
        //根据日期绘制文本和对应的属性(公历日)
        val cx = x + mItemWidth / 2
        // The day baseline is raised by a sixth of the cell height and the lunar baseline lowered
        // by a tenth, both in integer division; mItemHeight 50 gives offsets of 8 and 5 pixels.
        val top = y - mItemHeight / 6
        // Selection wins over scheme; otherwise today's paint comes first, then current-month,
        // then other-month.
        if (isSelected) {
            //选中Text。公历日
            canvas.drawText(calendar.day.toString(), cx.toFloat(), mTextBaseLine + top, mSelectTextPaint)
            //选中Text。阴历，日
            canvas.drawText(calendar.lunar, cx.toFloat(), mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint)
        } else if (hasScheme) {
            //标记日期
            canvas.drawText(calendar.day.toString(), cx.toFloat(), mTextBaseLine + top, if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint)
            // In the scheme case, lunar text only separates today from other days, so scheme days
            // of neighboring months use mSchemeLunarTextPaint.
            canvas.drawText(calendar.lunar, cx.toFloat(), mTextBaseLine + y + mItemHeight / 10, if (calendar.isCurrentDay) mCurDayLunarTextPaint else mSchemeLunarTextPaint)
        } else {
            //未选定日期
            canvas.drawText(calendar.day.toString(), cx.toFloat(), mTextBaseLine + top, if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint)
            canvas.drawText(calendar.lunar, cx.toFloat(), mTextBaseLine + y + mItemHeight / 10, if (calendar.isCurrentDay) mCurDayLunarTextPaint else if (calendar.isCurrentMonth) mCurMonthLunarTextPaint else mOtherMonthLunarTextPaint)
        }
    }

    /**
     * 初始化画笔
     */
    override fun initPaint() {
        // Each paint comes from generatePaint, so it is filled, center-aligned, anti-aliased and
        // fake-bold.
        otherMonthPaint = generatePaint()
        otherMonthPaint.color = Color.parseColor("#999999")
        otherMonthPaint.textSize = SizeUtils.sp2px(14f).toFloat()
        currentMonthPaint = generatePaint()
        otherMonthPaint.color = Color.parseColor("#000000")
        otherMonthPaint.textSize = SizeUtils.sp2px(14f).toFloat()
        schemeRed = generatePaint()
        schemeRed.color = Color.parseColor("#FF3A3A")
        schemeBlue = generatePaint()
        schemeBlue.color = ContextCompat.getColor(context, R.color.main_color)
        // The baseline is the descent plus half the full line height (bottom - top) plus 1dp. If
        // initPaint runs after init, this value replaces the one computed there.
        val metricsF = currentMonthPaint.fontMetrics
        mSchemeBaseLine = metricsF.descent + (metricsF.bottom - metricsF.top) / 2 + SizeUtils.dp2px(1f)
        mSelectedPaint.color = ContextCompat.getColor(context, R.color.main_color)
    }

    private fun generatePaint(): Paint {
        val p = Paint()
        p.style = Paint.Style.FILL
        p.textAlign = Paint.Align.CENTER
        p.isFakeBoldText = true
        p.isAntiAlias = true
        return p
    }

    init {
        mTextPaint.textSize = SizeUtils.dp2px(8f).toFloat()
        // -0x1 is 0xFFFFFFFF as an Int, which is opaque white.
        mTextPaint.color = -0x1
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.color = -1223853
        mSchemeBasicPaint.isFakeBoldText = true
        mRadio = SizeUtils.dp2px(7f).toFloat()
        mPadding = SizeUtils.dp2px(4f)
        val metrics = mSchemeBasicPaint.fontMetrics
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + SizeUtils.dp2px(1f)
    }
}
