/*
 * Shows a paged, searchable list of persons in the delete category for the check address and task
 * currently selected in CovidDataCenter. Every load goes through requestDeletePerson, which sends
 * the two selected ids, the search text, TaskUtils.PERSON_DELETE and pageNo to covidModel. The
 * result returns through the persons state watched in afterQueryDeletePerson, which replaces the
 * list on page 1 and appends on later pages. Search edits, pull-to-refresh, becoming visible and
 * resuming all reset pageNo to 1, while load-more increments it.
 */
package net.cyvofen.familydoctor.covid.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.base.base.BaseFragment
import com.base.util.onTextChangedFlow
import com.health.commonlibrary.utils.ToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.launch

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.CovidDeletePersonAdapter
import net.cyvofen.familydoctor.covid.model.CovidModel
import net.cyvofen.familydoctor.covid.model.CovidState
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidDeletePersonFragment  : BaseFragment() {
    lateinit var covidDeletePersonAdapter: CovidDeletePersonAdapter
    val covidModel: CovidModel by fragmentViewModel()
    /**
     * One-based page shared by every trigger; a response is read against whatever value it holds
     * when it arrives, so an empty page 3 steps it back to 2 and the next load-more asks for 3
     * again.
     */
    var pageNo = 1
    var searchKey = ""
    override fun getLayoutId(): Int {

        return    R.layout.fragment_search_recyclerview
    }

    override fun initView(view: View) {
        afterQueryDeletePerson()
        lifecycleScope.launch {
            // Each emitted text becomes the new filter and restarts at page 1, so rows from a new
            // query replace the old list rather than being appended to it.
            requireView().findViewById<EditText>(R.id.et_search).onTextChangedFlow(500) {
                searchKey = it
                pageNo = 1
                requestDeletePerson()
            }

        }
    }


    override fun invalidate() {
    }

    private fun afterQueryDeletePerson() {
        // The fixed UniqueOnly key ties this callback to the persons async state; it is the only
        // place results reach the adapter.
        covidModel.onAsync(
            CovidState::persons, UniqueOnly("afterQueryDeletePerson"),
            onFail = {

                ToastUtils.showShortToast(it.message)
                finishFresh()
            }
        ) {

            // Called first on both success and failure, so the refresh or load-more spinner never
            // stays running.
            finishFresh()
            if (it.success) {
                if (pageNo == 1) {
                    // Page 1 replaces the whole list, discarding rows from an earlier search or
                    // refresh.
                    covidDeletePersonAdapter.setList(it.`object`?.records)
                } else {
                    // An empty page means there is nothing more to load, so step back
                    if (it.`object`?.records.isNullOrEmpty()) {
                        // Keeps pageNo on the last page that actually returned rows.
                        pageNo -= 1

                    } else {
                        it.`object`?.records?.let { it1 -> covidDeletePersonAdapter.addData(it1) }
                    }
                }
            } else {
                ToastUtils.showShortToast(it.message)
            }
        }
    }

    /**
     * Both finish calls are made because one callback serves refresh and load-more and nothing
     * records which one started the request.
     */
    fun finishFresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
    }


    override fun lazyLoad() {
        requireView().findViewById<SmartRefreshLayout>(R.id.smart)?.apply {


            this.setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
            this.setRefreshFooter(
                BallPulseFooter(requireContext())
                    .setAnimatingColor(
                        resources.getColor(
                            net.cyvofen.familydoctor.R.color.main_color
                        )
                    )
            )

            // Load-more is not offered while the rows do not fill the screen.
            this.setEnableLoadMoreWhenContentNotFull(false)

            this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1

                    requestDeletePerson()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    pageNo += 1

                    requestDeletePerson()
                }

            })
        }
        // The request is sent before the adapter is assigned; covidDeletePersonAdapter is
        // lateinit, so it must be set before the first result reaches afterQueryDeletePerson.
        requestDeletePerson()
        covidDeletePersonAdapter = CovidDeletePersonAdapter()

        requireView().findViewById<RecyclerView>(R.id.rec).adapter = covidDeletePersonAdapter

        requireView().findViewById<RecyclerView>(R.id.rec).layoutManager = LinearLayoutManager(context)


        val emptyView =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_no_data, null, false)


        emptyView.findViewById<TextView>(R.id.tvRemind).text = "暂无作废人员"

        // The adapter shows this view in place of rows whenever its list is empty.
        covidDeletePersonAdapter.setEmptyView(emptyView)
        val dividerItemDecoration = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_12_f3)
        dividerItemDecoration.setDrawable(drawable!!)
        requireView().findViewById<RecyclerView> (R.id.rec)
            .addItemDecoration(dividerItemDecoration)


    }


    private fun requestDeletePerson() {
        covidModel.queryRoomByTaskLocationId(
            CovidDataCenter.selectCheckAddressEntity?.id ?: "", CovidDataCenter.selectTaskEntity?.id
                ?: "", searchKey, TaskUtils.PERSON_DELETE, pageNo
        )


    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again reloads from page 1, so the list reflects changes made elsewhere.
        if (!hidden) {
            pageNo = 1
            requestDeletePerson()

        }
    }
    override fun onResume() {
        super.onResume()
        // Resuming reuses the visible path, giving the same page-1 reload.
        onHiddenChanged(false)
    }


}
