// Stand-in for MPAndroidChart 3.0.x (not served here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.components;

/** The chart's description text in its corner; empty here, so only its switch matters. */
public class Description extends ComponentBase {
}
