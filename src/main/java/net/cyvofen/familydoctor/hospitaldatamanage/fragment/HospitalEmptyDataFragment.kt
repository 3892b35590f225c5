/*
 * Placeholder page that only passes its inflated view and its integer argument to the hosting
 * AnalysisActivity's vpCharts. It must be created through newInstance and hosted by
 * AnalysisActivity.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.fragment

import android.os.Bundle
import android.view.View

import com.base.base.BaseFragment

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.hospitaldatamanage.AnalysisActivity

class HospitalEmptyDataFragment:BaseFragment() {
    lateinit var activity:AnalysisActivity

    /**
     * Null when arguments are missing. The !! in initView then throws.
     */
    val detailType by lazy { arguments?.getInt(ARG_PARAM1) }

    override fun getLayoutId(): Int = R.layout.fragment_empty_data

    override fun initView(view: View) {
        // The cast throws if the host is any other activity.
        activity = requireActivity() as AnalysisActivity
        activity.viewbind.vpCharts.setObjectForPosition(view,detailType!!)
    }

    override fun lazyLoad() {

    }

    override fun invalidate() {

    }

    companion object{
        private const val ARG_PARAM1 = "ARG_PARAM1"
        fun newInstance(param1: Int): HospitalEmptyDataFragment {
            val fragment = HospitalEmptyDataFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }
}
