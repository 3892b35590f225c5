/*
 * Shows a paged list of consultation records in a pull-to-refresh list, loaded through
 * HomeModel.findInqPage. initView subscribes to the model's consulChildList results first, then
 * sets up the refresh layout, list, header and empty view, and finally sends the first request.
 * Every request sends the shared pageNo. Refresh, bus messages and onResume reset it to 1, so the
 * result handler replaces the list, while load-more raises it, so results are appended. With
 * fragmentStatus 1 the query filters come from the parent ConsulHistorySearchFragment; otherwise
 * only this fragment's own arguments are sent.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentConsulV2Binding
import com.health.exk.home.model.HomeModel
import com.health.exk.home.model.HomeState
import com.health.exk.home.v2.adapter.ConsulSubAdapterV2
import com.health.exk.nim.bean.BodyBean
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ZxConsulFragment : BaseFragment() {
    companion object {
        private const val SERVICE_TYPE = "serviceType"
        private const val APP_STATUS = "appStatus"
        private const val FRAGMENT_STATUS = "fragmentStatus"


        /**
         * Stores the three values in the argument bundle that the lazy properties below read back;
         * fragmentStatus defaults to 0, the mode that queries with this fragment's own serviceType
         * and appStatus.
         */
        fun newInstance(
            serviceType: String,
            appStatus: String,
            fragmentStatus: Int = 0
        ): ZxConsulFragment {
            val args = Bundle()
            val fragment = ZxConsulFragment()
            args.putString(SERVICE_TYPE, serviceType)
            args.putString(APP_STATUS, appStatus)
            args.putInt(FRAGMENT_STATUS, fragmentStatus)
            fragment.arguments = args
            return fragment
        }
    }

    val zxViewBind by viewBinding(FragmentConsulV2Binding::bind)
    val homeModel = HomeModel(HomeState())
    /**
     * Read both when sending a request and when its result arrives; the handler uses the value it
     * finds at that moment to decide between replacing and appending.
     */
    var pageNo = 1
    override fun lazyLoad() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_consul_v2
    }

    val consulAdapterV2: ConsulSubAdapterV2 by lazy {
        ConsulSubAdapterV2()
    }

    val serviceType: String by lazy {
        arguments?.getString(SERVICE_TYPE) ?: ""
    }
    val appStatus: String by lazy {
        arguments?.getString(APP_STATUS) ?: ""
    }
    val fragmentStatus: Int by lazy {
        // Falls back to 0 when the fragment has no arguments, which selects the non-search mode in
        // request().
        arguments?.getInt(FRAGMENT_STATUS) ?: 0
    }

    override fun initView(view: View) {
        // The result subscription is registered before request() runs at the end of initView, so
        // the first page's result has a handler.
        afterFindInqPage()
        zxViewBind.apply {
            val materialHeader = MaterialHeader(requireContext())
                .setShowBezierWave(false)
            smartRefreshLayout.setRefreshHeader(materialHeader)
            smartRefreshLayout.setRefreshFooter(
                BallPulseFooter(requireContext())
                    .setAnimatingColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.main_blue,
                            null
                        )
                    )
            )
            // Load-more cannot trigger while the loaded rows do not fill the list.
            smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    request()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNo += 1
                    request()
                }

            })
            recConsul.apply {
                adapter = consulAdapterV2
                layoutManager = LinearLayoutManager(context)
            }
            // A message on this bus key reloads from page 1; the observer is bound to this
            // fragment as lifecycle owner.
            LiveEventBus.get().with("MED_SHOP_NEW_MESSAGE", BodyBean::class.java).observe(this@ZxConsulFragment){ clinicId->
                LogUtils.d("ZxConsulFragment clinicId : $clinicId")
                pageNo = 1
                request()
            }
            var headerView: View;
            // Only mode 0 gets the title header with a person count, so tvPersonNum is assigned
            // only here.
            if (fragmentStatus == 0) {
                headerView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.head_item_text, null, false)
                headerView.findViewById<TextView>(R.id.tv_time).text = "全部咨询"
                tvPersonNum = headerView.findViewById<TextView>(R.id.tv_person_num)
            } else {
                headerView =
                    LayoutInflater.from(context)
                        .inflate(R.layout.head_item_margin, null, false)
            }

            consulAdapterV2.addHeaderView(headerView)

            val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.item_no_data, null, false)
            emptyView.findViewById<TextView>(R.id.tvRemind).text = "暂无记录"
            consulAdapterV2.setEmptyView(emptyView)
        }
        request()
    }

    lateinit var tvPersonNum: TextView;

    private fun afterFindInqPage() {
        // Runs on each change of consulChildList, with the path string as the unique subscription
        // id.
        homeModel.onEach(HomeState::consulChildList, UniqueOnly("/doctorapi/xk/inq/findInqPage")) {
            // Stops both the refresh and the load-more indicators on every result, successful or
            // not.
            finishSmart()
            MavericksViewModelUtils.run {
                // Errors are shown as a short toast; the block below runs only when a non-null
                // result comes back.
                it.filterSuccess({ error ->
                    ToastUtils.showShort(error.message)
                }, {}, {})
            }?.let { result->
                com.blankj.utilcode.util.LogUtils.d("query afterFindInqPage = $result")
                if (result.isOriginSuccess()) {
                    result.getObject()?.let {
                        // Page 1 replaces the list, so a refresh clears old rows; any later page
                        // is appended to the existing rows.
                        if (pageNo == 1) {
                            consulAdapterV2.setList(it.records)
                        } else {
                            consulAdapterV2.addData(it.records)
                        }
                        // tvPersonNum exists only in mode 0, so this check keeps mode 1 from
                        // touching an unassigned lateinit field.
                        if (this::tvPersonNum.isInitialized) {
                            tvPersonNum.text = "${it.total}人"
                        }
                    }
                }
            }
        }
    }

    override fun invalidate() {

    }

    override fun request() {
        if (fragmentStatus == 1) {
            com.blankj.utilcode.util.LogUtils.d("query fragmentStatus = $fragmentStatus parentFragment : $parentFragment")
            // Mode 1 reads every filter from the parent, so without a parent no request is sent.
            if (parentFragment == null) {
                return
            }
            val parent: ConsulHistorySearchFragment =
                parentFragment as ConsulHistorySearchFragment
            // Fills the time pair when it is still empty, so the index 1 and 0 reads below find
            // values.
            if (parent.selectTimePair.isEmpty()) {
                parent.initSelectTimes()
            }
            // indexOf gives -1 for text not in the list, so statusIndex becomes 0. The third entry
            // (index 2) gives 3, which is sent as "3".
            val statusIndex = parent.status.indexOf(parent.viewbind.tvStatus.text)+1
            // an unknown or the first status entry means no status filter
            val status = when(statusIndex){
                0,1->""
                else->{
                    statusIndex.toString()
                }
            }
            homeModel.findInqPage(
                parent.appStatus, parent.serviceType,
                pageNo,
                status,parent.selectTimePair[1],parent.selectTimePair[0], parent.viewbind.etSearch.text.toString()
            )
        } else {
            homeModel.findInqPage(appStatus, serviceType, pageNo)
        }
    }


    /**
     * Called from the result handler, so the indicators stop as soon as the data arrives.
     */
    fun finishSmart() {
        zxViewBind.apply {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Each resume resets to page 1 and reloads, in addition to the request made at the end of
     * initView.
     */
    override fun onResume() {
        super.onResume()
        pageNo = 1
        request()
    }
}
