/*
 * Shows a searchable list of patients for the current doctor; tapping a row opens
 * FillInApplyInfoActivity with that patient and the referral status given at launch.
 * Pull-to-refresh, each edit of the search box and a "refresh" bus event all call initData.
 * initData asks the view model for the list, and its callback replaces the adapter contents and
 * ends the refresh animation. A "finish_activity" event closes the screen.
 */
package com.health.exk.home.referral

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.health.commonlibrary.config.PrefUtils
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeChoosePatientsActivityBinding
import com.health.exk.home.databinding.HomeListNoDataBinding
import com.health.exk.home.http.PerformanceExecutionModel
import com.health.exk.home.referral.adapter.ChoosePatientAdapter
import com.health.exk.home.referral.bean.ChoosePatientEntity
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class ChoosePatientsActivity : BaseActivity() {

    private val binding by viewBinding(HomeChoosePatientsActivityBinding::bind)

    private val choosePatientAdapter by lazy {
        ChoosePatientAdapter()
    }

    private val viewModel: PerformanceExecutionModel by lazy {
        HomeNetUtils.getViewModel(this, PerformanceExecutionModel::class.java)
    }

    /**
     * Empty until the user types, and sent as the filter on every load, so a pull-to-refresh keeps
     * the current search.
     */
    private var searchKey = ""

    /**
     * Read lazily from the launch intent and 0 when the extra is absent; it is passed on unchanged
     * to the application form.
     */
    private val referralStatus by lazy {
        intent?.getIntExtra("referralStatus", 0) ?: 0
    }

    companion object {
        /**
         * Opening the screen through here keeps the "referralStatus" key the same as the one
         * referralStatus reads.
         */
        fun startActivity(context: Context, referralStatus: Int) {
            context.startActivity(Intent(context, ChoosePatientsActivity::class.java).apply {
                putExtra("referralStatus", referralStatus)
            })
        }
    }

    override fun getLayoutId() = R.layout.home_choose_patients_activity

    override fun initView() {
        refreshDataByLiveEventBus()
        binding.titleBar.leftView.click {
            finish()
        }
        binding.titleBar.rightView.click {
            AddPatientActivity.startActivity(this)
        }
        binding.refreshLayout.run {
            setRefreshHeader(MaterialHeader(this@ChoosePatientsActivity).setShowBezierWave(false))
            setRefreshFooter(BallPulseFooter(this@ChoosePatientsActivity))
            setOnRefreshListener {
                initData()
            }
            // 禁用加载更多功能
            setEnableLoadMore(false)
        }
        binding.recList.run {
            adapter = choosePatientAdapter.apply {
                setEmptyView(HomeListNoDataBinding.inflate(layoutInflater, null, false).root)
                addChildClickViewIds(R.id.rootLayout)
                // Fires only for the rootLayout child registered above; rows that are not
                // ChoosePatientEntity are ignored.
                setOnItemChildClickListener { adapter, view, position ->
                    adapter.data[position].run {
                        if (this !is ChoosePatientEntity) return@run
                        FillInApplyInfoActivity.startActivity(
                            this@ChoosePatientsActivity, referralStatus, this
                        )
                    }
                }
            }
        }
        binding.searPat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, so each keystroke starts a new request; a null Editable
            // leaves the key and the list unchanged.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    searchKey = it
                    initData()
                }
            }
        })
    }

    private fun refreshDataByLiveEventBus() {
        // Both observers are tied to this activity's lifecycle; a "refresh" posting reloads the
        // list 300 ms later with the current search key.
        LiveEventBus.get().with("refresh", String::class.java).observe(this) {
            CoroutineScope(Dispatchers.Main).async {
                delay(300)
                initData()
            }
        }
        LiveEventBus.get().with("finish_activity", String::class.java).observe(this) {
            finish()
        }
    }

    override fun initData() {
        // The success callback replaces the whole list rather than appending to it, which matches
        // the disabled load-more.
        viewModel.findMemberAddressList(
            searchKey, PrefUtils.getInstance().doctorId.toString(), {
                choosePatientAdapter.setList(it)
                finishRefresh()
            })
    }

    /**
     * Stops both the header and footer animations.
     */
    private fun finishRefresh() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }
}
