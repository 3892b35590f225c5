/*
 * Shows a month calendar that marks days with schedule data and routes taps either to a day view
 * or to meeting creation. The schedule subscription is set up in initView before the first
 * request, so the response for the visible month becomes scheme marks on the calendar. Month
 * strings move two ways: tempTime is pushed to the parent through changeMonth, while request()
 * reads the month back from the parent's tvTime label. Every resume requests the data again.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.content.Intent
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import java.text.SimpleDateFormat
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.FragmentGovCalendarBinding
import net.cyvofen.familydoctor.gov.activity.GovCreateMeetActivity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

class GovCalendarFragment : BaseFragment(){
    override fun getLayoutId(): Int = R.layout.fragment_gov_calendar
    val govModel = GovModel(GovState())
    val viewbind by viewBinding(FragmentGovCalendarBinding::bind)
    val visiblePattern = "yyyy年MM月"
    val requestPattern = "yyyy-MM"
    /**
     * Starts as the zero-padded current month, but initView and each selection overwrite it with
     * an unpadded "year-month" form.
     */
    var tempTime = TimeUtils.getNowString(SimpleDateFormat(requestPattern))

    override fun initView(view: View) {
        afterRequestCalendar()
        viewbind.calendar.apply {
            // Month is not padded here, so month 3 gives "year-3" rather than "year-03".
            tempTime = "" + curYear + "-" + curMonth
            (parentFragment as GovWorkCalenderGroupFragment).apply {
                changeMonth(tempTime)
            }
        }
        request()
        viewbind.calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // Every selection, clicked or not, resets tempTime to the selected day's month.
                tempTime = "${calendar!!.year}-${calendar.month}"
                if (calendar.hasScheme()) {
                    if (isClick) {
                        val hashMap: HashMap<String, Any> =
                            HashMap<String, Any>()
                        hashMap["time"] = tempTime
                        // Converts the 1-based day to a 0-based position, so day 15 gives 14; a
                        // day of 0 is clamped to 0.
                        hashMap["position"] =
                            if (calendar.day != 0) calendar.day - 1 else 0
                        LiveEventBus.get().with("tempTime", HashMap::class.java)
                            .post(hashMap)

                        (parentFragment as GovWorkCalenderGroupFragment).apply {
                            // Inside apply, viewbind resolves to the parent's binding, so this
                            // switches the parent's vpCharts pager to page 1.
                            viewbind.vpCharts.setCurrentItem(1)
                        }

                    }else{
                        (parentFragment as GovWorkCalenderGroupFragment).apply {
                                // A selection on a marked day that is not a click re-syncs the
                                // parent's month and reloads the schedule.
                                changeMonth(tempTime)
                        }
                        request()
                    }
                } else {
                    // An unmarked day, whether clicked or not, opens meeting creation with an
                    // unpadded "year-month-day" string.
                    val date = "$tempTime-${calendar.day}"
                    LogUtils.d("onCalendarSelect date : $date")
                    val intent = Intent(requireActivity(), GovCreateMeetActivity::class.java)
                    intent.putExtra("originTime", date)
                    ActivityUtils.startActivity(intent)
                }
            }

        })
    }


    private fun afterRequestCalendar(){
        // UniqueOnly keyed by the endpoint path prevents duplicate subscriptions if this is
        // registered again.
        govModel.onEach(GovState::calendarScheme, UniqueOnly("/doctorapi/schedule/calendar")){
            it.filterSuccess({}, {}, {})?.let {
                if (it.isOriginSuccess()) {
                    // Keeps only entries with at least one flag set; a null list still reaches
                    // addSchemeDate as an empty map.
                    it.`object`?.filter { it.isRc + it.isHy  > 0 }.apply {
                        val map = HashMap<String, Calendar>()

                        if (this != null) {
                            for (model in this){
                                val calendar = Calendar()
                                var date = TimeUtils.string2Date(model.date, "yyyy-MM-dd")

                                var year = TimeUtils.date2String(date, "yyyy").toInt()
                                var month = TimeUtils.date2String(date, "MM").toInt()
                                var day = TimeUtils.date2String(date, "dd").toInt()
                                calendar.year = year
                                calendar.month = month
                                calendar.day = day

                                // isHy only gives "0", isRc only gives "1", and both give "2";
                                // other flag values leave the scheme unset, although the day is
                                // still added.
                                if(model.isRc == 0 &&  model.isHy == 1){
                                    calendar.setScheme("0")
                                }else if(model.isRc == 1 &&  model.isHy == 0){
                                    calendar.setScheme("1")
                                }else if(model.isRc == 1 &&  model.isHy == 1){
                                    calendar.setScheme("2")
                                }

                                // Keyed by the calendar's string form, so a repeated date
                                // overwrites the earlier entry.
                                map[calendar.toString()] = calendar
                            }
                        }
                        viewbind.calendar.addSchemeDate(map)
                        viewbind.calendar.invalidate()
                    }
                }
            }
        }
    }

    override fun request() {
        // Converts the parent's "yyyy年MM月" label into "yyyy-MM" for the request, so that label
        // must already show the wanted month.
        val pattr = TimeUtils.date2String(TimeUtils.string2Date((parentFragment as GovWorkCalenderGroupFragment).viewbind.tvTime.text.toString(), visiblePattern), requestPattern)
        govModel.calendar(pattr)
    }

    override fun lazyLoad() {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if(isVisibleToUser){
            // The visibility hint can arrive before the fragment is attached, when the parent is
            // still null.
            if(parentFragment != null){
                (parentFragment as GovWorkCalenderGroupFragment).apply {
                    changeMonth(tempTime)
                }
            }
        }
    }

    override fun invalidate() {

    }

    override fun onResume() {
        super.onResume()
        // Refreshes the schedule on every resume, for example after returning from meeting
        // creation.
        request()
    }


}
