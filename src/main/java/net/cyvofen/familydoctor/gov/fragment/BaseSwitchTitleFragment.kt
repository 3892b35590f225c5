/*
 * Hosts a title bar, a tab strip and a ViewPager of child fragments whose contents subclasses
 * supply. initView calls fillTitles and fillContents first, so the adapter and tab strip are built
 * from lists that are already filled. Selecting a page resizes the tab title text, and
 * preTabPosition remembers which title is currently enlarged.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.view.View
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.blankj.utilcode.util.BarUtils
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityViewDailyReportBinding
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.ChartFragmentAdapter

abstract class BaseSwitchTitleFragment: BaseFragment() {
    val viewBinding: ActivityViewDailyReportBinding by viewBinding()

    /**
     * Starts at 0 to match page 0, which load selects first.
     */
    var preTabPosition = 0
    val fragmentTitles: ArrayList<String> = arrayListOf()
    /**
     * Paired by index with fragmentTitles; the adapter reads this list once, in load.
     */
    val fragments: ArrayList<BaseFragment> = arrayListOf()

    abstract fun fillPageTitle(): String

    abstract fun fillTitles()

    abstract fun fillContents()


    override fun getLayoutId(): Int {
        return R.layout.activity_view_daily_report
    }

    override fun initView(view: View) {
        fillTitles()
        fillContents()
        viewBinding.titleBar.run { BarUtils.addMarginTopEqualStatusBarHeight(this) }
        viewBinding.titleBar.setTitle(fillPageTitle())
        load(viewBinding)
    }

    private fun load(binding: ActivityViewDailyReportBinding) {
        val adapter = ChartFragmentAdapter(childFragmentManager, fragments)
        binding.vpCharts.adapter = adapter
        binding.tabLayout.setViewPager(binding.vpCharts, fragmentTitles.toTypedArray())
        adapter.notifyDataSetChanged()
        // A limit equal to the page count keeps every child page retained instead of recreating it
        // on swipe.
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
        // Called directly so the first title is enlarged even if selecting page 0 fires no
        // onPageSelected.
        switchSelectStatus(0)
        binding.vpCharts.setCurrentItem(0)
    }

    // Enlarges the selected tab title and shrinks the previously selected one
    open fun switchSelectStatus(position: Int) {
        viewBinding.tabLayout.getTitleView(position).setTextSize(16f)
        // Without this guard, reselecting the current tab (for example, 2 with preTabPosition 2)
        // would set 16 and then shrink it back to 13.
        if (position != preTabPosition) {
            viewBinding.tabLayout.getTitleView(preTabPosition).setTextSize(13f)
        }
        preTabPosition = position
    }

    override fun lazyLoad() = Unit

    override fun invalidate() {
    }
}
