/*
 * Shows one tab of paged report records, where the tab is chosen by position. instanceAdapter sets
 * up the adapter, subscribes to queryDailyPaper state and listens for a save event that reloads
 * page one. query sends a request built from the tab's find type, the current page, the selected
 * person and the time range. Results replace the list on page one and are appended on later pages.
 * Tapping an item opens the detail activity with that record's id.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.airbnb.mvrx.UniqueOnly
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess

import net.cyvofen.familydoctor.gov.activity.DailyWorkReportActivity
import net.cyvofen.familydoctor.gov.adapter.GovDocDailyWorkReportAdapter
import net.cyvofen.familydoctor.gov.model.GovState

class DailyWorkReportFragment : BaseGovSearchFragment<GovDocDailyWorkReportAdapter>() {
    override fun instanceAdapter() {
        selectClassType=1
        // Each "afterSaveDailyPaper" event resets pageNo to 1 before querying, so the fresh result
        // replaces the list rather than appending to it.
        LiveEventBus.get().with("afterSaveDailyPaper",String::class.java).observe(this){
            pageNo=1
            query()
        }
        mAdapter= GovDocDailyWorkReportAdapter()
        afterQueryDailyPaper()
        viewbind.ivCreate.visibility = View.GONE
        viewbind.tvSelectClass.text="全部人员"
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), DailyWorkReportActivity::class.java)
            intent.putExtra("id", mAdapter?.getItem(position)?.id)
            ActivityUtils.startActivity(intent)
        }
        // Person selection is switched off only for position 2.
        viewbind.tvSelectClass.isClickable= position!=2
    }
    fun afterQueryDailyPaper(){
        // The UniqueOnly key includes position, so each tab instance has a distinct subscription.
        govModel.onEach(GovState::queryDailyPaper,deliveryMode = UniqueOnly("/doctorapi/dailyPaper/findDailyPaper"+position)){
            // Only a successful result with non-null data touches the adapter.
            it.filterSuccess({ finishSmart() },{},::finishSmart)?.let {result->
                if (result.isSuccess){
                    result.getObject()?.let {data->
                        if (pageNo==1){
                            mAdapter?.setList(data.records)
                        }else {
                            mAdapter?.addData(data.records)
                        }
                    }
                }
            }
        }
    }
    /**
     * 日报、月报、周报的查询条件
     */
    fun getFindType(): String {
        // Maps tab position to find type: 0 gives "1", 1 gives "0", and any other position, such
        // as 2, gives "2".
        return when (position) {
            0 -> "1"
            1 -> "0"
            else -> "2"
        }
    }
    private fun queryDailyPaper(){
        val limit = getTimeLimit()
        // With no person selected, userId is sent as an empty string.
        govModel.queryDailyPaper(findType = getFindType(),pageNo = pageNo,userId = (selectPerson?.id?:"").toString(),startTime = limit.first,endTime = limit.second)
    }

    override fun query() {
        queryDailyPaper()
    }

    override val broadcastKey: String get() {
        // For example, position 1 gives the canonical class name followed by "#1", so each tab has
        // its own key.
        return DailyWorkReportFragment::class.java.canonicalName + "#" + position
    }

    companion object {
        private const val ARG_PARAM1 = "ARG_PARAM1"
        fun newInstance(position: Int): DailyWorkReportFragment {
            val fragment = DailyWorkReportFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, position)
            fragment.arguments = args
            return fragment
        }
    }
}
