/*
 * State for a started task where the doctor has not yet signed in. Each layout pass first calls
 * the activity's resumeOperation and then shows only button 0 with the start-and-sign text.
 * Tapping it validates the selections through filterCommit and sends doctorSigning with
 * STATUS_SIGN, keyed by this class's canonical name. The init observer reloads the task detail
 * when STATUS_SIGN arrives on that key.
 */
package net.cyvofen.familydoctor.covid.select

import android.view.View
import android.widget.TextView

import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils

import net.cyvofen.familydoctor.covid.CovidTaskDetailActivity
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter

/**
 * activity is overridden again as a var. The observer below reads this property explicitly instead
 * of the constructor parameter.
 */
class CovidStartingDocNoSign(override var activity: BaseActivity) : BaseCovidTaskStatus(activity) {
    override fun onButton0Click() {
        // If validation fails, its message is shown and nothing is sent, so empty selections are
        // stopped here.
        val pair: Pair<Boolean, String> = CovidDataCenter.filterCommit()
        if (!pair.first) {
            ToastUtils.showShort(pair.second)
            return
        }
        mViewModel.doctorSigning(
            CovidDataCenter.getSelectCheckAddressEntity()?.id.orEmpty(),
            CovidDataCenter.getSelectTaskEntity()?.id.orEmpty(),
            CovidDataCenter.getSelectCheckPersonEntity()?.id.orEmpty(),
            Constants.STATUS_SIGN.toString(),
            javaClass.canonicalName
        )
    }

    override fun changeBtnUi(tvButton0: TextView, tvButton1: TextView, tvButton2: TextView) {
        LogUtils.d("changeBtnUi CovidDataCenter.resumeOperation ")
        (activity as CovidTaskDetailActivity).resumeOperation();
        LogUtils.d("changeBtnUi")
        tvButton0.visibility = View.VISIBLE
        tvButton0.text = Constants.START_TASK_AND_SIGN
        tvButton1.visibility = View.GONE
        tvButton2.visibility = View.GONE

    }

    init {
        LiveEventBus
            .get()
            .with(javaClass.canonicalName, Int::class.java)
            .observe(activity, { doctorSigningInt ->
                if (doctorSigningInt == Constants.STATUS_SIGN) {
                    (this@CovidStartingDocNoSign.activity as CovidTaskDetailActivity).requestTaskDetail()
                }
            })
    }
}
