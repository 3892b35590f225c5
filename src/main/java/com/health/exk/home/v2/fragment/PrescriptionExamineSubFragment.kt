/*
 * Loads and shows one paged list of prescription records, either as a tab in
 * PrescriptionExamineFragment or inside ConsulHistorySearchFragment. initView first subscribes to
 * homeModel's prescriptionRecords and then wires a lazily built PrescriptionExamineAdapter to the
 * RecyclerView. query and request ask homeModel for a page, and each successful result replaces or
 * extends the adapter's list depending on pageNo. mPosition must be set before initView, since the
 * adapter copies it when first built.
 */
package com.health.exk.home.v2.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.UniqueOnly
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.utils.MavericksViewModelUtils.Companion.filterSuccess
import com.health.exk.home.R
import com.health.exk.home.model.HomeModel
import com.health.exk.home.model.HomeState
import com.health.exk.home.v2.adapter.PrescriptionExamineAdapter

class PrescriptionExamineSubFragment : SmartRecFragment() {
    val homeModel = HomeModel(HomeState())

    var mPosition=0
    override fun query() {
        request()
    }
    /**
     * Inside ConsulHistorySearchFragment the search page's status, time range and keyword are used,
     * otherwise only this list's serviceType.
     */
    override fun request() {
        if(parentFragment is ConsulHistorySearchFragment){
            val parentFragment = (parentFragment as ConsulHistorySearchFragment)
            if (parentFragment.selectTimePair.isEmpty()) {
                parentFragment.initSelectTimes()
            }
            val statusValue = parentFragment.viewbind.tvStatus.text
            val index = statusCustom.indexOf(statusValue)
            // statusCustom and statusCode are parallel arrays: the label shown is looked up by
            // index, and an unknown label falls back to index 0, whose code -1 becomes an empty
            // status. For example, the label at index 2 gives code 5, which is sent as "5".
            val status =statusCode[if(index==-1) 0 else index].let {code->
                if(code==-1) "" else code.toString()
            }

            val patName = parentFragment.viewbind.etSearch.text.toString()
            // Indexes 0 and 1 are read as the start and end dates, so initSelectTimes must leave
            // at least two entries.
            val startDate =  parentFragment.selectTimePair[0]
            val endDate =  parentFragment.selectTimePair[1]
            homeModel.findClinicPageByDoctorId(status = status, pageNo = pageNo,startDate, endDate,patName )
        }else{
            homeModel.findClinicPageByDoctorId(serviceType, pageNo = pageNo)
        }
    }

    val prescriptionExamineAdapter by lazy {
        PrescriptionExamineAdapter().apply {
            isGone = appStatus=="1"
            position = mPosition
            LogUtils.d("mPosition : $mPosition position : $position")
        }
    }

    private fun afterFindClinicPageByDoctorId() {
        // UniqueOnly, keyed by the request path, keeps a re-subscription from delivering a value
        // that was already handled.
        homeModel.onEach(HomeState::prescriptionRecords, UniqueOnly("/doctorapi/online/rx/clinic/findClinicPageByDoctorId")) {
            finishSmart()

            it.filterSuccess(
                { e -> ToastUtils.showShort(e.message) }, {}, {}
            )?.run {
                if (isOriginSuccess) {
                    `object`?.run {
                        // Page 1 replaces the whole list, so a refresh drops the old rows; later
                        // pages are appended.
                        if (pageNo == 1) {
                            prescriptionExamineAdapter.setList(records)
                        } else {
                            prescriptionExamineAdapter.addData(records)
                        }
                    }
                }
            }
        }
    }

     val statusCustom= arrayOf("全部","待支付","待取药","待配送", "待收货","已完成",  "已作废","无效处方","已退费","超时未支付")
     val statusCode= arrayOf(-1,4, 5, 6, 7, 8, 9, 10, 11,13)
    override fun initView(view: View) {
        afterFindClinicPageByDoctorId()
        val parent = parentFragment
        if(parent is ConsulHistorySearchFragment){
            // The search parent's status choices are replaced by statusCustom, so any label it
            // shows can be found by the lookup in request.
            parent.status.clear()
            parent.status.addAll(statusCustom)

        }

        super.initView(view)

        if(appStatus!="1"){
            // 添加 HeaderView
             val headerView = LayoutInflater.from(context).inflate(R.layout.head_item_margin, null, false)
            prescriptionExamineAdapter.addHeaderView(headerView)
        }
        prescriptionExamineAdapter.setEmptyView(emptyView)
        val recyclerView: RecyclerView = view.findViewById(R.id.rec_consul)
        recyclerView.adapter = prescriptionExamineAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }


    override fun invalidate() = Unit

    override fun lazyLoad() = Unit
}
