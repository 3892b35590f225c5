// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A marker built from a layout. Subclasses fill its views in refreshContent and call super, which
 * measures and lays it out; the chart then draws it at the value, moved by getOffset and kept inside
 * the chart.
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private Chart<?> chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        wrapToContent();
    }

    /** Sizes the marker to its content, as it is drawn outside any layout pass. */
    private void wrapToContent() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart chart) {
        this.chart = chart;
    }

    public Chart getChartView() {
        return chart;
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        wrapToContent();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + offset.x;
        float y = posY + offset.y;
        if (chart != null) {
            if (x + getWidth() > chart.getWidth()) x = posX - getWidth() - offset.x;
            if (x < 0) x = 0;
            if (y + getHeight() > chart.getHeight()) y = chart.getHeight() - getHeight();
            if (y < 0) y = 0;
        }
        int save = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
