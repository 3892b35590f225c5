// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/** What the chart reads from a data set to draw it. */
public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    String getLabel();

    int getColor();

    YAxis.AxisDependency getAxisDependency();

    boolean isVisible();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    int getHighLightColor();

    float getValueTextSize();

    void setValueTextSize(float size);

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter formatter);
}
