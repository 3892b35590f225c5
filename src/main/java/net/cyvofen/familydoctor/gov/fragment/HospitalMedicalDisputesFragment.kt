/*
 * Shows one tab's paged, pull-to-refresh list of medical dispute records, filtered by a date range
 * and an optional department. The tab index passed to newInstance sets the status sent with each
 * query, the adapter type, the mode of the detail screen and the event-bus key. Queries go through
 * govModel.queryMedicalDisputePage, and results come back through the subscription made in
 * afterQueryMedicalDisputePage. That subscription replaces the list when pageNo is 1 and appends
 * otherwise. The date range lives only as the text of tvSelectTime and is parsed again on every
 * query, so that text must stay in "start - end" form.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.health.commonlibrary.config.PrefUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.data.DeptItem
import net.cyvofen.familydoctor.databinding.FragmentHospitalMediacalDisputesBinding
import net.cyvofen.familydoctor.gov.activity.DateSelectRangeActivity
import net.cyvofen.familydoctor.gov.activity.GovCreateComplaintActivity
import net.cyvofen.familydoctor.gov.activity.GovDeptSelectActivity
import net.cyvofen.familydoctor.gov.activity.SuggestionActivity
import net.cyvofen.familydoctor.gov.adapter.HospitalMedicalDisputesAdapter
import net.cyvofen.familydoctor.gov.entity.Record
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.utils.ComplaintDataCenter
import net.cyvofen.familydoctor.hospitaldatamanage.utils.TimeConstants

class HospitalMedicalDisputesFragment : BaseFragment() {
    /**
     * Queries are sent on this model, and its queryMedicalDisputeEntity state is what
     * afterQueryMedicalDisputePage watches for results.
     */
    var govModel: GovModel = GovModel(GovState())
    /**
     * Stays null until a department is picked, and then currentDept?.id.toString() sends the text
     * "null" as the department id.
     */
    var currentDept: DeptItem? = null
    lateinit var mHospitalMedicalDisputesAdapter: HospitalMedicalDisputesAdapter

    val viewbind by viewBinding(FragmentHospitalMediacalDisputesBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.fragment_hospital_mediacal_disputes
    }

    override fun invalidate() {

    }

    override fun lazyLoad() {
    }


    /**
     * Used to show dates in tvSelectTime, and queryMedicalDisputePage turns the dots into dashes,
     * so the server receives yyyy-MM-dd.
     */
    var yearFormat = "yyyy.MM.dd"

    /**
     * Read once from the arguments set by newInstance, and null when there are no arguments, in
     * which case the !! uses in this class throw.
     */
    val position: Int? by lazy {
        arguments?.getInt(ARG_PARAM1)
    }

    /**
     * Registered while the fragment is being built, since the Activity Result API requires
     * registration before the fragment is started.
     */
    var selectTimeResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val data: Intent? = result.data

        // Only result code 11 with extras is accepted, and any other result leaves the range
        // unchanged.
        if (result.resultCode == 11 && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val start = bundle.getString("start")
                val end = bundle.getString("end")
                val startHour = bundle.getString("startHour")
                val endHour = bundle.getString("endHour")
                // The picker returns dates written with year, month and day characters, and these
                // are reformatted into yearFormat for display.
                val startDate = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        start,
                        "yyyy" + "年" + "MM" + "月" + "dd" + "日"
                    ), yearFormat
                )
                val endDate = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        end,
                        "yyyy" + "年" + "MM" + "月" + "dd" + "日"
                    ), yearFormat
                )
                // Without an hour the text is "start - end", and with hours each hour follows its
                // date. queryMedicalDisputePage later splits on "-", so neither side may contain a
                // dash of its own.
                val result = if (TextUtils.isEmpty(startHour)) {
                    "$startDate - $endDate"
                } else {
                    "$startDate $startHour - $endDate $endHour"
                }
                viewbind.tvSelectTime.text = result
                refresh()
            }
        }
    }

    override fun initView(view: View) {
        // A deletion in the detail screen reloads this list from page 1.
        LiveEventBus.get().with("afterDelComplaintDetail", String::class.java)
            .observe(this) {
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    refresh()
                }
            }
        // Subscribes before any query is sent, so the first result is not missed.
        afterQueryMedicalDisputePage()
        // The key includes the tab index, so a department picked from one tab reaches only that
        // tab.
        LiveEventBus.get().with(broadcastKey, DeptItem::class.java).observe(this) {
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                currentDept = it
                viewbind.tvSelectClass.text = currentDept?.parentDictName
                // A new department starts again from the first page
                pageNo = 1
                queryMedicalDisputePage()
            }
        }


        mHospitalMedicalDisputesAdapter = HospitalMedicalDisputesAdapter()
        // The adapter uses the tab index to decide how rows are drawn.
        mHospitalMedicalDisputesAdapter.type = position!!
        val emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_no_data, null, false)
            .apply {
                findViewById<TextView>(R.id.tvRemind).text = "暂无内容"
            }
        mHospitalMedicalDisputesAdapter.setEmptyView(emptyView)
        mHospitalMedicalDisputesAdapter.setList(mutableListOf())
        mHospitalMedicalDisputesAdapter.addChildClickViewIds(R.id.tv_info, R.id.tv_handle)
        // A whole-row tap opens the detail only on tab 0, and other tabs use the row buttons.
        mHospitalMedicalDisputesAdapter.setOnItemClickListener { adapter, view, position ->
            if (this.position == 0) {
                val record = mHospitalMedicalDisputesAdapter.data[position] as Record
                ComplaintDataCenter.currentComplaintRecord = record
                toComplaintDetail(record)
            }
        }
        // The tapped record is stored in ComplaintDataCenter before navigating, so the next screen
        // can read it from there.
        mHospitalMedicalDisputesAdapter.setOnItemChildClickListener { adapter, view, position ->
            val record = mHospitalMedicalDisputesAdapter.data[position] as Record
            ComplaintDataCenter.currentComplaintRecord = record
            when (view.id) {
                R.id.tv_info -> {
                    toComplaintDetail(record)
                }
                R.id.tv_handle -> {
                    ComplaintDataCenter.currentComplaintId = record.id
                    ActivityUtils.startActivity(
                        SuggestionActivity.createIntent(
                            if (this.position != 1) "TYPE_HOSPITAL" else "TYPE_DEPARTMENT"
                        )
                    )
                }
            }

        }
        viewbind.smartLayout.run {
            setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
            setRefreshFooter(
                BallPulseFooter(requireContext()).setAnimatingColor(
                    resources.getColor(
                        R.color.main_color
                    )
                )
            )
            // Loading more is disabled while the list does not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refresh()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // pageNo is raised before the query, so the result handler sees a value above
                    // 1 and appends instead of replacing.
                    pageNo++
                    queryMedicalDisputePage()

                }

            })
        }
        viewbind.ivCreate.setOnClickListener {
            // Clearing the shared record makes the create screen start empty instead of showing
            // the last opened complaint.
            ComplaintDataCenter.currentComplaintRecord = null
            ActivityUtils.startActivity(
                GovCreateComplaintActivity.createIntent(
                    1,
                    "complaint"
                )
            )
        }
        viewbind.recContent.run {
            adapter = mHospitalMedicalDisputesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The default range covers the last seven days in yearFormat, which gives
        // queryMedicalDisputePage a parseable "start - end" text before any picker result arrives.
        viewbind.tvSelectTime.text = TimeConstants.getNearByNow7Day(yearFormat)
        queryMedicalDisputePage()
        viewbind.tvSelectTime.setOnClickListener {
            selectTimeResult.launch(
                Intent(
                    context,
                    DateSelectRangeActivity::class.java
                )
            )
        }
        viewbind.tvSelectClass.setOnClickListener {
            val intent = Intent(requireContext(), GovDeptSelectActivity::class.java)
            intent.putExtra("hosId", PrefUtils.getInstance().hospitalId.toInt())
            intent.putExtra(GovDeptSelectActivity.BROADCAST_KEY, broadcastKey)
            ActivityUtils.startActivity(intent)
        }

    }

    var pageNo = 1
    /**
     * setUserVisibleHint and the event callbacks can fire while the fragment is detached, and this
     * guard keeps queryMedicalDisputePage from touching the binding then.
     */
    fun refresh() {
        if (isAdded) {
            pageNo = 1
            queryMedicalDisputePage()
        }
    }

    /**
     * The detail opens through the create screen, with the tab index as its mode and the record id
     * as an extra.
     */
    private fun toComplaintDetail(record: Record) {
        ActivityUtils.startActivity(
            GovCreateComplaintActivity.createIntent(
                position!!,
                "complaint"
            ).putExtra("id", record.id)
        )
    }

    /**
     * For example, "yyyy.MM.dd - yyyy.MM.dd" is split on the dash and trimmed, giving two
     * yyyy-MM-dd values. Text without a dash makes date[1] throw.
     */
    private fun queryMedicalDisputePage() {
        val selectTime = viewbind.tvSelectTime.text
        val date = selectTime.split("-")
        val startTime = date[0].trim().replace(".", "-")
        val endTime = date[1].trim().replace(".", "-")
        govModel.queryMedicalDisputePage(
            currentDept?.id.toString(), startTime, endTime, pageNo.toString(),
            getDeptStatus()
        )
    }

    fun afterQueryMedicalDisputePage() {
        // The delivery key includes the tab index, so each tab keeps its own unique-delivery
        // subscription to the same state property.
        onEach(
            govModel, prop = GovState::queryMedicalDisputeEntity, deliveryMode =
            UniqueOnly("/doctorapi/xk/medicalDispute/findPage$position")
        ) {
            // The first and third callbacks stop the refresh and load-more spinners, and the
            // returned value, when it is not null, is checked for isSuccess.
            MavericksViewModelUtils.filterSuccess(
                it,
                {
                    finishSmart()
                },
                {
                },
                {
                    finishSmart()
                }
            )?.run {
                if (isSuccess) {
                    `object`?.run {
                        // Page 1 replaces the whole list, and later pages append to it, which
                        // relies on pageNo still matching the request that produced this result.
                        if (pageNo == 1) {
                            mHospitalMedicalDisputesAdapter.setList(records)
                        } else {
                            mHospitalMedicalDisputesAdapter.addData(records)
                        }
                    }
                }
            }
        }

    }

    /**
     * Both finish calls are made because the caller does not know whether a refresh or a load-more
     * gesture started the request.
     */
    fun finishSmart() {
        viewbind.smartLayout.finishLoadMore()
        viewbind.smartLayout.finishRefresh()
    }

    /**
     * Returning to the screen always reloads from page 1, so edits made on other screens show up.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            refresh()
        }
    }

    /**
     * Covers ViewPager setups that report visibility through this callback instead of
     * onHiddenChanged.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            refresh()
        }
    }

    /**
     * Maps tab 0 to "3", tab 1 to "1" and tab 2 to "2", and any other or missing index sends an
     * empty status.
     */
    fun getDeptStatus(): String {
        if (position != null) {
            if (position == 0) {
                return "3"
            } else if (position == 1) {
                return "1"
            } else if (position == 2) {
                return "2"
            }

        }
        return ""

    }

    /**
     * For tab 1 this is the class's canonical name followed by "#1", and it is handed to
     * GovDeptSelectActivity so its reply comes back on the same key.
     */
    val broadcastKey: String
        get() = "${javaClass.canonicalName}#${position}"

    companion object {
        private const val ARG_PARAM1 = "ARG_PARAM1"


        /**
         * The index is stored in the arguments rather than in a field, so it survives when the
         * system recreates the fragment.
         */
        fun newInstance(position: Int) =
            HospitalMedicalDisputesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, position)
                }
            }
    }
}
