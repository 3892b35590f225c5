/*
 * State for a completed task. Only button 0 is shown, and it opens task execution. isWork switches
 * the csInfo block on or off, and also hides the extra selection group when it is on.
 */
package net.cyvofen.familydoctor.covid.select

import android.view.View
import android.widget.TextView

import com.base.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.CovidExecTaskActivity

class CovidTaskDocComplete(activity: BaseActivity, var isWork: Boolean) :
    BaseCovidTaskStatus(activity) {

    /**
     * Both views are looked up at construction, so the layout must already contain them.
     */
    var csInfo: View = activity.findViewById(R.id.csInfo)
    private var cOtherGroup: View = activity.findViewById(R.id.cOtherGroup)

    override fun onButton0Click() {
        ActivityUtils.startActivity(CovidExecTaskActivity::class.java)
    }

    override fun changeBtnUi(tvButton0: TextView, tvButton1: TextView, tvButton2: TextView) {

        tvButton0.visibility = View.VISIBLE
        tvButton1.visibility = View.GONE
        tvButton2.visibility = View.GONE
        tvButton0.text = activity.resources.getString(R.string.remind_checked_task_content)
        if (isWork) {
            csInfo.visibility = View.VISIBLE
            cOtherGroup.visibility = View.GONE
        } else {
            // When not working, cOtherGroup keeps whatever visibility it had before.
            csInfo.visibility = View.GONE
        }
    }
}
