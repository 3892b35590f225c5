/*
 * Shows a paged, searchable list of special drug records and lets the user delete one after a
 * confirmation dialog. The fields searchHisId, page and size hold the state that every query
 * reads. refresh resets the page to 1 and replaces the list, while load-more raises the page and
 * appends. The list is reloaded on resume, after a delete, after a search and after the right-hand
 * action, so entries made in the add screens show up on return.
 */
package com.health.exk.personal.aty

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.base.util.click
import com.health.commonlibrary.bean.SpecialDrugEntity
import com.health.commonlibrary.net.WyViewModel
import com.health.commonlibrary.widget.CommonDialog
import com.health.exk.personal.R
import com.health.exk.personal.adapter.SpecialDrugAdapter
import com.health.exk.personal.databinding.ActivitySpecialDrugBinding
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration

class SpecialDrugActivity : BaseActivity() {

    val binding by viewBinding(ActivitySpecialDrugBinding::bind)
    override fun getLayoutId(): Int = R.layout.activity_special_drug

    /**
     * viewModel
     */
    private val mWyViewModel: WyViewModel by lazy {
        HomeNetUtils.getViewModel(this, WyViewModel::class.java)
    }

    /**
     * 药品搜索
     */
    private var searchHisId = ""

    /**
     * 当前页
     */
    private var page = 1

    /**
     * 每页条数
     */
    private val size = 10

    /**
     * 药品列表
     */
    val mSpecialDrugAdapter by lazy {
        SpecialDrugAdapter().apply {
            addChildClickViewIds(R.id.tvMenuDelete)
            setOnItemChildClickListener { _, _, position ->
                val entity = data[position]
                CommonDialog(
                    this@SpecialDrugActivity,
                    "提示",
                    "确定删除此特殊药品吗?",
                    "确定",
                    "取消",
                    10
                ).run {
                    setOnClickListener(object :
                        CommonDialog.ClickListenerInterface {
                        override fun doConfirm() {
                            //删除特殊药品
                            mWyViewModel.deleteByHisIdSpecialDrugs(entity) {
                                StatusDialog.success("删除成功") {
                                    // Reloads with replace mode once the success dialog calls
                                    // back, then closes the confirmation dialog.
                                    query(true)
                                    dismiss()
                                }
                            }
                        }

                        override fun doCancel() {
                            dismiss()
                        }
                    })
                    show()
                }
            }
            // Shown by the adapter whenever its list is empty, including after a search with no
            // matches.
            setEmptyView(LayoutInflater.from(this@SpecialDrugActivity)
                .inflate(R.layout.item_no_data, null, false)
                .apply {
                    findViewById<TextView>(R.id.tvRemind).run {
                        text = "暂无特殊药品"
                    }
                })
        }
    }

    override fun addMarginTopEqualStatusBarHeight(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun initView() {
        binding.run {
            //initRecycler
            recContent.adapter = mSpecialDrugAdapter
            //添加分隔线
            recContent.addItemDecoration(
                DividerItemDecoration(
                    this@SpecialDrugActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
            //init dataView
            refreshLayout.run {
                setRefreshHeader(MaterialHeader(this@SpecialDrugActivity).also { it.setShowBezierWave(false) })
                setRefreshFooter(BallPulseFooter(this@SpecialDrugActivity).apply {
                    setAnimatingColor(ResourcesCompat.getColor(resources, com.health.exk.home.R.color.main_blue, null))
                })
                setOnRefreshListener { refresh()/*下拉刷新*/ }
                // The page is raised before the query, so the next page's records are appended
                // after the ones already shown.
                setOnLoadMoreListener {
                    page++
                    query(false)
                }/*上拉加载回调*/
                // Load-more stays off while the rows do not fill the screen.
                setEnableLoadMoreWhenContentNotFull(false)
            }
            btnAdd.click {
                startActivity(Intent(this@SpecialDrugActivity, SpecialDrugEditActivity::class.java))
            }
            btnBatchAdd.click {
                startActivity(Intent(this@SpecialDrugActivity, SpecialDrugBatchAddActivity::class.java))
            }
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so a blank entry becomes empty and the search shows all records
                    // again.
                    searchHisId = etSearch.text.toString().trim()
                    refresh()
                    true
                } else {
                    false
                }
            }
        }
        refresh()
    }

    /**
     * Resets the page first so that replace mode starts from the first page.
     */
    private fun refresh() {
        page = 1
        query(true)
    }

    /**
     * Builds the request from the shared search, page and size fields. Both finish calls run, so
     * whichever indicator is active stops. A null result counts as an empty list, which clears the
     * list on refresh and appends nothing on load-more.
     */
    private fun query(isRefresh: Boolean) {
        val entity = SpecialDrugEntity().apply {
            // An empty search is sent as null, so no filter is applied.
            hisId = searchHisId.takeIf { it.isNotEmpty() }
            pageNo = page
            pageSize = size
        }
        mWyViewModel.getSpecialDrugs(entity) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (isRefresh) {
                mSpecialDrugAdapter.setList(it?.records ?: listOf())
            } else {
                mSpecialDrugAdapter.addData(it?.records ?: listOf())
            }
        }
    }

    override fun rightClick(v: View?) {
        super.rightClick(v)
        // Sends an empty entity and reloads the first page from the callback.
        mWyViewModel.refreshSpecialDrugs(SpecialDrugEntity()) {
            refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes back, so records added or edited in the other screens
        // appear.
        refresh()
    }

}
