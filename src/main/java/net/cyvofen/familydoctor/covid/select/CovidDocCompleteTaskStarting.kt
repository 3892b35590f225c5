/*
 * Button handling for a doctor whose task is complete, in two modes fixed by isReStart. In restart
 * mode, button 0 restarts the selected task and then signs the doctor in again. That mode also
 * shows the extra selection group and sends clicks on its fields to the activity. Otherwise button
 * 0 opens task execution, and button 1 opens address selection tagged for restart. The observer in
 * init listens on this class's canonical name, the same key handed to doctorSigning, and reloads
 * the task detail when STATUS_SIGN arrives.
 */
package net.cyvofen.familydoctor.covid.select

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.CovidExecTaskActivity
import net.cyvofen.familydoctor.covid.CovidSelectActivity
import net.cyvofen.familydoctor.covid.CovidTaskDetailActivity
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter

class CovidDocCompleteTaskStarting(activity: BaseActivity, val isReStart: Boolean) :
    BaseCovidTaskStatus(activity) {

    // 组织
    var tvSelectOrgValue = activity.findViewById<TextView>(R.id.tvSelectOrgValue)
    /**
     * Views are looked up once at construction, so the activity's layout must already be set when
     * this object is built.
     */
    var tvSelectPersonValue = activity.findViewById<TextView>(R.id.tvSelectPersonValue)
    var tvD2DCheckedValue = activity.findViewById<TextView>(R.id.tvD2DCheckedValue)
    var cOtherGroup = activity.findViewById<View>(R.id.cOtherGroup)

    override fun onButton0Click() {
        LogUtils.d("CovidDocCompleteTaskStarting onButton0Click")
        if (isReStart) {
            // A missing selection becomes an empty id through orEmpty. Signing runs only inside
            // the callback given to taskRestart, so it is never sent before that callback fires.
            mViewModel.taskRestart(CovidDataCenter.getSelectTaskEntity()?.id.orEmpty()) {
                (activity as CovidTaskDetailActivity).isReStart = false
                // The status goes as text. The class name is the key the init observer listens on,
                // so both must stay the same.
                mViewModel.doctorSigning(
                    CovidDataCenter.getSelectCheckAddressEntity()?.id.orEmpty(),
                    CovidDataCenter.getSelectTaskEntity()?.id.orEmpty(),
                    CovidDataCenter.getSelectCheckPersonEntity()?.id.orEmpty(),
                    Constants.STATUS_SIGN.toString(),
                    javaClass.canonicalName!!
                )
            }
        } else {
            ActivityUtils.startActivity(CovidExecTaskActivity::class.java)
        }
    }

    override fun onButton1Click() {
        // Address picker opened with OTHER_TYPE set to STATUS_RESTART, unlike the support state,
        // which passes STATUS_SUPPORT.
        val intent = Intent(activity, CovidSelectActivity::class.java)
        intent.putExtra(Constants.TYPE, Constants.SELECT_ADDRESS)
        intent.putExtra(Constants.OTHER_TYPE, Constants.STATUS_RESTART)
        ActivityUtils.startActivity(intent)
    }

    override fun changeBtnUi(tvButton0: TextView, tvButton1: TextView, tvButton2: TextView) {
        if (isReStart) {
            tvButton0.visibility = View.VISIBLE
            tvButton1.visibility = View.GONE // 重新开始任务
            cOtherGroup.visibility = View.VISIBLE
            // The host must be a CovidTaskDetailActivity; it handles clicks on the selection
            // fields. Any other activity makes this cast throw.
            tvSelectOrgValue.setOnClickListener(activity as CovidTaskDetailActivity)
            tvSelectPersonValue.setOnClickListener(activity as CovidTaskDetailActivity)
            tvD2DCheckedValue.setOnClickListener(activity as CovidTaskDetailActivity)
            tvButton0.text =
                activity.resources.getString(R.string.remind_confirm_checked_task_start)
        } else {
            cOtherGroup.visibility = View.GONE
            tvButton0.visibility = View.VISIBLE
            tvButton1.visibility = View.VISIBLE
            tvButton0.text = activity.resources.getString(R.string.remind_checked_task_content)
            tvButton1.text = activity.resources.getString(R.string.remind_checked_task_restart)
        }
        // Button 2 is hidden in both modes.
        tvButton2.visibility = View.GONE
    }

    init {
        LiveEventBus
            .get()
            .with(javaClass.canonicalName, Int::class.java)
            .observe(activity, { doctorSigningInt ->
                LogUtils.d("CovidDocCompleteTaskStarting doctorSigningInt : ${doctorSigningInt}")
                // Any other value on this key is ignored; only a completed sign-in reloads the
                // detail.
                if (doctorSigningInt == Constants.STATUS_SIGN) {
                    (activity as CovidTaskDetailActivity).requestTaskDetail()
                }
            })
    }
}
