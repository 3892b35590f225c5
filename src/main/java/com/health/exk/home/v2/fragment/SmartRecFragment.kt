/*
 * Base for paged-list fragments with pull-to-refresh and load-more, where subclasses implement
 * query() using pageNo, pageSize, serviceType and appStatus. initView wires the refresh layout so
 * that a refresh resets pageNo to 1 and a load-more increments it before each query. Resuming or
 * being shown again also resets to page 1 and queries. Subclasses call finishSmart when a request
 * ends.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.base.base.BaseFragment
import com.health.exk.home.R
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

abstract class SmartRecFragment : BaseFragment() {

    companion object {
        const val SERVICE_TYPE = "serviceType"

        const val APP_STATUS = "appStatus"

        /**
         * The reified T lets the class be built by reflection through its no-argument constructor,
         * which must exist; the two strings are read back by the lazy properties below.
         */
        inline fun <reified T : BaseFragment> newInstance(serviceType: String, appStatus: String): T {
            return T::class.java.newInstance().apply {
                arguments = Bundle().apply {
                    putString(SERVICE_TYPE, serviceType)
                    putString(APP_STATUS, appStatus)
                }
            }
        }
    }

    // 刷新控件
    lateinit var smartRefreshLayout: SmartRefreshLayout
    // 分页
    var pageNo = 1
    val pageSize = 20

    val emptyView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.item_no_data, null, false)
            .apply {
                findViewById<TextView>(R.id.tvRemind).text = "暂无记录"
            }
    }

    val serviceType: String by lazy {
        // Read once on first access, and stays an empty string when there are no arguments or no
        // entry.
        arguments?.getString(SERVICE_TYPE) ?: ""
    }

    val appStatus: String by lazy {
        arguments?.getString(APP_STATUS) ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_consul_v2
    }

    override fun initView(view: View) {
        smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout)
        smartRefreshLayout.setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
        smartRefreshLayout.setRefreshFooter(
            BallPulseFooter(requireContext()).setAnimatingColor(
                ResourcesCompat.getColor(
                    resources, R.color.main_blue, null
                )
            )
        )
        // Load-more stays off while the content does not fill the screen, so a short first page
        // does not trigger page 2.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)

        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                query()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                query()
            }
        })
    }

    abstract fun query()

    /**
     * Finishes both indicators whichever gesture started the query; calling it before initView
     * throws because the layout is lateinit.
     */
    fun finishSmart() {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Routing through onResume makes a fragment shown by a hide/show transaction reload
            // page 1 just like a resumed one.
            onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        pageNo = 1
        query()
    }
}
