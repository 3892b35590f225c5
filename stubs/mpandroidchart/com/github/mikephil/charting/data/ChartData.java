// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets a chart draws, with their joint x and y ranges. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    private float xMin, xMax, leftMin, leftMax, rightMin, rightMax;

    public ChartData(List<T> sets) {
        mDataSets = sets != null ? sets : new ArrayList<T>();
        notifyDataChanged();
    }

    @SafeVarargs
    public ChartData(T... sets) {
        this(new ArrayList<>(Arrays.asList(sets)));
    }

    public void notifyDataChanged() {
        xMin = leftMin = rightMin = Float.MAX_VALUE;
        xMax = leftMax = rightMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) continue;
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                leftMin = Math.min(leftMin, set.getYMin());
                leftMax = Math.max(leftMax, set.getYMax());
            } else {
                rightMin = Math.min(rightMin, set.getYMin());
                rightMax = Math.max(rightMax, set.getYMax());
            }
        }
    }

    public int getDataSetCount() { return mDataSets.size(); }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public List<T> getDataSets() { return mDataSets; }

    public int getEntryCount() {
        int n = 0;
        for (T set : mDataSets) n += set.getEntryCount();
        return n;
    }

    public float getXMin() { return xMin; }

    public float getXMax() { return xMax; }

    /** The y range of the sets on this axis; an axis with no sets takes the other axis's range. */
    public float getYMin(YAxis.AxisDependency axis) {
        boolean left = axis == YAxis.AxisDependency.LEFT;
        float v = left ? leftMin : rightMin;
        return v == Float.MAX_VALUE ? (left ? rightMin : leftMin) : v;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        boolean left = axis == YAxis.AxisDependency.LEFT;
        float v = left ? leftMax : rightMax;
        return v == -Float.MAX_VALUE ? (left ? rightMax : leftMax) : v;
    }

    /**
     * Passes a null formatter on to every set, whereas the library returns without change when the
     * formatter is null.
     */
    public void setValueFormatter(IValueFormatter formatter) {
        for (T set : mDataSets) set.setValueFormatter(formatter);
    }

    public void setValueTextSize(float size) {
        for (T set : mDataSets) set.setValueTextSize(size);
    }
}
