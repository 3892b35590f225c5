/*
 * Shared base of the hospital-data chart strategies. Each subclass sets fragmentType. requestChart
 * turns it into a 1-based query index and asks the shared view model for the line chart ("1").
 * Unless the index is 5, it also asks for the bar chart ("2"), passing each result to its
 * callback.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.strategy

import androidx.activity.ComponentActivity
import com.base.base.BaseWApplication
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.utils.LogUtils
import net.cyvofen.familydoctor.hospitaldatamanage.entity.ChartEntity
import net.cyvofen.familydoctor.hospitaldatamanage.model.HospitalDataManageViewModel
import net.cyvofen.familydoctor.hospitaldatamanage.utils.HospitalConstants

abstract class BaseHospitalManageStrategy : IHospitalManageStrategy {

    var detailType = 0
    /**
     * Resolved on first use from the top activity, so the first access must happen while a
     * ComponentActivity is in front, or the cast fails.
     */
    open val mViewModel: HospitalDataManageViewModel by lazy {
        HomeNetUtils.getViewModel(BaseWApplication.getTopActivity() as ComponentActivity, HospitalDataManageViewModel::class.java)
    }

    var type = 0
    var lineUri = ""
    var barUri = ""
    var timeType = ""

    var fragmentType = ""

    fun indexOfFragment(): Int {
        // indexOf gives -1 for a title not in the list, so an unknown fragmentType yields query
        // index 0.
        return HospitalConstants.fragmentTitles.indexOf(fragmentType) + 1
    }

    override fun requestChart(type: String, lineInvoke: (ChartEntity, Int) -> Unit, barInvoke: (ChartEntity, Int) -> Unit) {
        val index = indexOfFragment()
        mViewModel.requestChart(type, "1", lineInvoke, queryType = index.toString())
        LogUtils.d("requestChart queryType : $index")
        if (index != 5) {
            mViewModel.requestChart(type, "2", barInvoke, queryType = index.toString())
        }else{
            // The fifth fragment has no bar chart, so it gets an empty one
            barInvoke(ChartEntity(listOf(),arrayListOf(),mutableListOf(),mutableListOf()),0)
        }

    }

    override fun lineChartJumpDetail() {
        // Detail kind 0 opens the line chart detail; barChartJumpDetail passes 1 for the bar
        // chart.
        HospitalConstants.toAnalysisDetail(type, 0, timeType)
    }

    override fun barChartJumpDetail() {
        HospitalConstants.toAnalysisDetail(type, 1, timeType)
    }
}
