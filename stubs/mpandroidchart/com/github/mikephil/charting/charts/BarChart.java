// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Draws each entry as a bar from zero (or the axis minimum) to its value, barWidth x units wide. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() { return mData; }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        if (mData != null) notifyDataSetChanged();
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) return;
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    /** The x range is widened by half a bar on each side, so the end bars show whole. */
    @Override
    protected float[] xDataRange() {
        // fitBars is never read here, so the x range always grows by half a bar on each side.
        // MPAndroidChart widens the range this way only after setFitBars(true) and otherwise uses
        // the plain data minimum and maximum.
        float half = mData.getBarWidth() / 2f;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        RectF r = new RectF();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) continue;
            YAxis axis = getAxis(set.getAxisDependency());
            float base = Math.max(axis.mAxisMinimum, Math.min(axis.mAxisMaximum, 0f));
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] a = toPixel(e.getX() - half, base, set.getAxisDependency());
                float[] b = toPixel(e.getX() + half, e.getY(), set.getAxisDependency());
                r.set(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
                mPaint.setPathEffect(null);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(r, mPaint);
                if (set.getBarBorderWidth() > 0) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(set.getBarBorderWidth()));
                    mPaint.setColor(set.getBarBorderColor());
                    canvas.drawRect(r, mPaint);
                }
                Highlight h = mHighlight;
                if (h != null && h.getDataSetIndex() == s && h.getX() == e.getX()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getHighLightColor());
                    mPaint.setAlpha(120);
                    canvas.drawRect(r, mPaint);
                    mPaint.setAlpha(255);
                }
            }
        }
    }
}
