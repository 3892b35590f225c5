package com.base.util

import android.content.Context
import android.view.View
import com.hjq.toast.style.CustomToastStyle

/** A toast made from a layout, as wide as the screen. */
class MatchWidthStyle(id: Int, gravity: Int, xOffset: Int, yOffset: Int) :
    CustomToastStyle(id, gravity, xOffset, yOffset) {

    override fun createView(context: Context): View = super.createView(context).apply {
        minimumWidth = context.resources.displayMetrics.widthPixels
    }
}
