/*
 * Draws a month grid that greys out past days, shows today as "今" on a red disc, and marks days
 * whose scheme is "ok" with a blue dot. The init block records today's date once. onDrawText
 * compares each cell against that date to choose otherMonthPaint for past days or today, and
 * mSelectTextPaint for later days. The shared flag CalendarConstants.isMonthChanged changes how a
 * selected cell is drawn. While it is set, onDrawSelected draws no circle and onDrawText picks a
 * paint by date. onDrawText clears the flag after drawing a selected cell. initPaint creates the
 * lateinit paints that the draw methods use.
 */
package net.cyvofen.familydoctor.gov.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.haibin.calendarview.MonthView
import com.health.commonlibrary.constants.CalendarConstants
import java.util.Calendar
import java.util.Date
import net.cyvofen.familydoctor.R

class AppointmentCalendarMonthView(context: Context) : MonthView(context) {
    private val mTextPaint: Paint = Paint()
    private val mSchemeBasicPaint: Paint = Paint()

    private var mSchemeBaseLine = 0f
    private var mRadio //标记圆点半径
            = 0f
    private var mPadding // 标记圆点边距
            = 0
    lateinit var schemeRed: Paint
    lateinit var schemeBlue: Paint
    lateinit var otherMonthPaint: Paint
    lateinit var currentMonthPaint: Paint
    /**
     * Holds today's date; the month is 1-based because java.util.Calendar.MONTH is 0-based and 1
     * is added.
     */
    var m_Year = 0
    var m_Month = 0
    var m_Day = 0

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: com.haibin.calendarview.Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        mSelectedPaint.style = Paint.Style.FILL
        // The circle is centred a third of the way down the cell, with a radius of a third of the
        // cell height. For a 90px cell that is y+30 with radius 30.
        if (!CalendarConstants.isMonthChanged) {
            canvas.drawCircle(
                (x + mItemWidth / 2).toFloat(),
                (y + mItemHeight / 3).toFloat(),
                (mItemHeight / 3).toFloat(),
                mSelectedPaint
            )
        }
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: com.haibin.calendarview.Calendar, x: Int, y: Int) {
        // Only the scheme text "ok" gets a 5px dot. With integer division, a 90px cell puts the
        // dot at 90/3*2+15 = 75px below y.
        if (calendar.scheme == "ok") {
            canvas.drawCircle(
                (x + mItemWidth / 2).toFloat(),
                (y + mItemHeight / 3 * 2 + 15).toFloat(), 5f,
                schemeBlue
            )
        }
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: com.haibin.calendarview.Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Library paint colours are reset on every text draw, overriding any colours set
        // elsewhere.
        mOtherMonthTextPaint.color = Color.parseColor("#999999")
        mOtherMonthLunarTextPaint.color = Color.parseColor("#999999")
        mSchemeTextPaint.color = Color.parseColor("#000000")
        mCurDayLunarTextPaint.color = Color.parseColor("#999999")
        mSchemeLunarTextPaint.color = Color.parseColor("#999999")
        mCurMonthLunarTextPaint.color = Color.parseColor("#999999")
        mCurMonthTextPaint.color = Color.parseColor("#000000")
        val cx = x + mItemWidth / 2
        // Raises the text by a sixth of the cell height (15px for 90px) so that it sits near the
        // circle centred at a third of the height.
        val top = y - mItemHeight / 6
        val text = if (calendar.isCurrentDay) {
            "今" + ""
        } else {
            calendar.day.toString() + ""
        }
        if (isSelected) {
            if (hasScheme) {
                if (calendar.isCurrentDay) {    //当前日期
                    canvas.drawText(text, cx.toFloat(), mTextBaseLine + top,
                        schemeBlue
                    )
                } else {
                    // Inside this branch hasScheme is already true, so the nested test gives
                    // schemeBlue whenever the flag is set. Otherwise it gives white mTextPaint
                    // over the selection circle.
                    canvas.drawText(
                        text, cx.toFloat(), mTextBaseLine + top,
                        if (CalendarConstants.isMonthChanged) {
                            //不能预约当前日期之前的时间
                            if (hasScheme) {
                                schemeBlue
                            } else if (if (calendar.year < m_Year) {
                                    false
                                } else if (calendar.month > m_Month) {
                                    true
                                } else if (calendar.month == m_Month && calendar.day > m_Day) {
                                    true
                                } else false
                            ) mSelectTextPaint else otherMonthPaint
                        } else mTextPaint
                    )
                }
            } else {
                //点击的具体某一天
                if (CalendarConstants.isMonthChanged) {   //用月的形式而已
                    //不能预约之前的时间
                    canvas.drawText(
                        text, cx.toFloat(), mTextBaseLine + top,
                        if (if (calendar.year < m_Year) {
                                // The future test gives false for an earlier year, and true for a
                                // later month or a later day in the same month. With today as
                                // month 5 day 10, day 11 gets mSelectTextPaint and day 10 gets
                                // otherMonthPaint.
                                false
                            } else if (calendar.month > m_Month) {
                                true
                            } else if (calendar.month == m_Month && calendar.day > m_Day) {
                                true
                            } else false
                        ) mSelectTextPaint else otherMonthPaint
                    )
                } else {
                    //选中是该月时间
                    canvas.drawText(text, cx.toFloat(), mTextBaseLine + top, mTextPaint)
                }
            }
            // The flag is cleared after any selected cell is drawn, so the month-change styling
            // lasts for one selected draw.
            CalendarConstants.isMonthChanged = false
        } else if (hasScheme) {
            canvas.drawText(
                text, cx.toFloat(), mTextBaseLine + top,
                schemeBlue
            )
        } else {
            //没有选中其他时间
            canvas.drawText(
                text, cx.toFloat(), mTextBaseLine + top,
                if (calendar.year <= m_Year && (calendar.year != m_Year || calendar.month <= m_Month) && (calendar.month != m_Month || calendar.day <= m_Day)) {
                    otherMonthPaint
                } else mSelectTextPaint
            )
        }
        // Today's cell is always overdrawn last with a red disc of the same centre and radius as
        // the selection circle, plus "今", whatever the earlier branches chose.
        if (calendar.year == m_Year && calendar.month == m_Month && calendar.day == m_Day) {
            canvas.drawCircle(
                (x + mItemWidth / 2).toFloat(),
                (y + mItemHeight / 3).toFloat(),
                (mItemHeight / 3).toFloat(),
                schemeRed
            )
            canvas.drawText("今", cx.toFloat(), mTextBaseLine + top,
                schemeBlue
            )
        }
    }

    /**
     * Runs once at construction, so a view kept past midnight keeps the earlier date as "today".
     */
    init {
        mTextPaint.textSize = SizeUtils.dp2px(14f).toFloat()
        mTextPaint.color = Color.parseColor("#ffffff")
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        mTextPaint.textAlign = Paint.Align.CENTER

        mSchemeBasicPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            color = 0xffed5353.toInt()
            isFakeBoldText = true //加粗
        }

        mRadio = SizeUtils.dp2px(7f).toFloat()
        mPadding = SizeUtils.dp2px(4f)
        val baseLineY: Float =
            mRadio - mSchemeBasicPaint.fontMetrics.descent + (mSchemeBasicPaint.fontMetrics.bottom - mSchemeBasicPaint.fontMetrics.top) / 2 + SizeUtils.dp2px(1f)
        mSchemeBaseLine = baseLineY
        var calendar = Calendar.getInstance()
        calendar.time = Date()
        m_Year = calendar.get(Calendar.YEAR)
        m_Month = calendar.get(Calendar.MONTH) + 1
        m_Day = calendar.get(Calendar.DATE)
    }

    /**
     * Creates schemeRed, schemeBlue and otherMonthPaint, which the draw methods read. The
     * selection circle paint takes the app's main colour.
     */
    override fun initPaint() {
        otherMonthPaint = generatePaint()
        otherMonthPaint.color = Color.parseColor("#999999")
        otherMonthPaint.textSize = SizeUtils.sp2px(14f).toFloat()
        currentMonthPaint = generatePaint()
        schemeRed = generatePaint()
        schemeRed.isFakeBoldText = true
        schemeRed.isAntiAlias = true
        schemeRed.color = Color.parseColor("#FF3A3A")
        schemeRed.textSize = SizeUtils.sp2px(14f).toFloat()
        schemeBlue = generatePaint()
        schemeBlue.isFakeBoldText = true
        schemeBlue.isAntiAlias = true
        schemeBlue.color = ContextCompat.getColor(context, R.color.main_color)
        schemeBlue.textSize = SizeUtils.sp2px(14f).toFloat()
        val fontMetrics: Paint.FontMetrics = currentMonthPaint.fontMetrics
        mSchemeBaseLine =
            fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + SizeUtils.dp2px(1f)
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.main_color))
    }

    /**
     * Centred alignment is why text drawn at cx sits in the middle of the cell.
     */
    private fun generatePaint(): Paint {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.isFakeBoldText = true
        paint.isAntiAlias = true
        return paint
    }
}
