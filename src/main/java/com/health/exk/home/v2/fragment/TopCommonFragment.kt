/*
 * Shows a row of title tabs above a ViewPager2 of child fragments and keeps the two in step.
 * Callers fill titles and fragments through the setters, either before the view is built or
 * followed by notifyTitleAndFragments. A tap on a tab or a swipe updates the indicator's selected
 * position, asks the shown fragment to request its data and reports the index and title to the
 * optional listener.
 */
package com.health.exk.home.v2.fragment

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.util.trueGone
import com.health.commonlibrary.adapter.FragmentWithViewpager2Adapter
import com.health.commonlibrary.adapter.TopIndicatorAdapter
import com.health.commonlibrary.bean.TopIndicatorEntity
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeFragmentListAndViewpager2Binding

class TopCommonFragment : BaseFragment() {

    companion object {
        internal fun instance() = TopCommonFragment()
    }

    private val viewBinding by viewBinding(HomeFragmentListAndViewpager2Binding::bind)

    private val pagerAdapter by lazy {
        FragmentWithViewpager2Adapter(childFragmentManager, lifecycle)
    }

    private val indicatorAdapter by lazy {
        TopIndicatorAdapter()
    }

    val titles: ArrayList<String> =
        ArrayList()

    val fragments: ArrayList<BaseFragment> =
        ArrayList()

    override fun getLayoutId() = R.layout.home_fragment_list_and_viewpager2

    override fun invalidate() {
    }

    override fun lazyLoad() {
    }


    override fun initView(view: View) {
        // Passes to trueGone whether there is at most one title, so a single page gets no tab row.
        viewBinding.topList.trueGone(titles.size <= 1)
        // Gives the grid one span per title so the tabs share one row, e.g. three titles give
        // three spans.
        viewBinding.topList.layoutManager =
            GridLayoutManager(context, titles.size)
        indicatorAdapter.setList(getTitleList())
        // Moves the pager with a smooth scroll, which also fires onPageSelected below, so the data
        // request and listener call happen on taps too.
        indicatorAdapter.setOnItemClickListener { _, _, position ->
            indicatorAdapter.selectPosition = position
            viewBinding.viewPager2.setCurrentItem(position, true)
            indicatorAdapter.notifyDataSetChanged()
        }
        viewBinding.topList.adapter = indicatorAdapter
        viewBinding.viewPager2.apply {
            adapter = pagerAdapter.let {
                it.setFragments(fragments)
                it
            }

            // Sets the offscreen limit to the fragment count, so pages the pager has created stay
            // kept while the user switches tabs.
            offscreenPageLimit = pagerAdapter.getFragments().size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    indicatorAdapter.selectPosition = position
                    indicatorAdapter.notifyDataSetChanged()
                    // getOrNull makes a position with no matching fragment or title skip the
                    // request rather than throw.
                    fragments.getOrNull(position)?.request()
                    onTabSelectedListener?.invoke(position, titles.getOrNull(position).orEmpty())
                }


            })
        }
    }

    /**
     * desc   : 监听
     */
    private var onTabSelectedListener: ((Int, String) -> Unit)? = null

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    fun setOnTabSelectedListener(listener: ((Int, String) -> Unit)?) {
        onTabSelectedListener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * desc   : 设置
     */
    fun setTitles(vararg title: String) {
        // Replaces the titles rather than appending; the tabs change only in initView or
        // notifyTitleAndFragments.
        titles.clear()
        title.forEach {
            titles.add(it)
        }
    }

    /**
     * Pairs each title with its index, e.g. "A", "B" gives (A, 0) and (B, 1).
     */
    private fun getTitleList() = ArrayList<TopIndicatorEntity>().apply {
        titles.withIndex().forEach { (index, value) ->
            add(TopIndicatorEntity(value, index))
        }
    }

    /**
     * desc   : 设置
     * @param fragment BaseFragment
     */
    fun setFragments(vararg fragment: BaseFragment) {
        fragments.clear()
        fragment.forEach {
            fragments.add(it)
        }
    }

    /**
     * desc   : 仅仅更新
     */
    fun notifyTitleAndFragments() {
        // Needs the created view and the GridLayoutManager set in initView, because it casts that
        // manager to change its span count.
        viewBinding.topList.trueGone(titles.size <= 1)
        (viewBinding.topList.layoutManager as GridLayoutManager).spanCount = getTitleList().size
        indicatorAdapter.setList(getTitleList())
        pagerAdapter.setFragments(fragments)
        pagerAdapter.notifyDataSetChanged()
        (viewBinding.topList.layoutManager as GridLayoutManager).requestLayout()
    }

    /**
     * desc   : 当前 fragment tab
     */
    fun getCurrentTabPosition() = viewBinding.viewPager2.currentItem

    /**
     * desc   : 加载数据
     */
    override fun request() {
        super.request()
        // Indexes by the pager's current item, so the fragments list must be non-empty and match
        // the pages.
        fragments[viewBinding.viewPager2.currentItem].request()
    }
}
