/*
 * Provides a tabbed screen template. Subclasses supply tab titles, page fragments and a page
 * title, and initView wires them into a ViewPager and its tab strip, enlarging the selected tab's
 * title.
 */
package net.cyvofen.familydoctor.gov.activity

import androidx.viewpager.widget.ViewPager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.base.base.BaseFragment
import com.blankj.utilcode.util.BarUtils

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityViewDailyReportBinding
import net.cyvofen.familydoctor.hospitaldatamanage.adapter.ChartFragmentAdapter

abstract class BaseSwitchTitleActivity : BaseActivity() {
    val viewBinding: ActivityViewDailyReportBinding by viewBinding()

    /**
     * Index of the tab whose title is currently enlarged; it starts at the first tab.
     */
    var preTabPosition = 0

    val fragmentTitles = ArrayList<String>()
    val fragments = ArrayList<BaseFragment>()

    override fun getLayoutId(): Int {
        return R.layout.activity_view_daily_report
    }

    override fun initData() {

    }

    override fun initView() {
        // Titles and fragments must be filled before load builds the adapter and the tab strip
        // from them.
        fillTitles()
        fillContents()
        viewBinding.apply {
            inViewBind()
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            titleBar.title = fillPageTitle()
            load(this)
        }
    }


    private fun load(viewBinding: ActivityViewDailyReportBinding) {
        val chartFragmentAdapter = ChartFragmentAdapter(supportFragmentManager, fragments)
        viewBinding.vpCharts.apply {
            adapter = chartFragmentAdapter
        }
        viewBinding.tabLayout.setViewPager(
            viewBinding.vpCharts,
            fragmentTitles.toTypedArray()
        )
        chartFragmentAdapter.notifyDataSetChanged()

        // Keeps every page retained off screen, not only the neighbours of the current one.
        viewBinding.vpCharts.offscreenPageLimit = fragments.size
        viewBinding.vpCharts.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                switchSelectStatus(viewBinding, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Enlarges the first title directly, since no page-change event is relied on for the
        // starting page.
        switchSelectStatus(viewBinding, 0)
        viewBinding.vpCharts.currentItem = 0
    }

    /**
     * Example: with preTabPosition 0 and page 2 selected, title 2 becomes 16 and title 0 goes back
     * to 13, then preTabPosition becomes 2. Reselecting the same tab only sets its size to 16
     * again.
     */
    private fun switchSelectStatus(
        viewBinding: ActivityViewDailyReportBinding,
        position: Int
    ) {
        viewBinding.tabLayout.getTitleView(position).textSize = 16f
        if (position != preTabPosition) {
            viewBinding.tabLayout.getTitleView(preTabPosition).textSize = 13f
        }
        preTabPosition = position
    }

    /**
     * 初始化ViewBinding
     */
    open fun inViewBind() {}

    /**
     * 加入指定标题
     */
    abstract fun fillTitles()

    /**
     * 加入指定Fragment内容
     */
    abstract fun fillContents()

    /**
     * 标题栏
     */
    abstract fun fillPageTitle(): String
}
