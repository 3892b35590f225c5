/*
 * A NestedScrollView with the usual code and XML constructors that reports zero top fading-edge
 * strength, so no top fade appears.
 */
package com.xk.update.widget

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class MyNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Zero suppresses only the top fade; the bottom edge keeps the parent's strength.
     */
    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }
}
