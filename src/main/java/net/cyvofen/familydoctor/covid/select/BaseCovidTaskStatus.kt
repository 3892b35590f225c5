/*
 * Base for the task-status strategies on the task-detail screen. It keeps the host activity and a
 * shared CovidViewModel, and gives empty defaults for buttons 1 and 2.
 */
package net.cyvofen.familydoctor.covid.select

import androidx.activity.ComponentActivity

import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils

import net.cyvofen.familydoctor.covid.model.CovidViewModel
import net.cyvofen.familydoctor.gov.model.GovViewModel

abstract class BaseCovidTaskStatus(override var activity: BaseActivity) : ICovidTaskStatusStrategy {
    /**
     * Created lazily on first use, so building a subclass does not fetch the view model. The host
     * activity must be a ComponentActivity.
     */
    val mViewModel by lazy {
        HomeNetUtils.getViewModel(
            activity as ComponentActivity, CovidViewModel::class.java
        ) as CovidViewModel
    }

    /**
     * Left empty so that a state without this button does nothing when it is tapped.
     */
    override fun onButton1Click() {

    }

    override fun onButton2Click() {

    }
}
