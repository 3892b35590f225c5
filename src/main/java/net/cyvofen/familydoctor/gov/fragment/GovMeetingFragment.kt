/*
 * Shows one tab's page of meeting schedules and lets the user filter them by person. query sends
 * the time range, tab position, selected person and page number to govModel. The observer
 * registered in instanceAdapter turns each result into adapter rows. Page 1 replaces the list and
 * later pages append to it. Selecting a person opens SelectPersonActivity, tagged with this tab's
 * broadcastKey.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.UniqueOnly
import com.blankj.utilcode.util.ActivityUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import net.cyvofen.familydoctor.gov.activity.MeetScheduleActivity
import net.cyvofen.familydoctor.gov.activity.SelectPersonActivity
import net.cyvofen.familydoctor.gov.adapter.GovMeetingAdapter
import net.cyvofen.familydoctor.gov.model.GovState

class GovMeetingFragment : BaseGovSearchFragment<GovMeetingAdapter>() {

    companion object {
        fun newInstance(position: Int) =
            GovMeetingFragment()
                .apply {
                    val bundle = Bundle()
                    bundle.putInt("ARG_PARAM1", position)
                    arguments = bundle
                }
    }

    /**
     * The pair from getTimeLimit supplies the start and end bounds. When no person is selected,
     * the safe call makes the person argument the text "null".
     */
    override fun query() {
        val timeLimit = getTimeLimit()
        govModel.findScheduleList(
            position.toString(),
            timeLimit.first,
            timeLimit.second,
            selectPerson?.id.toString(),
            pageNo
        )
    }

    override fun instanceAdapter() {
        viewbind.tvSelectClass.text = "全部人员"
        viewbind.ivCreate.visibility = View.GONE
        // The observer is registered before the adapter exists, so it reaches the adapter only
        // through the nullable mAdapter.
        afterFindScheduleList()
        mAdapter = GovMeetingAdapter()
        mAdapter?.apply {
            // Opens the schedule detail for the tapped row, passing that row's id under the "id"
            // extra.
            setOnItemClickListener { _, _, position ->
                with(getItem(position)) {
                    Intent(requireContext(), MeetScheduleActivity::class.java).apply {
                        putExtra("id",this@with.id)
                        ActivityUtils.startActivity(this)
                    }
                }
            }
        }
    }

    private fun afterFindScheduleList() {
        govModel.onEach(
            GovState::meetScheduleListEntity,
            UniqueOnly("/doctorapi/schedule/findSchedule")
        ) { async ->
            val result = with(MavericksViewModelUtils) { async.filterSuccess({}, {}, {}) }
            // stop refresh/load-more animation regardless of the request state
            finishSmart()
            if (result != null && result.isOriginSuccess) {
                with(result.`object`) {
                    if (this != null) {
                        // Page 1 replaces the rows, so a refresh drops stale data. Any higher page
                        // is appended for load-more.
                        if (pageNo == 1) mAdapter?.setList(records)
                        else mAdapter?.addData(records)
                    }
                }
            }
        }
    }

    /**
     * The type argument is ignored, and the person picker always opens in by-department mode.
     */
    override fun selectClass(type: Int) {
        Intent(requireContext(), SelectPersonActivity::class.java).apply {
            putExtra(SelectPersonActivity.BROADCAST_KEY, broadcastKey)
            putExtra(SelectPersonActivity.TYPE, SelectPersonActivity.TYPE_BY_DEPT)
            ActivityUtils.startActivity(this)
        }
    }

    override val broadcastKey: String get() {
        // Adding the position gives each tab instance its own key, for example
        // "…GovMeetingFragment#2" for position 2.
        return this.javaClass.canonicalName + "#" + position
    }
}
