/*
 * Status strategy that turns the first button into a plain notice (no background, fixed text) and
 * hides the other two buttons; tapping the first button does nothing.
 */
package net.cyvofen.familydoctor.covid.select

import android.view.View
import android.widget.TextView

import com.base.base.BaseActivity

class CovidTaskPersonIsCheckedAndSigned(activity: BaseActivity) : BaseCovidTaskStatus(activity) {

    override fun onButton0Click() {

    }

    override fun changeBtnUi(tvButton0: TextView, tvButton1: TextView, tvButton2: TextView) {
        tvButton0.background = null
        tvButton0.text = "采集员和登记员为同一人"
        tvButton1.visibility = View.GONE
        tvButton2.visibility = View.GONE
    }
}
