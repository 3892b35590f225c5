/*
 * Shows work notices in a paged list with pull-to-refresh and load-more. initView registers the
 * afterFindNotice subscription before the first request so that the page-1 response is observed.
 * Refresh resets pageNo to 1 and load-more increments it. request passes the current pageNo to
 * govModel.findNotice. The subscription replaces the adapter's list when pageNo is 1 and appends
 * otherwise.
 */
package net.cyvofen.familydoctor.gov.activity

import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.databinding.ActivityWorkNotifyBinding
import net.cyvofen.familydoctor.gov.adapter.GovWorkNotifyAdapter
import net.cyvofen.familydoctor.gov.entity.WorkNotifyEntity
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

/**
 * 工作通知
 */
class WorkNotifyActivity : BaseActivity() {
    val viewbind by viewBinding(ActivityWorkNotifyBinding::bind)
    lateinit var mGovWorkNotifyAdapter: GovWorkNotifyAdapter
    val govModel = GovModel(GovState())
    /**
     * 1-based page counter shared by the listeners and the subscription. It must hold the
     * requested page before request is called, because the result handler compares it to 1 to
     * choose between replacing and appending.
     */
    var pageNo = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_work_notify
    }


    override fun initData() {

    }


    override fun initView() {
        afterFindNotice()
        request()
        mGovWorkNotifyAdapter = GovWorkNotifyAdapter()
        viewbind.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(this.titleBar);
            recNotify.adapter = mGovWorkNotifyAdapter
            recNotify.layoutManager = LinearLayoutManager(this@WorkNotifyActivity)
            swipeRefreshLayout.setRefreshHeader(MaterialHeader(this@WorkNotifyActivity).setShowBezierWave(false))
            swipeRefreshLayout.setRefreshFooter(
                BallPulseFooter(this@WorkNotifyActivity).setAnimatingColor(resources.getColor(R.color.main_color))
            )
            // Load-more fires only once the list is taller than the screen, so a short first page
            // cannot trigger page 2.
            swipeRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            swipeRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    request()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: after page 1 has loaded, this makes the counter 2, so the next
                    // response is appended.
                    pageNo += 1
                    request()
                }

            })

        }

    }

    fun request() {
        govModel.findNotice(pageNo)
    }


    private fun afterFindNotice() {
        // UniqueOnly with the endpoint path as its id keeps a single subscription under that id,
        // so values already delivered are not delivered again when the lifecycle restarts.
        govModel.onEach(GovState::workNotifyEntity, UniqueOnly("/doctorapi/oa/notice/findNotice")) {
            // Of the callbacks, the first shows the response message and stops the indicators, and
            // the third only stops them.
            val k = MavericksViewModelUtils.filterSuccess(it,
                {
                    ToastUtils.showShort(it.message)
                    finishSmart()
                },
                {},
                { finishSmart() }
            )
            // Rows are applied only when filterSuccess returned a non-null result whose
            // isOriginSuccess is true.
            if (k != null && k.isOriginSuccess()) {
                val bean = k.`object`
                bean?.let {
                    if (pageNo == 1) {
                        mGovWorkNotifyAdapter.setList(it.records)
                    } else {
                        // Null records are appended as an empty list, so the adapter still
                        // receives a non-null list.
                        mGovWorkNotifyAdapter.addData(it.records?: arrayListOf<WorkNotifyEntity>())
                    }
                }
            }
        }
    }

    /**
     * Stops both indicators because the handler does not track whether a refresh or a load-more
     * started the request.
     */
    fun finishSmart() {
        viewbind.swipeRefreshLayout.finishRefresh()
        viewbind.swipeRefreshLayout.finishLoadMore()
    }


}
