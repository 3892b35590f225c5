/*
 * Hosts two pages under a title bar: a calendar and a schedule list, both shown in a ViewPager
 * with a tab strip. The return button finishes the activity and the create button opens
 * GovCreateMeetActivity. The selected tab's title is drawn larger, and preTabPosition remembers
 * which title to shrink back. changeMonth rewrites the header month from a "yyyy-MM" string.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.view.View
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.FragmentWorkCalenderGroupBinding
import net.cyvofen.familydoctor.gov.activity.GovCreateMeetActivity
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.ChartFragmentAdapter

class GovWorkCalenderGroupFragment : BaseFragment() {
    /**
     * Index of the tab whose title is currently enlarged. It starts at 0 to match the first
     * selected page.
     */
    var preTabPosition = 0
    val viewbind: FragmentWorkCalenderGroupBinding by viewBinding()
    val fragmentTitles = ArrayList<String>()
    val fragments = ArrayList<BaseFragment>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_work_calender_group
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
        viewbind.apply {
            ivCreate.setOnClickListener {
                ActivityUtils.startActivity(
                    GovCreateMeetActivity::class.java
                )
            }
            BarUtils.addMarginTopEqualStatusBarHeight(rlTitle)
            // Titles and fragments are added in matching order before load, because load builds
            // both the adapter and the tab titles from these lists.
            fragmentTitles.add("日历")
            fragmentTitles.add("日程管理")
            fragments.add(GovCalendarFragment())
            fragments.add(GovCalendarScheduleFragment())
            rlReturn.setOnClickListener {
                requireActivity().finish()
            }
            load(viewbind)
        }
    }

    private fun load(binding: FragmentWorkCalenderGroupBinding) {
        val adapter = ChartFragmentAdapter(childFragmentManager, fragments)
        binding.vpCharts.adapter = adapter
        // The tab strip is bound after the adapter is set, and it takes one title per page from
        // fragmentTitles.
        binding.tabLayout.setViewPager(binding.vpCharts, fragmentTitles.toTypedArray())
        adapter.notifyDataSetChanged()

        //切换则不用创建新的，让ViewPager 缓存
        binding.vpCharts.offscreenPageLimit = fragments.size
        binding.vpCharts.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                switchSelectStatus(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Page 0 is styled explicitly because setting currentItem to the page already shown does
        // not fire onPageSelected.
        switchSelectStatus(0)
        binding.vpCharts.currentItem = 0
    }

    override fun invalidate() {

    }

    /**
     * Enlarges the new title and shrinks only the previous one. For example, moving from 0 to 1
     * makes tab 1 16sp and tab 0 13sp, then stores 1.
     */
    fun switchSelectStatus(position: Int) {
        viewbind.tabLayout.getTitleView(position).textSize = 16.0f
        if (position != preTabPosition) {
            viewbind.tabLayout.getTitleView(preTabPosition).textSize = 13.0f
        }
        preTabPosition = position
    }

    /**
     * Reparses a "yyyy-MM" string and formats it with the 年 and 月 year and month markers for the
     * header.
     */
    fun formatTempTime(tempTime: String): String {
        val date = TimeUtils.string2Date(tempTime, "yyyy-MM")
        return TimeUtils.date2String(date, "yyyy年MM月")
    }

    fun changeMonth(tempTime: String) {
        viewbind.tvTime.text = formatTempTime(tempTime)
    }
}
