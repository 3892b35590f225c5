/*
 * Shows a paged list that can be filtered by a date range and by a department or person, and
 * leaves the adapter, the broadcast key and the actual query to subclasses. The date range comes
 * back through an activity result launcher. Department and person choices arrive as LiveEventBus
 * messages on broadcastKey. Every filter change resets pageNo to 1 and calls query. The text shown
 * in tvSelectTime is the only record of the range, and getTimeLimit parses it back into timestamp
 * strings for queries and for the picker.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.health.commonlibrary.bean.DoctorDetail
import com.health.commonlibrary.config.PrefUtils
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
import net.cyvofen.familydoctor.gov.activity.SelectPersonActivity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState
import net.cyvofen.familydoctor.gov.utils.ComplaintDataCenter
import net.cyvofen.familydoctor.hospitaldatamanage.utils.TimeConstants

/**
 * T is the concrete adapter type that a subclass creates in instanceAdapter.
 */
abstract class BaseGovSearchFragment<T : BaseQuickAdapter<*, BaseViewHolder>> : BaseFragment() {
    companion object {
        const val ARG_PARAM1 = "ARG_PARAM1"
    }

    /**
     * Evaluated lazily, so it reads the arguments on first access; it is null if the fragment has
     * no arguments bundle.
     */
    val position: Int? by lazy {
        arguments?.getInt(ARG_PARAM1)
    }
    abstract val broadcastKey: String
    val govModel = GovModel(GovState())
    val viewbind: FragmentHospitalMediacalDisputesBinding by viewBinding(FragmentHospitalMediacalDisputesBinding::bind)
    var yearFormat: String = "yyyy.MM.dd"
    /**
     * Only result code 11 with extras is handled. The picker sends dates in the "yyyy年MM月dd日"
     * pattern, and they are reformatted to yearFormat before display.
     */
    var selectTimeResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.let { data ->
            if (result.resultCode == 11) { // RESULT_OK =-1
                data.extras?.let {
                    val start = it.getString("start")
                    val end = it.getString("end")
                    val startHour = it.getString("startHour")
                    val endHour = it.getString("endHour")

                    val startText = TimeUtils.millis2String(
                            TimeUtils.string2Millis(start, "yyyy年MM月dd日"),
                            yearFormat
                    )
                    val endText = TimeUtils.millis2String(
                            TimeUtils.string2Millis(end, "yyyy年MM月dd日"),
                            yearFormat
                    )

                    // With no startHour the label reads "start - end"; otherwise each side carries
                    // its hour text, which getTimeLimit later parses.
                    viewbind.tvSelectTime.text = if (TextUtils.isEmpty(startHour)) {
                        "$startText - $endText"
                    } else {
                        "$startText $startHour - $endText $endHour"
                    }

                    refresh()
                }
            }
        }
    }

    fun getTimeLimit(): Pair<String, String> {
        // Turns the displayed range into "yyyy-MM-dd HH:mm:ss" start and end strings
        val content = viewbind.tvSelectTime.text.toString()
        // This relies on exactly one "-" in the label, which is why yearFormat uses dots; a
        // hyphenated date format would shift the split pieces.
        val simpleContents = content.split("-")
        var start = simpleContents[0].trim().replace(".", "-")
        var end = simpleContents[1].trim().replace(".", "-")
        // A side with no time gets whole-day bounds, so the end day is included up to 23:59:59.
        if (!start.contains(":")) {
            start = "$start 00:00:00"
        }
        if (!end.contains(":")) {
            end = "$end 23:59:59"
        }
        // A time with only hours and minutes ("yyyy-MM-dd HH:mm") splits into two pieces on ":",
        // so ":00" seconds are added to match "yyyy-MM-dd HH:mm:ss".
        if (start.split(":").size == 2) {
            start = "$start:00"
        }
        if (end.split(":").size == 2) {
            end = "$end:00"
        }
        return Pair(start, end)
    }

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }

    var mAdapter: T? = null
    abstract fun instanceAdapter()

    open fun selectClass(type: Int) {
        when (type) {
            0 -> {
                val intent = Intent(requireContext(), GovDeptSelectActivity::class.java)
                intent.putExtra("hosId", PrefUtils.getInstance().hospitalId.toInt())
                intent.putExtra(GovDeptSelectActivity.BROADCAST_KEY, broadcastKey)
                ActivityUtils.startActivity(intent)
            }
            1 -> {
                val intent = Intent(requireContext(), SelectPersonActivity::class.java)
                intent.putExtra(SelectPersonActivity.BROADCAST_KEY, broadcastKey)
                intent.putExtra(SelectPersonActivity.TYPE, SelectPersonActivity.TYPE_BY_USERNAME)
                ActivityUtils.startActivity(intent)
            }
        }
    }


    var selectClassType = 0
    var currentDept: DeptItem? = null
    var selectPerson: DoctorDetail? = null

    override fun initView(view: View) {
        // 监听 选择 类别
        LiveEventBus.get().with(broadcastKey, DeptItem::class.java).observe(this) {
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                currentDept = it
                viewbind.tvSelectClass.text = currentDept?.parentDictName
                refresh()
            }
        }
        // An empty or missing person name shows the all-staff label instead of a blank.
        LiveEventBus.get().with(broadcastKey, DoctorDetail::class.java).observe(this) {
            selectPerson = it
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                viewbind.tvSelectClass.text = if (TextUtils.isEmpty(selectPerson?.name)) "全部人员" else selectPerson?.name
                refresh()
            }
        }
        // instanceAdapter has to assign mAdapter before this point; if it is still null, the empty
        // view and the RecyclerView adapter are silently skipped.
        instanceAdapter()
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.item_no_data, null, false)
        // The empty view keeps its no-data layout but hides the reminder text.
        emptyView.findViewById<TextView>(R.id.tvRemind).visibility = View.GONE
        mAdapter?.setEmptyView(emptyView)
        // 1. 日期选择
        viewbind.tvSelectTime.setOnClickListener {
            // The current range is passed as epoch millis so the picker opens on the range already
            // shown.
            val pair = getTimeLimit()
            val startTime = TimeUtils.string2Millis(pair.first, "yyyy-MM-dd HH:mm:ss")
            val endTime = TimeUtils.string2Millis(pair.second, "yyyy-MM-dd HH:mm:ss")
            val intent = Intent(context, DateSelectRangeActivity::class.java).apply {
                putExtra("startTimeLong", startTime)
                putExtra("endTimeLong", endTime)
            }
            selectTimeResult.launch(intent)
        }
        // 2. 科室选择
        viewbind.tvSelectClass.setOnClickListener {
            // selectClassType chooses the picker: 0 opens department selection, 1 opens person
            // selection, and any other value does nothing unless a subclass overrides selectClass.
            selectClass(selectClassType)
        }
        viewbind.recContent.adapter = mAdapter
        viewbind.recContent.layoutManager = LinearLayoutManager(requireContext())
        // 3. 近七天
        viewbind.tvSelectTime.text = TimeConstants.getNearByNow7Day(yearFormat)
        // The first query runs only after the default seven-day label is set, so getTimeLimit has
        // a range to parse.
        query()

        // 下拉刷新 和 上拉加载
        viewbind.smartLayout.setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
        viewbind.smartLayout.setRefreshFooter(BallPulseFooter(requireContext()).setAnimatingColor(viewbind.smartLayout.resources.getColor(R.color.main_color)))
        // Load-more is not offered while the list does not yet fill the screen.
        viewbind.smartLayout.setEnableLoadMoreWhenContentNotFull(false)
        viewbind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more moves to the next page, while pull-to-refresh goes through refresh,
                // which resets to page 1.
                pageNo++
                query()
            }
        })

        // 4 创建投诉 创建评论
        viewbind.ivCreate.setOnClickListener {
            create()
        }
    }

    open fun create() {
        // The shared current complaint record is cleared before the create screen opens with
        // arguments 1 and "complaint"; subclasses may override this.
        ComplaintDataCenter.currentComplaintRecord = null
        ActivityUtils.startActivity(GovCreateComplaintActivity.createIntent(
                1, "complaint"
        ))
    }

    /**
     * Every filter change and pull-to-refresh goes through here, so the next query starts again
     * from the first page.
     */
    fun refresh() {
        pageNo = 1
        query()
    }

    abstract fun query()

    /**
     * The page counter starts at 1; only onLoadMore increments it and only refresh resets it.
     */
    var pageNo = 1

    /**
     * Stops both the load-more and the refresh animations, whichever of them is running.
     */
    fun finishSmart() {
        viewbind.smartLayout.finishLoadMore()
        viewbind.smartLayout.finishRefresh()
    }

    /**
     * Returns the layout that the viewbind delegate binds as
     * FragmentHospitalMediacalDisputesBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_hospital_mediacal_disputes
    }
}
