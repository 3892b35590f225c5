/*
 * Shows a paged, searchable list of people for the task and location currently selected in
 * CovidDataCenter. Requests go out through CovidModel and come back through its persons async
 * state, which afterRequest observes. The first load, pull-to-refresh, load-more and search text
 * changes all call doRequestPersonList. The shared pageNo decides whether a response replaces or
 * extends the list, and which refresh indicator is stopped.
 */
package net.cyvofen.familydoctor.covid

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseActivity
import com.base.util.onTextChangedFlow
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.TitleBar
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.covid.adapter.CovidD2DPersonAdapter
import net.cyvofen.familydoctor.covid.model.CovidModel
import net.cyvofen.familydoctor.covid.model.CovidState
import net.cyvofen.familydoctor.covid.utils.CovidDataCenter
import net.cyvofen.familydoctor.covid.utils.TaskUtils

class CovidD2DPersonListActivity : BaseActivity() {
    val covidModel: CovidModel = CovidModel(CovidState())
    /**
     * 1 means the first page. It is still read when the response arrives, so it must hold the page
     * that was requested.
     */
    var pageNo: Int = 1
    /**
     * Sent with every request and empty until the search box emits text.
     */
    var searchKey:String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_covid_d2d_person_list
    }

    override fun initData() {
    }
    lateinit var covidD2DPersonAdapter:CovidD2DPersonAdapter
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<TitleBar>(R.id.titleBar))
        findViewById<SmartRefreshLayout>(R.id.smart)?.let{

            // 这里是设置上拉加载下拉刷新样式
            it.setRefreshHeader(MaterialHeader(this).setShowBezierWave(false))
            it.setRefreshFooter(
                    BallPulseFooter(this)
                            .setAnimatingColor(it.resources.getColor(R.color.main_color))
            )
            // Load-more is disabled while the list does not fill the screen.
            it.setEnableLoadMoreWhenContentNotFull(false)

            it.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Going back to page 1 makes the response replace the list instead of
                    // appending to it.
                    pageNo = 1
                    doRequestPersonList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is raised before the request. afterRequest lowers it again if that
                    // page comes back empty.
                    pageNo++
                    doRequestPersonList()
                }

            })

        }

        covidD2DPersonAdapter = CovidD2DPersonAdapter()
        //走访的人
        findViewById<RecyclerView>(R.id.recD2D).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recD2D).adapter = covidD2DPersonAdapter
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_no_data, null, false)
        inflate.findViewById<TextView>(R.id.tvRemind).text = "暂无人员"
        // The adapter shows this view whenever it holds no items.
        covidD2DPersonAdapter.setEmptyView(inflate)
        // The observer is registered before the first request so that the initial response is
        // handled.
        afterRequest()
        doRequestPersonList()
        lifecycleScope.launch {
            // Each emitted text becomes the search key and restarts the list from page 1.
            findViewById<EditText>(R.id.et_search).onTextChangedFlow(500){
                searchKey = it.toString()
                pageNo = 1
                doRequestPersonList()
            }

        }



    }

    private fun afterRequest() {
        covidModel.onAsync(CovidState::persons,
                UniqueOnly("/doctorapi/xk/doctor/collectTask/queryRoomByTaskLocationId"), {
            // A failed call only toasts the message and stops the spinner, so the list keeps its
            // old items.
            ToastUtils.showShort(it.message)
            finishFresh()
        }) {
            if (it.success) {
                it.`object`?.let { data ->
                    LogUtils.d("afterRequest records : ${data.records} pageNo : $pageNo")
                    // Page 1 replaces the list and any other page appends. For example, load-more
                    // for page 3 that returns nothing appends nothing and sets pageNo back to 2,
                    // so the next load-more asks for page 3 again.
                    if (pageNo == 1){
                        covidD2DPersonAdapter.setList(data.records)
                    }else{
                        covidD2DPersonAdapter.addData(data.records)
                        if (data.records.isNullOrEmpty()){
                            pageNo--
                        }
                    }
                }
            } else {
                ToastUtils.showShort(it.message)
            }

            // Runs after both success and a non-success reply, so the indicator never stays
            // spinning.
            finishFresh()
        }
    }
    fun finishFresh(){
        // The indicator is chosen by the current pageNo, after afterRequest may already have
        // changed it.
        if (pageNo == 1){
            findViewById<SmartRefreshLayout>(R.id.smart).finishRefresh()
        }else{
            findViewById<SmartRefreshLayout>(R.id.smart).finishLoadMore()
        }
    }
    internal fun doRequestPersonList() {
        // With no selection, an empty id is sent.
        val locationId = CovidDataCenter.selectCheckAddressEntity?.id ?: ""
        val taskId = CovidDataCenter.selectTaskEntity?.id ?: ""
        // Nothing is returned here; the result reaches the list only through the persons observer
        // set up in afterRequest.
        covidModel.queryRoomByTaskLocationId(locationId,taskId, searchKey,TaskUtils.PERSON_D2D, pageNo = pageNo)
    }

}
