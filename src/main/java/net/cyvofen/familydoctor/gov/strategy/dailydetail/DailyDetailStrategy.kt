/*
 * Shows an existing daily work report, first as read-only and then as editable. Construction calls
 * changUi, which shows the detail header, hides the create-only views, sets an edit icon and, 500
 * ms later, lays a click-swallowing overlay over the content. query loads the report by the id
 * from the launching intent. rightClick removes that overlay, shows commit and makes the summary
 * editable.
 */
package net.cyvofen.familydoctor.gov.strategy.dailydetail

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import android.view.View
import android.widget.RelativeLayout
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityDailyWorkReportBinding
import net.cyvofen.familydoctor.gov.activity.DailyWorkReportActivity

class DailyDetailStrategy(val dailyWorkReportActivity: DailyWorkReportActivity) : DailyStrategy {


    /**
     * Read lazily on first use; a missing extra makes query send an empty string.
     */
    val id by lazy { dailyWorkReportActivity.intent?.getStringExtra("id") }

    init {
        changUi()
    }

    override fun query() {
        dailyWorkReportActivity.govModel.getDailyPaperInfoById(id ?: "")
    }

    override fun rightClick() {
        // Relies on the overlay being the last child of rlParent, so this undoes it only after the
        // 500 ms delay has run and nothing was added after it.
        val activityDailyWorkReportBinding = dailyWorkReportActivity.viewbind
        // Remove the touch-blocking overlay added in handleNotifyEvent
        activityDailyWorkReportBinding.rlParent
            .removeViewAt(activityDailyWorkReportBinding.rlParent.childCount - 1)

        activityDailyWorkReportBinding.tvCommit.visibility = View.VISIBLE

        // Passing null clears the edit icon set by changUi.
        activityDailyWorkReportBinding.titleBar.setRightIcon(
            null
        )

        // Both flags are set so the summary can take focus from touch again.
        activityDailyWorkReportBinding.etInputTodaySummary.isFocusable = true
        activityDailyWorkReportBinding.etInputTodaySummary.isFocusableInTouchMode = true
    }

    override fun changUi() {
        val activityDailyWorkReportBinding = dailyWorkReportActivity.viewbind

        handleNotifyEvent(activityDailyWorkReportBinding)

        activityDailyWorkReportBinding.rlDescTitle.visibility = View.VISIBLE
        activityDailyWorkReportBinding.tvDescReportUser.visibility = View.VISIBLE
        activityDailyWorkReportBinding.tvDescStatus.visibility = View.VISIBLE

        activityDailyWorkReportBinding.tvTime.visibility = View.GONE
        activityDailyWorkReportBinding.tvReportUpper.visibility = View.GONE

        activityDailyWorkReportBinding.tvCommit.visibility = View.GONE

        activityDailyWorkReportBinding.titleBar.setRightIcon(
            R.mipmap.icon_complaint_edit
        )
    }

    // Covers the content with a view that swallows clicks, making the report read-only
    private fun handleNotifyEvent(activityDailyWorkReportBinding: ActivityDailyWorkReportBinding) {
        // The delay lets layout finish so rlParent's height is measured.
        activityDailyWorkReportBinding.rlParent.postDelayed({
            val height = activityDailyWorkReportBinding.rlParent.height
            LogUtils.d("rlParent height : $height ")

            val view = View(dailyWorkReportActivity)
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                height
            )
            // Replaces MATCH_PARENT with the app screen width in pixels.
            layoutParams.width = ScreenUtils.getAppScreenWidth()
            layoutParams.height = height
            view.layoutParams = layoutParams
            // An empty listener makes the view clickable, so it consumes touches meant for the
            // views beneath.
            view.setOnClickListener { }

            // Added as the last child so it sits on top, which is the position rightClick removes.
            activityDailyWorkReportBinding.rlParent.addView(view)
        },500)

    }
}
