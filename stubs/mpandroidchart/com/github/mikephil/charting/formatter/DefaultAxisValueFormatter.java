// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import java.text.DecimalFormat;

/** The axes' own formatter until the app sets one: as many decimals as the label interval needs. */
public class DefaultAxisValueFormatter implements IAxisValueFormatter {
    private DecimalFormat format = new DecimalFormat("0");
    private int digits = 0;

    public void setDigits(int digits) {
        if (digits == this.digits) return;
        this.digits = digits;
        StringBuilder b = new StringBuilder("0");
        if (digits > 0) b.append('.');
        for (int i = 0; i < digits; i++) b.append('0');
        format = new DecimalFormat(b.toString());
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }
}
