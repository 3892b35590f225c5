/*
 * State where the doctor confirms support for a collection point. Button 0 checks the current
 * selections and then sends doctorSigning with STATUS_SUPPORT, keyed by this class's canonical
 * name. The init observer listens on that key. On STATUS_SUPPORT it clears the activity's
 * addressId and then reloads the task detail.
 */
package net.cyvofen.familydoctor.covid.select

import android.view.View
import android.widget.TextView

import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ToastUtils

import net.cyvofen.familydoctor.covid.CovidTaskDetailActivity
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter

class CovidDocSupport(activity: BaseActivity) : BaseCovidTaskStatus(activity) {
    override fun onButton0Click() {
        // filterCommit returns whether the selections may be sent, plus a message. On false the
        // message is shown as a toast and no request is made.
        val pair: Pair<Boolean, String> = CovidDataCenter.filterCommit()
        if (!pair.first) {
            ToastUtils.showShort(pair.second)
            return
        }
        mViewModel.doctorSigning(
            CovidDataCenter.getSelectCheckAddressEntity()?.id.orEmpty(),
            CovidDataCenter.getSelectTaskEntity()?.id.orEmpty(),
            CovidDataCenter.getSelectCheckPersonEntity()?.id.orEmpty(),
            Constants.STATUS_SUPPORT.toString(),
            javaClass.canonicalName
        )
    }

    override fun changeBtnUi(tvButton0: TextView, tvButton1: TextView, tvButton2: TextView) {
        tvButton0.visibility = View.VISIBLE
        tvButton1.visibility = View.GONE
        tvButton2.visibility = View.GONE
        // The label is a literal here rather than a string resource.
        tvButton0.text = "确定支援并执行任务"
    }

    init {
        LiveEventBus
            .get()
            .with(javaClass.canonicalName, Int::class.java)
            .observeForever({ doctorSigningInt ->
                if (doctorSigningInt == Constants.STATUS_SUPPORT) {
                    (activity as CovidTaskDetailActivity).addressId = ""
                    (activity as CovidTaskDetailActivity).requestTaskDetail()
                }
            })
    }
}
