/*
 * Shows one month of schedule entries in a list, and the user can step to the previous or next
 * month by pulling down or up. The selected month is held as a "yyyy-MM" string in tempTime, and
 * each query sends it to the model's scheduleManage. The scheduleMessage subscription set up at
 * the start of initView handles the reply: it stops the refresh animations, updates the month
 * label, passes the month to the parent fragment and fills the adapter. Month changes can also
 * arrive from the event bus, together with a list position to scroll to. Tapping an item's create
 * view opens the meeting-creation screen with that item's date.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Date
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.FragmentCalendarRecyclerviewBinding
import net.cyvofen.familydoctor.gov.activity.GovCreateMeetActivity
import net.cyvofen.familydoctor.gov.adapter.GovCalendarScheduleAdapter
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

class GovCalendarScheduleFragment : BaseFragment(){

    val viewbind: FragmentCalendarRecyclerviewBinding by viewBinding(FragmentCalendarRecyclerviewBinding::bind)
    /**
     * The model is built directly from a fresh state, so each fragment instance has its own
     * schedule state.
     */
    val govModel = GovModel(GovState())
    lateinit var mGovCalendarScheduleAdapter: GovCalendarScheduleAdapter
    /**
     * Starts at the current month, in the same "yyyy-MM" form that every later assignment uses.
     */
    var tempTime = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM"))
    /**
     * Assigned in initView by casting getParentFragment(), so the cast throws if this fragment is
     * hosted by any other parent; formatMM needs it to be set.
     */
    lateinit var fragment: GovWorkCalenderGroupFragment

    override fun getLayoutId(): Int = R.layout.fragment_calendar_recyclerview

    /**
     * Row to scroll to after the next successful load; it is reset to 0 once used.
     */
    var  localPosition = 0

    override fun initView(view: View) {
        fragment = getParentFragment() as GovWorkCalenderGroupFragment
        // Registered before query() runs below, so the reply to the first request is handled.
        afterScheduleMessage()

        mGovCalendarScheduleAdapter = GovCalendarScheduleAdapter()

        // The bus payload must carry a String under "time" and an Int under "position", otherwise
        // the casts below throw.
        LiveEventBus.get()
            .with("tempTime", HashMap::class.java)
            .observe(this, object : androidx.lifecycle.Observer<HashMap<*, *>> {
                override fun onChanged(t: HashMap<*, *>) {
                    tempTime = t["time"] as String
                    localPosition = t["position"] as Int
                    query()
                }
            })

        // Only clicks on the tv_create child view reach the listener below.
        mGovCalendarScheduleAdapter.addChildClickViewIds(R.id.tv_create)
        mGovCalendarScheduleAdapter.setOnItemChildClickListener { adapter, view, position ->
            val date = mGovCalendarScheduleAdapter.getItem(position).date
            LogUtils.d("mGovCalendarScheduleAdapter date : " +date)
            val intent = Intent(requireActivity(), GovCreateMeetActivity::class.java)
            intent.putExtra("originTime",date)
            ActivityUtils.startActivity(intent)
        }

        viewbind.run {
            // Shows the starting month before any data arrives.
            formatMM()

            rec.run {
                adapter = mGovCalendarScheduleAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
            query()

            smart.run {
                setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
                setRefreshFooter(BallPulseFooter(requireContext()).setAnimatingColor(resources.getColor(R.color.main_color)))
                // Load-more does not fire while the list is shorter than the screen.
                setEnableLoadMoreWhenContentNotFull(false)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Pull-down moves back one month and pull-up moves forward one; tempTime
                        // changes at once, but the label is only redrawn when the reply arrives.
                        tempTime = monthAfterNumber(-1)
                        query()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        tempTime = monthAfterNumber(1)
                        query()
                    }
                })
            }
        }
    }

    private fun query() {
        govModel.scheduleManage(tempTime)
    }

    /***
     *@Describe 将 tempTime 前后偏移 num 个月，返回 yyyy-MM
     *
     */
    private fun monthAfterNumber(num: Int): String {
        // Parses the "yyyy-MM" value and reformats it as "yyyy-MM-dd hh:mm" for monthAfterNum to
        // shift by num months, then parses that result and reduces it back to "yyyy-MM".
        return TimeUtils.date2String(
            TimeUtils.string2Date(
                com.health.commonlibrary.utils.TimeUtils.monthAfterNum(
                    TimeUtils.date2String(
                        TimeUtils.string2Date(this.tempTime, "yyyy-MM"),
                        "yyyy-MM-dd hh:mm"
                    ), num
                ), "yyyy-MM-dd hh:mm"
            ), "yyyy-MM"
        )
    }

    /***
     *@Describe 时间在ui展示
     *
     */
    private fun FragmentCalendarRecyclerviewBinding.formatMM() {
        val date: Date = TimeUtils.string2Date(tempTime, "yyyy-MM")
        // toInt drops the leading zero, so month "05" is shown as "5月".
        tvMonth.text = TimeUtils.date2String(date, "MM").toInt().toString() + "月"
        // Keeps the parent fragment in step with the month on display.
        fragment.changeMonth(tempTime)
    }

    private fun afterScheduleMessage() {
        govModel.onEach(
            GovState::scheduleMessage,
            UniqueOnly("/doctorapi/schedule/scheduleManage")
        ) {
            // Spinners stop on every reply, whether or not it succeeded.
            finishSmart()
            val msg = MavericksViewModelUtils.filterSuccess(it, {}, {}, {})
            // Only a successful reply with a non-null list changes the UI; otherwise the previous
            // list stays.
            if (msg != null && msg.isOriginSuccess) {
                msg.`object`?.let { list ->
                    viewbind.run {
                        formatMM()
                        rec.scrollToPosition(localPosition) //跳转到选中的位置
                        localPosition = 0
                        mGovCalendarScheduleAdapter.setList(list)
                    }
                }
            }
        }
    }

    fun finishSmart(){
        viewbind.smart.finishRefresh().finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current month on every resume, for example after returning from the create
        // screen.
        query()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    }

    override fun invalidate() {
    }

    override fun lazyLoad() {
    }

}
