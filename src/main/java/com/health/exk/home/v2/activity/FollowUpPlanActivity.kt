/*
 * Shows the follow-up visit plans of the current clinic record and lets the user add or delete
 * them. Loading and pull-to-refresh both go through initData, which fetches the clinic detail
 * using the ids held in PrescriptionConstants and replaces the whole list. Deleting calls
 * deleteVisit on the server and removes the row only in its success callback. Adding opens
 * AddFpActivity under request code 102; the returned form and time are sent with insertVisit, and
 * the new visit is appended once the server answers.
 */
package com.health.exk.home.v2.activity

import android.content.Intent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.aty.AddFpActivity
import com.health.exk.home.bean.Form
import com.health.exk.home.bean.Visit
import com.health.exk.home.databinding.HomeFollowUpPlanBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.FollowUpPlanAdapter
import com.health.exk.home.v2.utils.PrescriptionConstants
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter

class FollowUpPlanActivity : BaseActivity(){

    private val mBinding: HomeFollowUpPlanBinding by viewBinding(HomeFollowUpPlanBinding::bind)
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }
    private val followUpPlanAdapter: FollowUpPlanAdapter by lazy { FollowUpPlanAdapter() }
    /**
     * 服务ID
     */
    private val mServiceId: Long by lazy {  intent?.getLongExtra("serviceId", -1) ?: -1}

    override fun getLayoutId() = R.layout.home_follow_up_plan

    override fun initView() {
        mBinding.srlRefreshLayout.let { layout ->
            layout.setEnableLoadMore(false)
            layout.setRefreshHeader(MaterialHeader(this).setShowBezierWave(false))
            layout.setRefreshFooter(BallPulseFooter(this))
            // Refreshing reruns the initial load, and the load's callback ends the refresh
            // animation.
            layout.setOnRefreshListener {
                initData()
            }
        }
        mBinding.rvPlanList.let { recyclerView ->
            followUpPlanAdapter.let { adapter ->
                ItemNoDataBinding.inflate(layoutInflater).let {
                    it.tvRemind.text = "暂无随访计划"
                    adapter.setEmptyView(it.root)
                }

                adapter.addChildClickViewIds(R.id.ivDel)
                // The visit is found by position in the adapter's data and is then removed as an
                // object, not by index.
                adapter.setOnItemChildClickListener { _, _, position ->
                    val visit = followUpPlanAdapter.data[position]

                    // A visit with a null or empty id cannot be deleted, for example one inserted
                    // here whose response object was not a String.
                    if(!visit.id.isNullOrEmpty()) {
                        mViewModel.deleteVisit(visit.id!!) {
                            adapter.remove(visit)
                        }
                    }
                }

                recyclerView.adapter = adapter
            }
        }

        mBinding.btnAddPlan.click {
            startActivityForResult(Intent(this@FollowUpPlanActivity, AddFpActivity::class.java).apply {
                putExtra("serviceId", mServiceId)
            }, 102)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so the result is handled whenever the returned intent carries
        // a Form, and ignored otherwise.
        if(requestCode == 102) {
            (data?.getSerializableExtra("data") as? Form)?.let { form ->
                val time = data.getStringExtra("time") ?: ""
                val visit = Visit().apply {
                    formName = form.formName
                    returnFormId = form.formId
                    returnTime = time
                }

                // The visit is filed under PrescriptionConstants.clinicId, not under mServiceId.
                mViewModel.insertVisit(visit.returnTime, visit.formName, visit.returnFormId, PrescriptionConstants.clinicId) {
                    visit.id = it.`object` as? String
                    followUpPlanAdapter.addData(visit)
                }
            }
        }
    }

    override fun initData() {
        mViewModel.findClinicDetailByInqId(PrescriptionConstants.clinicId, PrescriptionConstants.inqId) {
            mBinding.srlRefreshLayout.finishRefresh()
            followUpPlanAdapter.setList(it.visit)
        }
    }
}
