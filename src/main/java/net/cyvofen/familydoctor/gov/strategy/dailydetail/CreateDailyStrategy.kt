/*
 * Prepares the daily work report screen for writing a new report. init calls changUi once at
 * construction, hiding the detail header, reporter and status and showing the time, upper-report
 * and commit views. query and rightClick do nothing in this mode.
 */
package net.cyvofen.familydoctor.gov.strategy.dailydetail

import android.view.View
import net.cyvofen.familydoctor.gov.activity.DailyWorkReportActivity

class CreateDailyStrategy(val dailyWorkReportActivity: DailyWorkReportActivity) : DailyStrategy {


    init {
        changUi()
    }


    override fun changUi() {
        val activityDailyWorkReportBinding = dailyWorkReportActivity.viewbind
        activityDailyWorkReportBinding.rlDescTitle.visibility = View.GONE
        activityDailyWorkReportBinding.tvDescReportUser.visibility = View.GONE
        activityDailyWorkReportBinding.tvDescStatus.visibility = View.GONE

        activityDailyWorkReportBinding.tvTime.visibility = View.VISIBLE
        activityDailyWorkReportBinding.tvReportUpper.visibility = View.VISIBLE

        activityDailyWorkReportBinding.tvCommit.visibility = View.VISIBLE
    }

    override fun query() {

    }

    override fun rightClick() {

    }
}
