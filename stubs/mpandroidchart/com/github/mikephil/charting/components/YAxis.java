// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

/** A value axis, on the left or the right of the chart. */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
        mXOffset = 0f;
        mSpaceTop = 0.1f;
        mSpaceBottom = 0.1f;
    }

    public AxisDependency getAxisDependency() { return dependency; }
}
