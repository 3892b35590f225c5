// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * Charts with an x axis and a left and right y axis. Draws, in this order: grid, axis lines, limit
 * lines, the data (drawData of the subclass), the value texts, the axis labels (each through the axis's
 * value formatter) and the legend. A horizontal chart puts x on the vertical side and the y axes on
 * the top (left axis) and bottom (right axis).
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final RectF mContent = new RectF();
    protected boolean mDrawGridBackground = false;
    protected boolean mScaleEnabled = true;
    protected boolean mPinchZoom = false;
    protected boolean mDragEnabled = true;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    protected boolean isHorizontal() { return false; }

    /** The x range the axis is computed over; bar charts widen it by half a bar. */
    protected float[] xDataRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    @Override
    protected void calcMinMax() {
        float[] x = xDataRange();
        mXAxis.calculate(x[0], x[1]);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** Pixel position of a value (x, y) drawn against the given y axis. */
    public float[] toPixel(float x, float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float fx = mXAxis.mAxisRange == 0 ? 0.5f : (x - mXAxis.mAxisMinimum) / mXAxis.mAxisRange;
        float fy = axis.mAxisRange == 0 ? 0f : (y - axis.mAxisMinimum) / axis.mAxisRange;
        if (isHorizontal()) {
            return new float[]{mContent.left + fy * mContent.width(), mContent.bottom - fx * mContent.height()};
        }
        return new float[]{mContent.left + fx * mContent.width(), mContent.bottom - fy * mContent.height()};
    }

    @Override
    protected float[] pixelOf(IDataSet<? extends Entry> set, Entry e) {
        return toPixel(e.getX(), e.getY(), set.getAxisDependency());
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isVisible() || !set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] p = pixelOf(set, e);
                float d = isHorizontal() ? Math.abs(p[1] - py) : Math.abs(p[0] - px);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s, set.getAxisDependency());
                }
            }
        }
        return best;
    }

    private void textPaint(AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
    }

    private float maxLabelWidth(AxisBase axis) {
        textPaint(axis);
        float w = 0;
        for (int i = 0; i < axis.mEntries.length; i++) w = Math.max(w, mTextPaint.measureText(axis.getFormattedLabel(i)));
        return w;
    }

    private float lineHeight(float textSizeDp) {
        mTextPaint.setTextSize(dp(textSizeDp));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private boolean xLabelsAtTop() {
        return mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
    }

    private boolean xLabelsAtBottom() {
        return mXAxis.getPosition() != XAxis.XAxisPosition.TOP && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
    }

    private float legendHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled()) return 0;
        return lineHeight(mLegend.getTextSize()) + dp(mLegend.getYOffset()) + dp(4);
    }

    private void computeContent() {
        float left = dp(10), right = dp(10), top = dp(10), bottom = dp(10);
        boolean leftOn = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        boolean rightOn = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled();
        boolean xOn = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float xLabelSpace = 0;
        if (xOn) {
            textPaint(mXAxis);
            double a = Math.toRadians(mXAxis.getLabelRotationAngle());
            float w = maxLabelWidth(mXAxis);
            float h = lineHeight(mXAxis.getTextSize());
            xLabelSpace = isHorizontal() ? w + dp(mXAxis.getXOffset())
                    : (float) (Math.abs(w * Math.sin(a)) + Math.abs(h * Math.cos(a))) + dp(mXAxis.getYOffset());
        }
        if (isHorizontal()) {
            left += xLabelSpace;
            if (leftOn) top += lineHeight(mAxisLeft.getTextSize()) + dp(4);
            if (rightOn) bottom += lineHeight(mAxisRight.getTextSize()) + dp(4);
        } else {
            if (leftOn) left += maxLabelWidth(mAxisLeft) + dp(4);
            if (rightOn) right += maxLabelWidth(mAxisRight) + dp(4);
            if (xLabelsAtBottom()) bottom += xLabelSpace;
            if (xLabelsAtTop()) top += xLabelSpace;
        }
        float legend = legendHeight();
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += legend;
        else bottom += legend;
        mContent.set(left, top, Math.max(left + 1, getWidth() - right), Math.max(top + 1, getHeight() - bottom));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeContent();
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mContent, mPaint);
        }
        drawGrid(canvas);
        // Limit lines are always drawn before the data, so bars can cover them. MPAndroidChart
        // draws limit lines over the data unless the axis has been told to draw them behind it,
        // which is off by default.
        drawLimitLines(canvas, mAxisLeft);
        drawLimitLines(canvas, mAxisRight);
        int save = canvas.save();
        canvas.clipRect(mContent.left - dp(4), mContent.top - dp(4), mContent.right + dp(4), mContent.bottom + dp(4));
        drawData(canvas);
        canvas.restoreToCount(save);
        drawValues(canvas);
        drawAxisLabels(canvas);
        drawLegend(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    private void linePaint(int color, float widthPx, float[] dash) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(widthPx);
        mPaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
    }

    private void drawGrid(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            linePaint(mXAxis.getGridColor(), 1, mXAxis.getGridDash());
            for (float v : mXAxis.mEntries) {
                float[] p = toPixel(v, 0, YAxis.AxisDependency.LEFT);
                if (isHorizontal()) canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
                else canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            linePaint(axis.getGridColor(), 1, axis.getGridDash());
            for (float v : axis.mEntries) {
                float[] p = toPixel(mXAxis.mAxisMinimum, v, axis.getAxisDependency());
                if (isHorizontal()) canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
                else canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            linePaint(mXAxis.getAxisLineColor(), dp(1), null);
            if (isHorizontal()) canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
            else {
                if (xLabelsAtBottom()) canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
                if (xLabelsAtTop()) canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            linePaint(mAxisLeft.getAxisLineColor(), dp(1), null);
            if (isHorizontal()) canvas.drawLine(mContent.left, mContent.top, mContent.right, mContent.top, mPaint);
            else canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            linePaint(mAxisRight.getAxisLineColor(), dp(1), null);
            if (isHorizontal()) canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            else canvas.drawLine(mContent.right, mContent.top, mContent.right, mContent.bottom, mPaint);
        }
        mPaint.setPathEffect(null);
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float[] p = toPixel(mXAxis.mAxisMinimum, line.getLimit(), axis.getAxisDependency());
            // The stroke is half of the width converted to pixels. MPAndroidChart strokes a limit
            // line with its full width in pixels.
            linePaint(line.getLineColor(), dp(line.getLineWidth()) / 2, line.getDash());
            if (isHorizontal()) canvas.drawLine(p[0], mContent.top, p[0], mContent.bottom, mPaint);
            else canvas.drawLine(mContent.left, p[1], mContent.right, p[1], mPaint);
            mPaint.setPathEffect(null);
            String label = line.getLabel();
            if (label == null || label.isEmpty()) continue;
            mTextPaint.setTextSize(dp(line.getTextSize()));
            mTextPaint.setColor(line.getTextColor());
            LimitLine.LimitLabelPosition pos = line.getLabelPosition();
            boolean right = pos == LimitLine.LimitLabelPosition.RIGHT_TOP || pos == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
            boolean top = pos == LimitLine.LimitLabelPosition.LEFT_TOP || pos == LimitLine.LimitLabelPosition.RIGHT_TOP;
            mTextPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = right ? mContent.right - dp(4) : mContent.left + dp(4);
            float y = isHorizontal() ? (top ? mContent.top : mContent.bottom) : p[1];
            if (isHorizontal()) x = p[0] + (right ? -dp(4) : dp(4));
            canvas.drawText(label, x, top ? y - dp(4) : y + lineHeight(line.getTextSize()), mTextPaint);
        }
    }

    /**
     * Values are drawn for every visible data set, whatever its entry count. MPAndroidChart draws
     * values only while the chart's entry count stays under its maximum visible count, which is
     * 100 by default, scaled by the zoom.
     */
    private void drawValues(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            IValueFormatter formatter = set.getValueFormatter();
            mTextPaint.setTextSize(Math.min(dp(set.getValueTextSize()), set.getValueTextSize() * 3));
            // Value text is always dark grey here. MPAndroidChart uses each data set's own value
            // text colour, which is black unless it is set.
            mTextPaint.setColor(0xFF333333);
            mTextPaint.setTextAlign(isHorizontal() ? Paint.Align.LEFT : Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, s) : mAxisLeft.getValueFormatter().getFormattedValue(e.getY(), mAxisLeft);
                float[] p = pixelOf(set, e);
                if (isHorizontal()) canvas.drawText(text, p[0] + dp(4), p[1] + mTextPaint.getTextSize() / 3, mTextPaint);
                else canvas.drawText(text, p[0], p[1] - dp(4), mTextPaint);
            }
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            textPaint(mXAxis);
            float h = lineHeight(mXAxis.getTextSize());
            textPaint(mXAxis);
            for (int i = 0; i < mXAxis.mEntries.length; i++) {
                String label = mXAxis.getFormattedLabel(i);
                if (label == null || label.isEmpty()) continue;
                float[] p = toPixel(mXAxis.mEntries[i], 0, YAxis.AxisDependency.LEFT);
                if (isHorizontal()) {
                    mTextPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, mContent.left - dp(mXAxis.getXOffset()), p[1] + h / 3, mTextPaint);
                    continue;
                }
                float x = p[0];
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float w = mTextPaint.measureText(label) / 2;
                    x = Math.max(w, Math.min(getWidth() - w, x));
                }
                if (xLabelsAtBottom()) drawRotated(canvas, label, x, mContent.bottom + dp(mXAxis.getYOffset()) + h * 0.8f, mXAxis.getLabelRotationAngle());
                if (xLabelsAtTop()) drawRotated(canvas, label, x, mContent.top - dp(mXAxis.getYOffset()), mXAxis.getLabelRotationAngle());
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) continue;
            textPaint(axis);
            float h = lineHeight(axis.getTextSize());
            textPaint(axis);
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            for (int i = 0; i < axis.mEntries.length; i++) {
                String label = axis.getFormattedLabel(i);
                float[] p = toPixel(mXAxis.mAxisMinimum, axis.mEntries[i], axis.getAxisDependency());
                if (isHorizontal()) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(label, p[0], left ? mContent.top - dp(4) : mContent.bottom + h, mTextPaint);
                } else {
                    mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(label, left ? mContent.left - dp(4) : mContent.right + dp(4), p[1] + h / 3, mTextPaint);
                }
            }
        }
    }

    private void drawRotated(Canvas canvas, String text, float x, float y, float angle) {
        if (angle == 0f) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, x, y, mTextPaint);
            return;
        }
        int save = canvas.save();
        canvas.rotate(angle, x, y);
        mTextPaint.setTextAlign(angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        canvas.drawText(text, x, y, mTextPaint);
        canvas.restoreToCount(save);
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        float h = lineHeight(mLegend.getTextSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float form = dp(8);
        float x = dp(10) + dp(mLegend.getXOffset());
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(mLegend.getYOffset()) + h : getHeight() - dp(mLegend.getYOffset()) - dp(4);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            String label = set.getLabel();
            if (label == null) continue;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setPathEffect(null);
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - h / 2 - form / 2, x + form, y - h / 2 + form / 2, mPaint);
            x += form + dp(4);
            canvas.drawText(label, x, y - h / 4, mTextPaint);
            x += mTextPaint.measureText(label) + dp(mLegend.getXEntrySpace());
        }
    }
}
