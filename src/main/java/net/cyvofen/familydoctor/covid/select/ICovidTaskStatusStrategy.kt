/*
 * Contract for a status: it holds the activity, handles three button taps and restyles those same
 * three TextViews.
 */
package net.cyvofen.familydoctor.covid.select

import android.widget.TextView

import com.base.base.BaseActivity

interface ICovidTaskStatusStrategy {
    var activity: BaseActivity
    fun onButton0Click()
    fun onButton1Click()
    fun onButton2Click()

    fun changeBtnUi(tvButton0: TextView, tvButton1: TextView, tvButton2: TextView)

}
