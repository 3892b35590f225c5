/*
 * Shows a paged list of collected articles and opens an article when it is tapped. A lazily built
 * adapter feeds the RecyclerView, and each click starts RecommendInfoActivity with the item's id.
 * Pull-to-refresh resets pageNo to 1 and load-more increments it. Both then call query, which
 * requests that page from findPageCollect and replaces the adapter's list with the returned
 * records. onResume also calls query, so the current page is fetched again each time the screen
 * comes to the foreground.
 */
package com.health.exk.personal.aty

import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.bean.RecomNewsModel
import com.health.commonlibrary.net.WyViewModel
import com.health.commonlibrary.widget.RecycleViewDivider
import com.health.exk.home.aty.RecommendInfoActivity
import com.health.exk.personal.R
import com.health.exk.personal.adapter.ItemCollectArticleAdapter
import com.health.exk.personal.databinding.ActivityCollectArticleBinding
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CollectArticleActivity : BaseActivity() {

    val binding by viewBinding(ActivityCollectArticleBinding::bind)

    private val mWyViewModel: WyViewModel by lazy { HomeNetUtils.getViewModel(this,WyViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_collect_article
    override fun initData() {

    }

    /**
     * Lazy, so the adapter and its empty view are created on first access, which is in initView.
     */
    private val itemCollectArticleAdapter by lazy {
        ItemCollectArticleAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val recomNewsModel = adapter.getItem(position) as RecomNewsModel
                Intent().apply {
                    putExtra("id",recomNewsModel.id)
                    setClass(context,RecommendInfoActivity::class.java)
                    context.startActivity(this)
                }
            }
            // Shown whenever the adapter holds no items, for example when a page comes back with
            // no records.
            setEmptyView(
                    LayoutInflater.from(this@CollectArticleActivity).inflate(R.layout.item_no_data, null, false).apply {
                        // tvRemind is looked up through net.cyvofen.cdss.R because it belongs to
                        // that module's item_no_data layout.
                        findViewById<TextView>(net.cyvofen.cdss.R.id.tvRemind).text = "暂无数据"
                    }
            )
        }
    }

    override fun initView() {
        binding.apply {
            smartRefreshLayout.setRefreshHeader(
                    MaterialHeader(this@CollectArticleActivity).setShowBezierWave(false).apply {
                        setSize(10)
                    }
            )

            smartRefreshLayout.setRefreshFooter(
                    BallPulseFooter(this@CollectArticleActivity).setAnimatingColor(ContextCompat.getColor(this@CollectArticleActivity,
                            R.color.main_color))
            )

            recChat.run {
                adapter = itemCollectArticleAdapter
                // The default LinearLayoutManager is vertical, and the divider takes its
                // orientation from it so the dividers match the list direction.
                LinearLayoutManager(this@CollectArticleActivity).apply {
                    layoutManager = this
                    addItemDecoration(RecycleViewDivider(this@CollectArticleActivity, this.orientation))
                }
            }

            // Load-more cannot trigger while the list is shorter than the screen, so a short first
            // page does not advance pageNo.
            smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)

            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    query()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page number is raised before the request, so the first load-more asks
                    // for page 2.
                    pageNo++
                    query()
                }

            })
        }
    }

    /**
     * One counter is shared by refresh, load-more and onResume; after loading page 3, returning to
     * the screen requests page 3 again.
     */
    var pageNo = 1
    private fun query() {
        // A null result leaves the current list untouched, while a non-null one replaces the whole
        // list with only that page's records.
        mWyViewModel.findPageCollect(pageNo){
            if (it != null){
                itemCollectArticleAdapter.setList(it.records)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after creation, so the first load happens here and not in the empty
        // initData.
        query()
    }
}
