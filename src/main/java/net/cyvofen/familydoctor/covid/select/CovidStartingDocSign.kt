/*
 * State for a doctor on a started task, laid out according to signStatus. When the doctor is
 * signed in, three buttons appear: execute the task, pick another collection point to support, and
 * sign off. Any other status turns button 0 into a red, non-clickable label and hides the rest.
 * Sign-off sends doctorSigning with STATUS_SIGN_OFF under this class's canonical name. The init
 * observer reloads the task detail when that status comes back.
 */
package net.cyvofen.familydoctor.covid.select

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils

import net.cyvofen.familydoctor.covid.CovidExecTaskActivity
import net.cyvofen.familydoctor.covid.CovidSelectActivity
import net.cyvofen.familydoctor.covid.CovidTaskDetailActivity
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidStartingDocSign(activity: BaseActivity, val signStatus: String) :
    BaseCovidTaskStatus(activity) {
    override fun onButton0Click() {
        ActivityUtils.startActivity(CovidExecTaskActivity::class.java)
    }

    override fun onButton1Click() {
        val intent = Intent(activity, CovidSelectActivity::class.java)
        intent.putExtra(Constants.TYPE, Constants.SELECT_ADDRESS)
        // Tags the address picker with STATUS_SUPPORT, so the selection is treated as a support
        // request rather than a restart.
        intent.putExtra(Constants.OTHER_TYPE, Constants.STATUS_SUPPORT)
        ActivityUtils.startActivity(intent)
    }

    override fun onButton2Click() {
        // Sign-off skips the filterCommit check. Missing selections are sent as empty ids.
        mViewModel.doctorSigning(
            CovidDataCenter.getSelectCheckAddressEntity()?.id.orEmpty(),
            CovidDataCenter.getSelectTaskEntity()?.id.orEmpty(),
            CovidDataCenter.getSelectCheckPersonEntity()?.id.orEmpty(),
            Constants.STATUS_SIGN_OFF.toString(),
            javaClass.canonicalName
        )
    }

    override fun changeBtnUi(tvButton0: TextView, tvButton1: TextView, tvButton2: TextView) {
        // Only an exact match with PERSON_SIGNED counts as signed in. Any other string, including
        // an unknown one, takes the collector branch.
        if (TaskUtils.PERSON_SIGNED == signStatus) {
            tvButton0.text = "执行任务"
            tvButton1.text = "去支援其他采集点"
            tvButton2.text = "完成工作并签退"
            tvButton1.visibility = View.VISIBLE
            tvButton2.visibility = View.VISIBLE
        } else {
            // Removing the background and click handling makes button 0 read as a status label
            // rather than a control.
            tvButton0.background = null
            tvButton0.isClickable = false
            tvButton0.text = "您现在是采集员"
            tvButton0.setTextColor(Color.RED)
            tvButton1.visibility = View.GONE
            tvButton2.visibility = View.GONE
        }
    }

    init {
        LiveEventBus
            .get()
            .with(javaClass.canonicalName, Int::class.java)
            .observe(activity, { doctorSigningInt ->
                if (doctorSigningInt == Constants.STATUS_SIGN_OFF) {
                    (activity as CovidTaskDetailActivity).requestTaskDetail()
                }
            })
    }
}
