// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private boolean drawFilled = false;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private IFillFormatter fillFormatter;
    private boolean drawCircles = true;
    private float circleRadius = 8f;
    private int circleColor = Color.rgb(140, 234, 255);
    private boolean drawCircleHole = true;
    private int circleHoleColor = Color.WHITE;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) { this.mode = mode; }

    public Mode getMode() { return mode; }

    @Override
    public boolean isCubic() { return mode == Mode.CUBIC_BEZIER || mode == Mode.HORIZONTAL_BEZIER; }

    /**
     * Clamps to the range 0.2 to 10 as the library does, but skips its conversion from dp to
     * pixels.
     */
    public void setLineWidth(float width) { lineWidth = Math.max(0.2f, Math.min(10f, width)); }

    @Override
    public float getLineWidth() { return lineWidth; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    @Override
    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setFillColor(int color) { fillColor = color; }

    @Override
    public int getFillColor() { return fillColor; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    @Override
    public int getFillAlpha() { return fillAlpha; }

    /**
     * Keeps null, where the library puts a default fill formatter in its place.
     */
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }

    @Override
    public IFillFormatter getFillFormatter() { return fillFormatter; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    @Override
    public boolean isDrawCirclesEnabled() { return drawCircles; }

    /**
     * Stores any radius as given; the library ignores radii below 1 and converts the others from
     * dp to pixels.
     */
    public void setCircleRadius(float radius) { circleRadius = radius; }

    @Override
    public float getCircleRadius() { return circleRadius; }

    public void setCircleColor(int color) { circleColor = color; }

    @Override
    public int getCircleColor() { return circleColor; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    @Override
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }

    public void setCircleHoleColor(int color) { circleHoleColor = color; }

    @Override
    public int getCircleHoleColor() { return circleHoleColor; }
}
