// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Joins each set's entries with a line (straight, or smoothed for the bezier modes), shades under it
 * down to the fill formatter's value when filling is on, and marks each entry with a circle.
 */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() { return mData; }

    @Override
    protected void drawData(Canvas canvas) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            int n = set.getEntryCount();
            float[][] pts = new float[n][];
            for (int i = 0; i < n; i++) pts[i] = pixelOf(set, set.getEntryForIndex(i));
            Path line = new Path();
            line.moveTo(pts[0][0], pts[0][1]);
            for (int i = 1; i < n; i++) {
                if (set.isCubic()) {
                    // Both control points sit at the x midpoint, as in the library's horizontal
                    // bezier; its cubic bezier mode uses cubic intensity instead, which this stub
                    // ignores.
                    float mx = (pts[i - 1][0] + pts[i][0]) / 2f;
                    line.cubicTo(mx, pts[i - 1][1], mx, pts[i][1], pts[i][0], pts[i][1]);
                } else {
                    line.lineTo(pts[i][0], pts[i][1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this)
                        : Math.max(getAxis(set.getAxisDependency()).mAxisMinimum, 0f);
                float basePx = toPixel(0, fillY, set.getAxisDependency())[1];
                Path fill = new Path(line);
                fill.lineTo(pts[n - 1][0], basePx);
                fill.lineTo(pts[0][0], basePx);
                fill.close();
                mPaint.setPathEffect(null);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setPathEffect(null);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor());
            canvas.drawPath(line, mPaint);
            Highlight h = mHighlight;
            if (h != null && h.getDataSetIndex() == s) {
                float hx = toPixel(h.getX(), h.getY(), set.getAxisDependency())[0];
                mPaint.setStrokeWidth(dp(1));
                mPaint.setColor(set.getHighLightColor());
                // Only a vertical highlight line is drawn; the library by default also draws a
                // horizontal one.
                canvas.drawLine(hx, mContent.top, hx, mContent.bottom, mPaint);
            }
            if (set.isDrawCirclesEnabled()) {
                float radius = dp(set.getCircleRadius());
                for (float[] p : pts) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(p[0], p[1], radius, mPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(set.getCircleHoleColor());
                        // The hole is fixed at half the circle radius; the library uses the set's
                        // own hole radius.
                        canvas.drawCircle(p[0], p[1], radius / 2f, mPaint);
                    }
                }
            }
        }
    }
}
