/*
 * Action mode callback for a TextView's selection menu: it adds one item when the mode is created,
 * and clicking any item only logs the view's whole text.
 */
package com.health.exk.nim.widget

import android.graphics.Point
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils

class AddQuickReplayActionCallBack(val view: TextView) : ActionMode.Callback {
    var end: Int = 0
    val selectPoints = arrayListOf<Point>()
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        menu?.add("添加为快捷回复")
        // Returning true lets the action mode start.
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return true
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        LogUtils.d("view.text : ${view.text}")
        // True marks the click as handled.
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}
