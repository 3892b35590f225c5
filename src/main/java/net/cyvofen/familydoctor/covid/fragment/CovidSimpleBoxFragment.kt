/*
 * Shows a paged list of simple sample boxes for the currently selected check address and task,
 * with pull-to-refresh and load-more. lazyLoad wires the refresh layout, adapter and item clicks
 * and sends the first request, and onResume reloads from page 1 and shows or hides the create-box
 * bar. Replies come back through the view model's boxList state, which invalidate renders: page 1
 * replaces the list, later pages append, and the box count goes to the host activity's badge.
 * pageNo is shared by the refresh callbacks, requestBoxList and that rendering code.
 */
package net.cyvofen.familydoctor.covid.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.base.base.BaseFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.android.synthetic.main.fragment_exec_create_box.*
import kotlinx.android.synthetic.main.item_no_data.view.*

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.CovidBoxDetailActivity
import net.cyvofen.familydoctor.covid.CovidCreateBoxActivity
import net.cyvofen.familydoctor.covid.CovidExecTaskActivity
import net.cyvofen.familydoctor.covid.adapter.CovidSimpleBoxAdapter
import net.cyvofen.familydoctor.covid.model.CovidModel
import net.cyvofen.familydoctor.covid.model.CovidState
import net.cyvofen.familydoctor.covid.select.SelectEntity
import net.cyvofen.familydoctor.covid.utils.Constants
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidSimpleBoxFragment : BaseFragment() {
    /**
     * Scoped to this fragment; its boxList state is what invalidate renders.
     */
    val covidModel : CovidModel by fragmentViewModel()
    /**
     * 1-based page sent with each request. Refresh and onResume set it to 1 and load-more adds
     * one. An empty later page steps it back, so if page 3 comes back empty, pageNo returns to 2
     * and the next load-more asks for page 3 again.
     */
    var pageNo = 1

    /**
     * 简易样本箱
     */
    lateinit var covidSimpleBoxAdapter: CovidSimpleBoxAdapter

    override fun getLayoutId(): Int = R.layout.fragment_exec_create_box
    override fun initView(view: View) {
        // Passes the simple-box type code so the create screen gets the same box kind this list
        // shows.
        tvCreateBox.setOnClickListener {
            ActivityUtils.startActivity(Intent(requireContext(), CovidCreateBoxActivity::class.java).apply {
                putExtra(Constants.TYPE,Constants.CODE_SIMPLE_BOX)
            })
        }
    }

    // Same list handling as invalidate(), driven by boxList changes; not called anywhere
    private fun afterRequestBoxList() {
        covidModel.onEach(CovidState::boxList) { async ->
            val result = with(MavericksViewModelUtils) {
                // The first and third callbacks both stop the refresh and load-more animations and
                // the middle one does nothing. result can be null, so it is checked before use.
                async.filterSuccess({ finishSmart() }, {}, { finishSmart() })
            }
            if (result != null && result.success) {
                result.`object`?.let { boxs ->
                    boxs.boxlist?.apply {
                        if(pageNo == 1){
                            covidSimpleBoxAdapter.setList(records)
                        }else{
                            covidSimpleBoxAdapter.addData(records)
                            if(records.isNullOrEmpty()){
                                pageNo --
                            }
                        }
                    }
                    (activity as CovidExecTaskActivity).setBadgeView(boxs.count)
                }
            }
        }
    }

    override fun lazyLoad() {
        requestBoxList()
        smart?.apply {
            setRefreshHeader(MaterialHeader(requireContext()).setShowBezierWave(false))
            setRefreshFooter(BallPulseFooter(requireContext()).setAnimatingColor(resources.getColor(R.color.main_color)))
            // A first page too short to fill the screen does not trigger a load-more on its own.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    requestBoxList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNo += 1
                    requestBoxList()
                }

            })
        }
        covidSimpleBoxAdapter = CovidSimpleBoxAdapter()
        rec.adapter = covidSimpleBoxAdapter
        rec.layoutManager = LinearLayoutManager(getContext())

        // The adapter shows this view whenever its list holds no items.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.item_no_data, null, false)
        inflate.tvRemind.text = "暂无样本箱"
        covidSimpleBoxAdapter.setEmptyView(inflate)
        covidSimpleBoxAdapter.apply {
            rec.addItemDecoration(DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_12_f3)!!)
            })
        }
        covidSimpleBoxAdapter.setOnItemClickListener { adapter, view, position ->
            val data = covidSimpleBoxAdapter.getItem(position)
            // The tapped box's id and code go into the shared CovidDataCenter before the detail
            // screen opens.
            CovidDataCenter.selectSimpleBoxEntity = SelectEntity(
                data.id,
                data.boxCode
            )
            ActivityUtils.startActivity(Intent(activity, CovidBoxDetailActivity::class.java).apply {
                putExtra(Constants.TYPE,Constants.CODE_SIMPLE_BOX)
            })
        }
    }

    private fun requestBoxList(){
        // A missing address or task selection is sent as an empty string, not null. The current
        // pageNo picks the page.
        covidModel.queryBoxList(CovidDataCenter.selectCheckAddressEntity?.id?:"", CovidDataCenter.selectTaskEntity?.id?:"",pageNo)
    }
    /**
     * Stops both animations, whichever gesture started the request.
     */
    fun finishSmart(){
        smart.finishRefresh()
        smart.finishLoadMore()
    }
    override fun invalidate() {
        withState(covidModel){ state->
            val result = with(MavericksViewModelUtils) {
                state.boxList.filterSuccess({ finishSmart() }, {}, { finishSmart() })
            }
            if (result != null && result.success) {
                result.`object`?.let { boxs ->
                    boxs.boxlist?.apply {
                        // Only page 1 replaces the list. Any later page appends, so the adapter
                        // grows page by page until the next refresh.
                        if(pageNo == 1){
                            covidSimpleBoxAdapter.setList(records)
                        }else{
                            covidSimpleBoxAdapter.addData(records)
                            if(records.isNullOrEmpty()){
                                pageNo --
                            }
                        }


                    }
                    (activity as CovidExecTaskActivity).setBadgeView(boxs.count)
                }
            }

        }
    }
    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads from the first page, dropping pages loaded earlier.
        pageNo = 1
        requestBoxList()
        // The create bar is visible only when the task status equals STARTING as a string and the
        // selected person's status equals PERSON_SIGNED. A missing task or person selection hides
        // it.
        if(CovidDataCenter.selectTaskEntity?.status == TaskUtils.STARTING.toString()
            && CovidDataCenter.selectCheckPersonEntity?.status == TaskUtils.PERSON_SIGNED){
            rlCreateBox.visibility = View.VISIBLE
        }else{
            rlCreateBox.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("CovidSimpleBoxFragment onHiddenChanged : $hidden")
    }

}
