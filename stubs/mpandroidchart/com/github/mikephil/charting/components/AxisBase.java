// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its range (from the data, or the values the app fixes), the label values computed for that
 * range (mEntries, handed one by one to the value formatter), grid lines and limit lines.
 */
public abstract class AxisBase extends ComponentBase {
    /** The label values, lowest first. */
    public float[] mEntries = new float[0];
    public int mEntryCount;
    public int mDecimals;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected IAxisValueFormatter mAxisValueFormatter;
    protected final DefaultAxisValueFormatter mDefaultFormatter = new DefaultAxisValueFormatter();
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected float[] mGridDash;
    protected int mGridColor = Color.rgb(220, 220, 220);
    protected int mAxisLineColor = Color.GRAY;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();
    /** Room added above and below the data, as a share of its range (y axes only). */
    protected float mSpaceTop = 0f;
    protected float mSpaceBottom = 0f;

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public float getAxisMinimum() { return mAxisMinimum; }

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public int getLabelCount() { return mLabelCount; }

    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter != null ? mAxisValueFormatter : mDefaultFormatter;
    }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public void disableGridDashedLine() { mGridDash = null; }

    public float[] getGridDash() { return mGridDash; }

    public int getGridColor() { return mGridColor; }

    public int getAxisLineColor() { return mAxisLineColor; }

    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }

    public void removeAllLimitLines() { mLimitLines.clear(); }

    public List<LimitLine> getLimitLines() { return mLimitLines; }

    /**
     * Sets the range from the data's min and max (unless the app fixed either end), then the label
     * values. An empty range is widened by one on each side.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            if (!mCustomAxisMin) min = min - 1f;
        }
        float range = Math.abs(max - min);
        if (!mCustomAxisMin) min -= range * mSpaceBottom;
        if (!mCustomAxisMax) max += range * mSpaceTop;
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
        computeEntries();
    }

    /**
     * Forced labels: exactly labelCount values spread evenly from min to max. Otherwise at most
     * labelCount multiples of a round step (1, 2, 2.5 or 5 times a power of ten) inside the range.
     */
    protected void computeEntries() {
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        int count = mLabelCount;
        double range = Math.abs(max - min);
        if (count == 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new float[0];
            mEntryCount = 0;
            return;
        }
        double interval;
        if (mForceLabels) {
            interval = range / (count - 1);
            mEntries = new float[count];
            for (int i = 0; i < count; i++) mEntries[i] = (float) (min + i * interval);
        } else {
            double raw = range / count;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double[] steps = {1, 2, 2.5, 5, 10};
            interval = magnitude * 10;
            for (double s : steps) {
                if (s * magnitude >= raw) {
                    interval = s * magnitude;
                    break;
                }
            }
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            int n = 0;
            for (double v = first; v <= last + interval * 1e-6; v += interval) n++;
            mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                double v = first + i * interval;
                if (Math.abs(v) < interval * 1e-6) v = 0;
                mEntries[i] = (float) v;
            }
        }
        mEntryCount = mEntries.length;
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        mDefaultFormatter.setDigits(mDecimals);
    }

    /** The text of the label at index i of mEntries. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }
}
