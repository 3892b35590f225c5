/*
 * Base screen for a searchable, paged list that links a refresh/load-more layout and a search box
 * to the subclass's requestData. A refresh or the keyboard search action resets pageNo to 1 and
 * queries with the trimmed box text, while load-more increments pageNo first. Subclasses read
 * pageNo and pageSize while fetching. When a request ends they call finishSmart or
 * finishSmartWithNoMoreData to stop the header and footer animations.
 */
package com.health.commonlibrary.base

import android.view.inputmethod.EditorInfo
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.util.click
import com.base.util.gone
import com.base.util.onTextChangedFlow
import com.base.util.visible
import com.health.commonlibrary.R
import com.health.commonlibrary.databinding.CommonSearchListEmptyLayoutBinding
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch

abstract class LoadMoreActivity : BaseActivity() {
    /**
     * Page numbering starts at 1. The value is shared with subclasses, which read it inside
     * requestData.
     */
    var pageNo = 1
    val pageSize = 20
    val viewBinding: CommonSearchListEmptyLayoutBinding by viewBinding(CommonSearchListEmptyLayoutBinding::bind)
    private val emptyBinding: ItemNoDataBinding by lazy {
        ItemNoDataBinding.inflate(layoutInflater)
    }
    /**
     * The default remind text is set inside the lazy block, so it is applied once, on first
     * access; setEmptyViewContent can replace it later.
     */
    val emptyView by lazy {
        emptyBinding.apply {
            tvRemind.text = "暂无记录"
        }
        emptyBinding.root
    }

    override fun getLayoutId() = R.layout.common_search_list_empty_layout

    override fun initView() {
        viewBinding.smartRefreshLayout.apply {
            setRefreshHeader(MaterialHeader(this@LoadMoreActivity).setShowBezierWave(false))
            setRefreshFooter(BallPulseFooter(this@LoadMoreActivity).setAnimatingColor(ResourcesCompat.getColor(resources, R.color.main_blue, null)))
            // Load-more stays off while the list doesn't fill the screen, so a short first page
            // triggers no second request.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    requestData(viewBinding.etSearch.text.toString().trim())
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNo++
                    requestData(viewBinding.etSearch.text.toString().trim())
                }

            })
        }
        lifecycleScope.launch {
            viewBinding.etSearch.onTextChangedFlow(500) {
                if (it.isBlank()) viewBinding.ivClear.gone() else viewBinding.ivClear.visible()
                // Each value from the text-change flow toggles the clear icon and queries with
                // that text as delivered.
                requestData(it)
            }
        }
        viewBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNo = 1
                requestData(viewBinding.etSearch.text.toString().trim())
            }
            // Returns true only for the search action, which consumes it; other editor actions
            // keep their default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        viewBinding.ivClear.click {
            viewBinding.etSearch.setText("")
        }
        // The first load uses an empty query on page 1.
        requestData("")
    }

    abstract fun requestData(content: String)

    fun finishSmart() {
        viewBinding.smartRefreshLayout.finishRefresh()
        viewBinding.smartRefreshLayout.finishLoadMore()
    }

    fun finishSmartWithNoMoreData() {
        viewBinding.smartRefreshLayout.finishRefresh()
        viewBinding.smartRefreshLayout.finishLoadMore()
        // This also puts the footer into its no-more-data state, so further load-more is blocked
        // until the layout resets that state.
        viewBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    internal fun setEmptyViewContent(title: String) {
        emptyBinding.tvRemind.text = title
    }

    fun setTitle(title: String) {
        viewBinding.titleBar.setTitle(title)
    }
}
