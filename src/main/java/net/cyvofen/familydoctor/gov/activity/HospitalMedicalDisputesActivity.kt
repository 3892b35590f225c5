/*
 * Shows three HospitalMedicalDisputesFragment pages, created with arguments 0, 1 and 2, in a
 * ViewPager with titled tabs, and enlarges the selected tab's title. initView first subscribes to
 * two LiveEventBus channels: one sends the pager back to the first page, and the other calls
 * refresh on every page. It then fills the title and fragment lists before load runs, because the
 * adapter and the tab strip read those lists. preTabPosition remembers which title is enlarged so
 * that switchSelectStatus can shrink it later.
 */
package net.cyvofen.familydoctor.gov.activity

import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.BarUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityHospitalMediacalDisputesBinding
import net.cyvofen.familydoctor.gov.fragment.HospitalMedicalDisputesFragment
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.ChartFragmentAdapter

class HospitalMedicalDisputesActivity : BaseActivity() {
    val viewBinding by viewBinding(ActivityHospitalMediacalDisputesBinding::bind)

    /**
     * Index i here is page i and tab i, matching fragmentTitles.
     */
    val fragments = arrayListOf<BaseFragment>()
    /**
     * Starts at 0, matching the page the pager opens on.
     */
    var preTabPosition: Int = 0
    val fragmentTitles = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.activity_hospital_mediacal_disputes

    override fun initData() {

    }

    override fun initView() {
        // The event's string payload is ignored; any post returns the pager to the first page.
        LiveEventBus.get().with("afterDelComplaintDetail", String::class.java).observe(this) {
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                viewBinding.vpCharts.currentItem = 0
            }
        }
        LiveEventBus.get().with("afterUpdateComplaint", String::class.java)
            .observe(this) {
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    // The cast holds because only HospitalMedicalDisputesFragment instances are
                    // added to fragments.
                    fragments.forEach {
                        (it as HospitalMedicalDisputesFragment).refresh()
                    }
                }
            }
        // The title order must line up with the newInstance arguments below.
        fragmentTitles.add("已处理");
        fragmentTitles.add("待科室处理");
        fragmentTitles.add("待医院处理");

        fragments.add(HospitalMedicalDisputesFragment.newInstance(0))
        fragments.add(HospitalMedicalDisputesFragment.newInstance(1))
        fragments.add(HospitalMedicalDisputesFragment.newInstance(2))

        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.titleBar)
        load(viewBinding)
    }

    private fun load(viewBinding: ActivityHospitalMediacalDisputesBinding) {
        val adapter = ChartFragmentAdapter(supportFragmentManager, fragments)
        viewBinding.vpCharts.adapter = adapter
        // The tab strip gets one title per page, so both lists must stay the same length.
        viewBinding.tabLayout.setViewPager(viewBinding.vpCharts, fragmentTitles.toTypedArray())
        adapter.notifyDataSetChanged()

        viewBinding.vpCharts.offscreenPageLimit = fragments.size

        viewBinding.vpCharts.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                switchSelectStatus(viewBinding, position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // The pager starts at item 0 without a page change, so the first title is enlarged
        // directly here.
        switchSelectStatus(viewBinding, 0)
        viewBinding.vpCharts.currentItem = 0
    }

    /**
     * Worked example: moving from tab 0 to tab 2 sets tab 2 to 16f and tab 0 to 13f, then stores
     * 2. On the first call, 0 equals preTabPosition, so nothing is shrunk.
     */
    private fun switchSelectStatus(viewBinding: ActivityHospitalMediacalDisputesBinding, position: Int) {
        viewBinding.tabLayout.getTitleView(position).textSize = 16f
        if (position != preTabPosition) {
            viewBinding.tabLayout.getTitleView(preTabPosition).textSize = 13f
        }
        preTabPosition = position
    }
}
