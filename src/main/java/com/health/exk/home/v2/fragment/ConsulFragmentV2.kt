/*
 * Shows a paged list of consultation records in one of three layouts, chosen by the pageSetting
 * argument, which also picks the HomeModel query method and adapter. Pull-to-refresh, load-more,
 * onResume and a bus message all change pageNo and call query, which debounces through a
 * main-thread Handler before doQuery sends the request. The onEach subscriptions registered in
 * initView receive each endpoint's state, close the refresh and load indicators, then replace or
 * append adapter data. The shared pageNo decides whether a result replaces or extends the list,
 * and it is read when the result arrives, not when the request was sent.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.mvrx.UniqueOnly
import com.base.base.BaseFragment
import com.base.base.BaseWApplication
import com.base.bus.LiveEventBus
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.constants.DConstants
import com.health.commonlibrary.utils.LogUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentConsulV2Binding
import com.health.exk.home.model.HomeModel
import com.health.exk.home.model.HomeState
import com.health.exk.home.v2.adapter.ConsulAdapterV2
import com.health.exk.home.v2.adapter.ConsulSubAdapterV2
import com.health.exk.home.v2.adapter.MedShopConsulSubAdapter
import com.health.exk.nim.bean.BodyBean
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class ConsulFragmentV2 : BaseFragment() {

    companion object {
        /**
         * Bundle keys shared by newInstance and the lazy argument readers below, so both sides
         * must use the same constants.
         */
        private const val SERVICE_TYPE: String = "serviceType"
        private const val APP_STATUS: String = "appStatus"
        private const val PAGE_SETTING: String = "pageSetting"

        /**
         * @param  pageSetting 0: findInqPageV2，1: findInqPage（带搜索），2: findMedicalClinicPage（带搜索）
         */
        fun newInstance(serviceType: String, appStatus: String, pageSetting: Int = 0): ConsulFragmentV2 {
            // Packs the three values into the arguments Bundle; pageSetting defaults to 0, the
            // findInqPageV2 layout.
            val consulFragment = ConsulFragmentV2()
            val bundle = Bundle()
            bundle.putString(SERVICE_TYPE, serviceType)
            bundle.putString(APP_STATUS, appStatus)
            bundle.putInt(PAGE_SETTING, pageSetting)
            consulFragment.arguments = bundle
            return consulFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_consul_v2
    }

    val viewbind: FragmentConsulV2Binding by viewBinding(FragmentConsulV2Binding::bind)

    override fun invalidate() {

    }

    /**
     * A fresh HomeModel with its own HomeState is built per fragment instance, so its state is not
     * taken from any other screen through this field.
     */
    val homeModel = HomeModel(HomeState())

    /**
     * Current 1-based page; refresh, resume and bus messages set it to 1 and load-more adds 1, so
     * after two load-mores it is 3 and the next result is appended.
     */
    var pageNo = 1

    val serviceType by lazy {
        arguments?.getString(SERVICE_TYPE) ?: ""
    }

    val appStatus by lazy {
        arguments?.getString(APP_STATUS) ?: ""
    }
    /**
     * Int? read once; with no arguments it is null, which the adapter choice sends to the else
     * branch while doQuery matches no branch.
     */
    val mPageSetting by lazy {
        arguments?.getInt(PAGE_SETTING)
    }

    val consulAdapterV2 by lazy { ConsulAdapterV2() }

    val mConsulSubAdapterV2 by lazy { ConsulSubAdapterV2() }

    val mMedShopConsulSubAdapter by lazy { MedShopConsulSubAdapter() }

    /**
     * Bound to the main looper, so queryRunnable and the requests it starts run on the UI thread.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * One reused Runnable instance, so removeCallbacks in query can find and cancel the pending
     * one.
     */
    private val queryRunnable = Runnable {
        doQuery()
    }

    override fun lazyLoad() {
    }


    override fun request() {
        query()
    }


    override fun initView(view: View) {
        // Subscriptions are registered before the list and refresh layout are set up, so a result
        // for the first query has a listener.
        afterFindInqPageV2()
        afterFindInqPage()
        afterRecordVideo()
        // 监听送医上门 列表
        afterFindMedShopClinicPage()


        // 刷新头，不显示贝塞尔曲线
        val header = MaterialHeader(requireContext()).setShowBezierWave(false)
        viewbind.smartRefreshLayout.setRefreshHeader(header)
        viewbind.smartRefreshLayout.setRefreshFooter(BallPulseFooter(requireContext()).setAnimatingColor(ResourcesCompat.getColor(this.resources, R.color.main_blue, null)))

        // Load-more is not offered when the list does not fill the screen, so a short first page
        // cannot trigger page 2 by itself.
        viewbind.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        viewbind.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                query()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                query()
            }
        })

        val recConsul = viewbind.recConsul
        val view1 = LayoutInflater.from(recConsul.context)
            .inflate(R.layout.item_no_data, null, false)
        view1.findViewById<TextView>(R.id.tvRemind).text = "暂无记录"

        // 0 uses consulAdapterV2, 1 uses mConsulSubAdapterV2, and any other value, including 2 or
        // null, uses the med-shop adapter after handing it this fragment's serviceType.
        val mAdapter = when (mPageSetting) {
            0 -> consulAdapterV2
            1 -> mConsulSubAdapterV2
            else -> {
                mMedShopConsulSubAdapter.apply {
                    serviceType = this@ConsulFragmentV2.serviceType
                }
            }
        }
        recConsul.adapter = mAdapter
        // The inflated "no records" view is shown by the adapter whenever its list is empty.
        mAdapter.setEmptyView(view1)
        recConsul.layoutManager = LinearLayoutManager(recConsul.context)

        // A med-shop message reloads page 1 only when the app's top activity has the same class
        // name as the hosting activity; if either activity is null, nothing happens.
        LiveEventBus.get().with("MED_SHOP_NEW_MESSAGE", BodyBean::class.java)
            .observe(this) { bodyBean ->
                LogUtils.d("bodyBean : $bodyBean")
                LogUtils.d("clinicId : ${bodyBean.serviceId ?: ""}")
                activity?.let { current ->
                    BaseWApplication.topActivity?.let {
                        LogUtils.d(
                            "it.javaClass.name : ${it.javaClass.name} current.javaClass.name : ${current.javaClass.name}"
                        )
                        if (it.javaClass.name == current.javaClass.name) {
                            it.runOnUiThread {
                                pageNo = 1
                                query()
                            }
                        }
                    }
                }
            }
    }

    private fun afterRecordVideo() {
        // Subscribed to consulList under the record-video key, but the block does nothing with the
        // value.
        homeModel.onEach(HomeState::consulList, UniqueOnly(DConstants.RECORD_VIDEO)) {
            // 暂不处理
        }
    }

    private fun query() {
        /**
         * 延迟300ms执行查询，短时间内的多次请求只执行最后一次
         */
        handler.removeCallbacks(queryRunnable)
        // Debounce example: a refresh at 0 ms and a second call at 100 ms leave one doQuery at 400
        // ms, using whatever pageNo holds then.
        handler.postDelayed(queryRunnable, 300)
    }

    private fun doQuery() {
        LogUtils.d("ConsulFragmentV2 query")
        // 按 pageSetting 选择查询接口
        when (mPageSetting) {
            0 -> {
                homeModel.findInqPageV2(serviceType, pageNo, appStatus)
            }
            1 -> {
                // The search key comes from the parent ConsulHistorySearchFragment's etSearch; it
                // stays empty when the parent is another type or the view is gone.
                var search = ""
                val tmpFragment = parentFragment
                if (tmpFragment is ConsulHistorySearchFragment) {
                    search = tmpFragment.viewbind?.etSearch?.text?.toString() ?: ""
                }
                homeModel.findInqPage("", serviceType, pageNo, appStatus, searchKey = search)
            }
            2 -> {
                var search = ""
                val tmpFragment = parentFragment
                if (tmpFragment is ConsulHistorySearchFragment) {
                    search = tmpFragment.viewbind?.etSearch?.text?.toString() ?: ""
                }
                LogUtils.d("search : $search")
                // Clinic-page query, whose result arrives through medShopClinicRecords and
                // afterFindMedShopClinicPage.
                homeModel.findMedicalClinicPage(appStatus, pageNo, search, serviceType = serviceType)
            }
        }
    }

    private fun afterFindInqPageV2() {
        // Keyed by the endpoint path, so this block handles only findInqPageV2 state; the
        // indicators are closed before the result is checked, so they stop on failure too.
        homeModel.onEach(HomeState::consulList, UniqueOnly("/doctorapi/xk/inq/findInqPageV2")){
            finishSmartWithNoMoreData()
            // Errors are shown as a toast through the first callback, and only a non-null result
            // with isOriginSuccess changes the list.
            val result = MavericksViewModelUtils.filterSuccess(it, { error ->
                ToastUtils.showShort(error.message)
            }, {}, {})
            if (result != null && result.isOriginSuccess) {
                if (pageNo == 1) {
                    // Page 1 replaces the list with the raw object; later pages append it, or an
                    // empty list when it is null.
                    consulAdapterV2.setList(result.`object`)
                } else {
                    consulAdapterV2.addData(result.`object` ?: arrayListOf())
                }
            }
        }
    }

    private fun afterFindMedShopClinicPage() {
        homeModel.onEach(HomeState::medShopClinicRecords, UniqueOnly("/doctorapi/xk/medicalClinic/findClinicPage")) {
            finishSmart()
            val result = MavericksViewModelUtils.filterSuccess(it, { error ->
                ToastUtils.showShort(error.message)
            }, {}, {})
            if (result != null && result.isOriginSuccess) {
                // The records of the paged object are used, falling back to an empty list, so page
                // 1 with no records clears the adapter.
                val list = result.`object`?.records ?: arrayListOf()
                if (pageNo == 1) {
                    mMedShopConsulSubAdapter.setList(list)
                } else {
                    mMedShopConsulSubAdapter.addData(list)
                }
            }
        }
    }

    private fun afterFindInqPage() {
        // The same replace-or-append flow as findInqPageV2, but it reads consulChildList and takes
        // the records from the paged object.
        homeModel.onEach(HomeState::consulChildList, UniqueOnly("/doctorapi/xk/inq/findInqPage")){
            finishSmartWithNoMoreData()
            val result = MavericksViewModelUtils.filterSuccess(it, { error ->
                ToastUtils.showShort(error.message)
            }, {}, {})
            if (result != null && result.isOriginSuccess) {
                if (pageNo == 1) {
                    val data = result.`object`?.records ?: arrayListOf()
                    mConsulSubAdapterV2.setList(data)
                } else {
                    mConsulSubAdapterV2.addData(result.`object`?.records ?: arrayListOf())
                }
            }
        }
    }

    /**
     * Stops both the refresh and load-more animations of the SmartRefreshLayout.
     */
    fun finishSmart() {
        viewbind.smartRefreshLayout.finishRefresh()
        viewbind.smartRefreshLayout.finishLoadMore()
    }

    /**
     * Stops both animations in the same way as finishSmart.
     */
    fun finishSmartWithNoMoreData() {
        viewbind.smartRefreshLayout.finishRefresh()
        viewbind.smartRefreshLayout.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Each resume waits 200 ms, then resets to page 1 and calls query, which adds its own 300
        // ms delay, so the request goes out about 500 ms after resume.
        CoroutineScope(Dispatchers.Main).async {
            // 延迟后重新加载第一页
            delay(200)
            pageNo = 1
            query()
        }
    }
}
