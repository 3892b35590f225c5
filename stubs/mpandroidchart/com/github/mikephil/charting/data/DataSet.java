// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with its colour and drawing options. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private String label;
    private float xMin, xMax, yMin, yMax;
    private int color = Color.rgb(140, 234, 255);
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean visible = true;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    private float formLineWidth = Float.NaN;
    private Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    private float valueTextSize = 17f;
    private IValueFormatter valueFormatter;

    public DataSet(List<T> values, String label) {
        this.mValues = values != null ? values : new ArrayList<T>();
        this.label = label;
        calcMinMax();
    }

    public void setValues(List<T> values) {
        mValues = values != null ? values : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() { calcMinMax(); }

    @Override
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override
    public int getEntryCount() { return mValues.size(); }

    @Override
    public T getEntryForIndex(int index) { return mValues.get(index); }

    @Override
    public float getXMin() { return xMin; }

    @Override
    public float getXMax() { return xMax; }

    @Override
    public float getYMin() { return yMin; }

    @Override
    public float getYMax() { return yMax; }

    @Override
    public String getLabel() { return label; }

    public void setColor(int color) { this.color = color; }

    @Override
    public int getColor() { return color; }

    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }

    @Override
    public YAxis.AxisDependency getAxisDependency() { return axisDependency; }

    /**
     * Always true here, as this stub has no setter; the library's setVisible can hide a set.
     */
    @Override
    public boolean isVisible() { return visible; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override
    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }

    public boolean isDrawIconsEnabled() { return drawIcons; }

    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    @Override
    public boolean isHighlightEnabled() { return highlightEnabled; }

    public void setHighLightColor(int color) { highLightColor = color; }

    @Override
    public int getHighLightColor() { return highLightColor; }

    public void setHighlightLineWidth(float width) { highlightLineWidth = width; }

    public float getHighlightLineWidth() { return highlightLineWidth; }

    public void setFormLineWidth(float width) { formLineWidth = width; }

    public float getFormLineWidth() { return formLineWidth; }

    public void setForm(Legend.LegendForm form) { this.form = form; }

    public Legend.LegendForm getForm() { return form; }

    /**
     * Stores the size as given, whereas the library converts it from dp to pixels.
     */
    @Override
    public void setValueTextSize(float size) { valueTextSize = size; }

    @Override
    public float getValueTextSize() { return valueTextSize; }

    /**
     * Stores null and leaves the getter returning null until a formatter is set, unlike the
     * library, which ignores null here and whose getter falls back to a default formatter.
     */
    @Override
    public void setValueFormatter(IValueFormatter formatter) { valueFormatter = formatter; }

    @Override
    public IValueFormatter getValueFormatter() { return valueFormatter; }
}
