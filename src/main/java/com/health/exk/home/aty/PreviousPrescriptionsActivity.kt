/*
 * Lists the prescriptions for one ID card number in a paged, pull-to-refresh list. start passes
 * the number as the "idcard" extra. initData loads page 1, refresh resets pageNo to 1, and
 * load-more increments it. Each query result replaces the adapter's data on page 1 and is appended
 * on any later page. Tapping a row's rxLayout opens MedEPrescribingActivity for that prescription.
 */
package com.health.exk.home.aty

import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.trueGone
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.health.commonlibrary.bean.Rp
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeConsultationAndPrescriptionActivityBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.MedShopRxRecordAdapter
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter

class PreviousPrescriptionsActivity : BaseActivity() {

    companion object {
        fun start(idcard: String) {
            val intent = Intent(Utils.getApp(), PreviousPrescriptionsActivity::class.java)
            intent.putExtra("idcard", idcard)
            ActivityUtils.startActivity(intent)
        }
    }

    private val mBinding by viewBinding(HomeConsultationAndPrescriptionActivityBinding::bind)

    /**
     * Page sent with the next query; page 1 replaces the list, any higher page is appended to it.
     */
    var pageNo = 1

    private val mViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }
    /**
     * Read once on first use; a missing extra becomes an empty string.
     */
    val idcard by lazy { intent?.extras?.getString("idcard") ?: "" }

    override fun getLayoutId() = R.layout.home_consultation_and_prescription_activity

    override fun initView() {
        // Hides these views of the shared layout; only the refresh layout and the list are used
        // here.
        mBinding.llWestChinese.trueGone(true)
        mBinding.tvWest.trueGone(true)
        mBinding.tvChinese.trueGone(true)
        mBinding.rlAddRx.trueGone(true)
        mBinding.btnAddRx.trueGone(true)
        mBinding.srlRefreshLayout.run {
            setRefreshHeader(MaterialHeader(this@PreviousPrescriptionsActivity).setShowBezierWave(false))
            setRefreshFooter(BallPulseFooter(this@PreviousPrescriptionsActivity))
            setOnRefreshListener {
                pageNo = 1
                query()
            }
            setOnLoadMoreListener {
                pageNo += 1
                query()
            }
        }

        mBinding.rvRxList.adapter = mMedShopRxListAdapter
    }

    override fun initData() {

        query()
    }

    private fun query() {
        // A null result is treated as an empty page, and both finish calls run so whichever
        // indicator is active stops.
        mViewModel.findRxsByIdcard(idcard, pageNo) {
            if (pageNo == 1) {
                mMedShopRxListAdapter.setList(it ?: emptyList())
            } else {
                mMedShopRxListAdapter.addData(it ?: emptyList())
            }
            mBinding.srlRefreshLayout.finishRefresh()
            mBinding.srlRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Built lazily on first access in initView, where it also gets its empty-state view and row
     * click handling.
     */
    private val mMedShopRxListAdapter: MedShopRxRecordAdapter by lazy {
        MedShopRxRecordAdapter().also {

            it.isStatusVisible = false
            val binding = ItemNoDataBinding.inflate(layoutInflater, null, false)
            binding.tvRemind.text = "暂无处方"
            it.setEmptyView(binding.root)

            // Only taps on the rxLayout child view reach the listener below.
            it.addChildClickViewIds(R.id.rxLayout)
            it.setOnItemChildClickListener { adapter, view, position ->
                val data = mMedShopRxListAdapter.data[position] as Rp

                // A null id is passed as 0L.
                MedEPrescribingActivity.start(this, data.id?.toLong() ?: 0L, false, true)
            }
        }
    }

}
