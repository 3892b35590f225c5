/*
 * Shows a pull-to-refresh list of apply sheet orders for one clinic and lets the user open a
 * create page. initData copies the launch intent's extras into fields once. The clinic id is used
 * to query the list, and all the extras are forwarded unchanged to ApplySheetCreateActivity. Every
 * reload goes through requestApplySheetOrders. It is triggered by initData, by pull-to-refresh, by
 * the "refresh_apply_sheet_workbench" bus event, by a RESULT_OK from the create page, and by
 * onResume when hasPause is set. Tapping a row opens ApplySheetLegacyDetailActivity for that
 * order.
 */
package com.health.exk.home.applysheet.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.applysheet.adapter.ApplySheetOrderAdapter
import com.health.exk.home.databinding.HomeAtyApplySheetListBinding
import com.health.exk.home.model.HomeViewModel
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter

class ApplySheetListActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * onActivityResult matches this request code, so only results from the create page started
         * here cause a reload.
         */
        private const val REQUEST_CREATE = 1001
        /**
         * The same key is used to read the ICD JSON from the incoming intent and to write it to
         * the create page, so both screens must agree on it.
         */
        private const val EXTRA_ICD_JSON = "applySheetIcdJson"
    }

    private val binding: HomeAtyApplySheetListBinding by viewBinding(HomeAtyApplySheetListBinding::bind)

    private val mViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java)
    }

    private val mOrderAdapter by lazy {
        ApplySheetOrderAdapter().apply {
            setEmptyView(ItemNoDataBinding.inflate(layoutInflater, null, false).apply {
                tvRemind.text = "暂无申请单"
            }.root)
            // getOrNull ignores a click whose position is outside the current data, for example
            // after setList has replaced the list, instead of throwing.
            setOnItemClickListener { _, _, position ->
                val item = data.getOrNull(position) ?: return@setOnItemClickListener
                ApplySheetLegacyDetailActivity.start(this@ApplySheetListActivity, item)
            }
        }
    }

    private var serviceId: Long = 0
    private var inqId: Long = 0
    private var serviceType: Int = 0
    private var clinicId: String? = null
    private var memberId: Long = 0
    private var memberName: String? = null
    private var memberPhone: String? = null
    private var memberIdcard: String? = null
    private var gender: Int = 0
    private var age: Int = 0
    private var memberAddress: String? = null
    private var memberAddrCity: String? = null
    private var memberAddrCounty: String? = null
    private var memberAddrProvince: String? = null
    private var memberAddrStreet: String? = null
    private var icdJson: String? = null

    override fun getLayoutId(): Int = R.layout.home_aty_apply_sheet_list

    override fun initView() {
        // The observer is bound to this activity's lifecycle. Any String posted on this channel
        // triggers a full reload; the payload is ignored.
        LiveEventBus.get().with("refresh_apply_sheet_workbench", String::class.java).observe(this, Observer {
            requestApplySheetOrders()
        })

        binding.rvOrders.adapter = mOrderAdapter
        binding.srlRefreshLayout.apply {
            // Load-more is off, so each request replaces the whole list through setList rather
            // than appending pages.
            setEnableLoadMore(false)
            setRefreshHeader(MaterialHeader(this@ApplySheetListActivity).setShowBezierWave(false))
            setRefreshFooter(BallPulseFooter(this@ApplySheetListActivity))
            setOnRefreshListener { requestApplySheetOrders() }
        }
        binding.tvCreate.setOnClickListener(this)
    }

    override fun initData() {
        intent?.let {
            serviceId = it.getLongExtra("serviceId", 0)
            // When no "inqId" extra is present, it falls back to serviceId, which itself defaults
            // to 0.
            inqId = it.getLongExtra("inqId", serviceId)
            serviceType = it.getIntExtra("serviceType", 0)
            clinicId = it.getStringExtra("clinicId")
            memberId = it.getLongExtra("memberId", 0)
            memberName = it.getStringExtra("memberName")
            memberPhone = it.getStringExtra("memberPhone")
            memberIdcard = it.getStringExtra("memberIdcard")
            gender = it.getIntExtra("gender", 0)
            age = it.getIntExtra("age", 0)
            memberAddress = it.getStringExtra("address")
            memberAddrCity = it.getStringExtra("addrCity")
            memberAddrCounty = it.getStringExtra("addrCounty")
            memberAddrProvince = it.getStringExtra("addrProvince")
            memberAddrStreet = it.getStringExtra("addrStreet")
            icdJson = it.getStringExtra(EXTRA_ICD_JSON)
        }
        requestApplySheetOrders()
    }

    private fun requestApplySheetOrders() {
        // A null clinic id becomes "" and surrounding spaces are trimmed. For example, " 12 " is
        // queried as "12", while null or "  " takes the early return.
        val currentClinicId = clinicId.orEmpty().trim()
        if (currentClinicId.isBlank()) {
            // finishRefresh must still run here, or a pull-to-refresh started with no clinic id
            // would keep spinning. The list is emptied rather than left stale.
            binding.srlRefreshLayout.finishRefresh()
            mOrderAdapter.setList(emptyList())
            return
        }
        // Both callbacks call finishRefresh so the spinner stops either way. On failure the
        // adapter keeps whatever list it already showed.
        mViewModel.findApplySheetOrderList(
            currentClinicId,
            {
                mOrderAdapter.setList(it)
                binding.srlRefreshLayout.finishRefresh()
            },
            {
                binding.srlRefreshLayout.finishRefresh()
            }
        )
    }

    /**
     * Forwards every field under the same keys it was read from, so the create page receives the
     * same patient and service context this screen got.
     */
    private fun openCreatePage() {
        val intent = Intent(this, ApplySheetCreateActivity::class.java)
        intent.putExtra("serviceId", serviceId)
        intent.putExtra("inqId", inqId)
        intent.putExtra("serviceType", serviceType)
        intent.putExtra("clinicId", clinicId)
        intent.putExtra("memberId", memberId)
        intent.putExtra("memberName", memberName)
        intent.putExtra("memberPhone", memberPhone)
        intent.putExtra("memberIdcard", memberIdcard)
        intent.putExtra("gender", gender)
        intent.putExtra("age", age)
        intent.putExtra("address", memberAddress)
        intent.putExtra("addrCity", memberAddrCity)
        intent.putExtra("addrCounty", memberAddrCounty)
        intent.putExtra("addrProvince", memberAddrProvince)
        intent.putExtra("addrStreet", memberAddrStreet)
        intent.putExtra(EXTRA_ICD_JSON, icdJson)
        startActivityForResult(intent, REQUEST_CREATE)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tvCreate) {
            openCreatePage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed create returns without RESULT_OK, so the list is left as is.
        if (requestCode == REQUEST_CREATE && resultCode == RESULT_OK) {
            requestApplySheetOrders()
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload depends on the inherited hasPause flag. Returning from the create page with
        // RESULT_OK may therefore issue this request as well as the one from onActivityResult.
        if (hasPause) {
            requestApplySheetOrders()
        }
    }
}
