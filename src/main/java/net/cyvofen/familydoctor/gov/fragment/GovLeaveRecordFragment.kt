/*
 * Shows a paged list of either leave or business-travel applications, filtered by approval status
 * and a time range. instanceAdapter builds the status popup, subscribes to govModel's
 * findApprove4Leave state, then reads the host activity's type to pick the request and detail
 * paths. query() sends the current status, time limits and pageNo, and the subscription fills the
 * adapter with the results. Choosing a popup entry resets to page one and queries again.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.UniqueOnly
import com.alibaba.android.arouter.launcher.ARouter
import com.base.http.entity.HttpResultK
import com.base.http.entity.RecordPageEntity
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.activity.GovLeaveRecordActivity
import net.cyvofen.familydoctor.gov.adapter.GovLeaveRecordAdapter
import net.cyvofen.familydoctor.gov.adapter.PopupBottomAdapter
import net.cyvofen.familydoctor.gov.entity.GovLeaveEntity
import net.cyvofen.familydoctor.gov.entity.LeaveTypeEntity
import net.cyvofen.familydoctor.gov.model.GovState

class GovLeaveRecordFragment: BaseGovSearchFragment<GovLeaveRecordAdapter>() {
    /**
     * Either LEAVE (0) or BUSINESS_TRAVEL (1), copied from the host activity in instanceAdapter
     * and defaulting to 0 when that is null.
     */
    var type = 0
    lateinit var popupContent: View
    /**
     * Status code sent with every query: empty for all entries, or the dictType of the chosen
     * popup row.
     */
    var status = ""
    private var detailPath = ""
    lateinit var popupAdapter: PopupBottomAdapter
    private var requestPath = ""
    var show: QMUIPopup? = null
    /**
     * Row order here matches the popup adapter's list, so one click position indexes both.
     */
    val bottomPopupContent = ArrayList<LeaveTypeEntity>()

    companion object {
        private const val ARG_PARAM1 = "ARG_PARAM1"
        val LEAVE = 0
        val BUSINESS_TRAVEL = 1

        // Stores type in the fragment arguments under ARG_PARAM1.
        fun newInstance(type: Int): GovLeaveRecordFragment {
            return GovLeaveRecordFragment().apply {
                arguments = Bundle().apply {
                    com.health.commonlibrary.utils.LogUtils.d("newInstance type : $type")
                    putInt(ARG_PARAM1, type)
                }
            }
        }
    }

    /**
     * pageNo must already be 1 for results to replace the list rather than append to it.
     */
    override fun query() {
        val timeLimit = getTimeLimit()
        govModel.findApplyforLeave(
            status = status,
            startTime = timeLimit.first,
            endTime = timeLimit.second,
            pageNo = pageNo,
            requestPath = requestPath
        )
    }

    override val broadcastKey: String get() {
        return ""
    }

    override fun instanceAdapter() {
        instancePopupContent()
        afterFindApply4Leave()
        mAdapter = GovLeaveRecordAdapter()
        LogUtils.d("type : $type")
        // The cast throws if the fragment is hosted by any other activity.
        var infoType = (activity as GovLeaveRecordActivity).type
        if (infoType == null) {
            infoType = 0
        }
        type = infoType
        // For example, infoType 1 selects the applyforOut endpoint and the evection detail page.
        requestPath = if (infoType == LEAVE) "/doctorapi/applyforLeave/findApplyforLeave" else "/doctorapi/applyforOut/findApplyforOut"
        detailPath = if (infoType == LEAVE) "/administration/leave" else "/administration/evection"
        mAdapter?.setDetailType(type)
        // Opens the web page at detailPath for the tapped record's applyId.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val data = mAdapter?.getItem(position)

            ARouter.getInstance()
                .build("/com/health/exk/home/aty/WebActivity")
                .withString("path", detailPath)
                .withString("applyId", data?.applyId)
                .navigation()
        }
        // Replaced by the chosen entry's dictName once a status is picked.
        viewbind.tvSelectClass.text = "审批状态"
        viewbind.ivCreate.visibility = View.GONE
        viewbind.recContent.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Needs viewbind and a context, and it adds the popup into rlTemp, which selectClass shows and
     * a row click hides.
     */
    private fun instancePopupContent() {
        bottomPopupContent.add(
            LeaveTypeEntity(
                dictName = "全部审批",
                dictType = ""
            )
        )
        bottomPopupContent.add(
            LeaveTypeEntity(
                dictName = "待审批",
                dictType = "0"
            )
        )
        bottomPopupContent.add(
            LeaveTypeEntity(
                dictName = "审批通过",
                dictType = "1"
            )
        )
        bottomPopupContent.add(
            LeaveTypeEntity(
                dictName = "已拒绝",
                dictType = "2"
            )
        )
        bottomPopupContent.add(
            LeaveTypeEntity(
                dictName = "审批中",
                dictType = "3"
            )
        )
        popupContent = LayoutInflater.from(requireContext()).inflate(R.layout.popup_bottom_popup, null, false)
        val rec = popupContent.findViewById<RecyclerView>(R.id.rec_item)
        popupAdapter = PopupBottomAdapter()
        popupAdapter.setList(bottomPopupContent.map {
            it.dictName
        })
        popupAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Example: tapping position 2 sets status to "1", goes back to page 1, queries,
                // shows that label and hides the popup.
                popupAdapter.selectPosition = position
                popupAdapter.notifyDataSetChanged()
                status = bottomPopupContent[position].dictType
                pageNo = 1
                query()
                viewbind.tvSelectClass.text = bottomPopupContent[position].dictName
                viewbind.rlTemp.visibility = View.GONE
            }
        })
        rec.adapter = popupAdapter
        rec.layoutManager = LinearLayoutManager(requireContext())
        viewbind.rlTemp.addView(popupContent)
    }

    private fun afterFindApply4Leave() {
        // Runs on each change of findApprove4Leave and ends the refresh state first, whether or
        // not the request succeeded.
        govModel.onEach(GovState::findApprove4Leave, UniqueOnly(requestPath)) {
            finishSmart()
            val result: HttpResultK<RecordPageEntity<GovLeaveEntity>>? =
                MavericksViewModelUtils.filterSuccess(it, {}, {}, {})
            if (result != null && result.isOriginSuccess()) {
                val pageEntity = result.`object`
                if (pageEntity != null) {
                    // First page replaces the list, later pages are appended
                    if (pageNo == 1) {
                        mAdapter?.setList(pageEntity.records)
                    }else{
                        mAdapter?.addData(pageEntity.records)
                    }
                }
            }
        }
    }

    /**
     * Ignores type and only reveals the status popup.
     */
    override fun selectClass(type: Int) {
        viewbind.rlTemp.visibility = View.VISIBLE
    }
}
