/*
 * Drives paging for subclasses inside a SmartRefreshLayout: pageNo is reset to 1 on refresh, on
 * resume and when shown again, incremented on load-more, and each change is followed by the
 * subclass's query(). Subclasses read pageNo when results arrive and stop the spinners with
 * finishSmart or finishSmartWithNoMoreData.
 */
package com.health.exk.pfriend.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.base.base.BaseFragment
import com.health.exk.pfriend.R
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 *@Description 加载更多
 */
abstract class LoadMoreFragment : BaseFragment() {
    /**
     * Assigned in initView; calling finishSmart or finishSmartWithNoMoreData before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var smartRefreshLayout: SmartRefreshLayout

    /**
     * One-based: after a refresh it is 1, and two load-more pulls make it 2 and then 3 before each
     * query().
     */
    var pageNo = 1

    val pageSize = 20

    /**
     * Inflated once on first access, without a parent, so the fragment must have a context at that
     * moment.
     */
    val emptyView by lazy {
        LayoutInflater.from(context).inflate(R.layout.item_no_data, null, false).apply {
            findViewById<TextView>(R.id.tvRemind).setText("暂无记录")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pf_fragment_load_more
    }

    override fun initView(view: View) {
        smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout)
        smartRefreshLayout.setRefreshHeader(
            MaterialHeader(requireContext()).setShowBezierWave(
                false
            )
        )
        smartRefreshLayout.setRefreshFooter(
            BallPulseFooter(requireContext())
                .setAnimatingColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.main_blue, null
                    )
                )
        )
        // Load-more is not triggered while the content does not fill the layout.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                query()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                query()
            }

        })
        query()
    }

    /**
     * 完成下拉刷新、上拉加载
     */
    fun finishSmart() {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    fun finishSmartWithNoMoreData() {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
        // Sets the no-more-data state, so later pulls do not fire onLoadMore until that state is
        // reset.
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * 查询
     */
    abstract fun query()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        pageNo = 1
        query()
    }
}
