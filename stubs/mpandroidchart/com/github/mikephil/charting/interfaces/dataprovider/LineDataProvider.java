// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** The line chart, as handed to a fill formatter. */
public interface LineDataProvider {
    LineData getLineData();
}
