/*
 * Shows a paged, searchable list of DrugstoreThirdpartyEntity records loaded through WyViewModel,
 * with pull-to-refresh, load-more, and per-row edit and delete actions. Every full reload goes
 * through refresh, which resets page to 1 and calls query(true) so the adapter list is replaced.
 * Load-more raises page and calls query(false) so the results are appended instead. The fields
 * page, searchKey and count are shared between these callbacks and the result handler in query.
 * Reloads start from initView, onResume, the keyboard search action and a successful delete.
 */
package com.health.exk.personal.aty

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.StatusDialog
import com.base.util.click
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.health.commonlibrary.bean.DrugstoreThirdpartyEntity
import com.health.commonlibrary.widget.CommonDialog
import com.health.commonlibrary.net.WyViewModel
import com.health.exk.personal.R
import com.health.exk.personal.adapter.DrugstoreThirdpartyAdapter
import com.health.exk.personal.databinding.ActivityDrugstoreThirdpartyBinding
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.footer.BallPulseFooter

class DrugstoreThirdpartyActivity : BaseActivity() {
    val binding by viewBinding(ActivityDrugstoreThirdpartyBinding::bind)
    override fun getLayoutId(): Int {
        return R.layout.activity_drugstore_thirdparty
    }

    override fun addMarginTopEqualStatusBarHeight(): Boolean {
        return false
    }

    override fun initData() {


    }

    override fun initView() {
        binding.recContent.adapter=mAdapter
        binding.recContent.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL))
        val header = MaterialHeader(this).setShowBezierWave(false)
        binding.refreshLayout.setRefreshHeader(header)
        // The footer colour comes from the home module's resources, not this module's R.
        binding.refreshLayout.setRefreshFooter(BallPulseFooter(this).setAnimatingColor(ResourcesCompat.getColor(resources, com.health.exk.home.R.color.main_blue, null)))
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            query(false)
        }
        // Load-more does not trigger while the rows do not fill the screen, so a short first page
        // cannot request page 2.
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.btnAdd.click {
            startActivity(Intent(this,DrugstoreThirdpartyEditActivity::class.java))
        }
        binding.btnBatchAdd.click {
            startActivity(Intent(this,DrugstoreThirdpartyBatchAddActivity::class.java))
        }
        // Only the search IME action is consumed; returning false for other actions leaves them to
        // the default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The key is trimmed, so input of only spaces becomes empty and query later sends
                // it as null.
                searchKey = binding.etSearch.text.toString().trim()
                refresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        refresh()
    }
    /**
     * Page numbers start at 1, and each request asks for size rows, so load-more after the first
     * page requests rows 11 to 20.
     */
    private var page = 1
    private val size = 10
    private var searchKey = ""
    /**
     * Holds the count field of the first record in the latest non-empty response, for example 35
     * if that record reports 35.
     */
    private var count = 0
    private fun refresh() {
        page = 1
        query(true)
    }
    internal val mWyViewModel: WyViewModel by lazy {
        HomeNetUtils.getViewModel(this, WyViewModel::class.java)
    }
    private fun query(isRefresh: Boolean) {
        val params = DrugstoreThirdpartyEntity()
        params.pageNo = page
        params.pageSize = size
        // An empty key is sent as null rather than as an empty string.
        params.searchKey = if (searchKey.isEmpty()) null else searchKey

        mWyViewModel.listDrugstoreThirdparty(params) {
            // Both indicators are finished on every result, whichever gesture started the query,
            // so neither keeps spinning.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (isRefresh) {
                // A null response or null records counts as an empty list, so a refresh clears the
                // rows and a load-more adds nothing.
                mAdapter?.setList(it?.records ?: listOf())
            } else {
                mAdapter?.addData(it?.records ?: listOf())
            }
            it?.records?.firstOrNull()?.count?.let {
                count = it
            }
        }
    }

    private val mAdapter: DrugstoreThirdpartyAdapter by lazy {
        DrugstoreThirdpartyAdapter().apply {
            // Only taps on these two ids reach the child-click listener below.
            this.addChildClickViewIds(R.id.tvMenuDelete,R.id.tvMenuEdit)
            this.setOnItemChildClickListener(object:
                OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The row entity is looked up by adapter position at tap time.
                    val temp = this@apply.data[position] as DrugstoreThirdpartyEntity
                    when (view.id) {
                        R.id.tvMenuDelete -> {
                            var dialog = CommonDialog(
                                this@DrugstoreThirdpartyActivity,
                                "\u63d0\u793a",
                                "\u786e\u5b9a\u5220\u9664\u6b64\u836f\u4f01/\u836f\u5e97\u5417?",
                                "\u786e\u5b9a",
                                "\u53d6\u6d88",
                                10
                            )
                            dialog.setOnClickListener(object :
                                CommonDialog.ClickListenerInterface {
                                override fun doConfirm() {
                                    mWyViewModel.deleteDrugstoreThirdparty(temp){
                                        // Comparing with true treats null as failure; in that case
                                        // the dialog stays open and the list is unchanged.
                                        if(it == true){
                                            StatusDialog.success("\u5220\u9664\u6210\u529f"){
                                                // The reload from page 1 runs inside the success
                                                // dialog's callback, and the confirm dialog is
                                                // closed there too.
                                                refresh()
                                                dialog.dismiss()

                                            }
                                        }
                                    }
                                }

                                override fun doCancel() {
                                    dialog.dismiss()
                                }
                            })
                            dialog.show()

                        }
                        R.id.tvMenuEdit -> {
                            var intent= Intent(
                                this@DrugstoreThirdpartyActivity,
                                DrugstoreThirdpartyEditActivity::class.java
                            )
                            // The edit screen gets this row's id and codes; the add button opens
                            // the same screen with no extras.
                            intent.putExtra("id",temp.id)
                            intent.putExtra("thirdCode",temp.thirdCode)
                            intent.putExtra("thirdName",temp.thirdName)
                            intent.putExtra("thirdParentCode",temp.thirdParentCode)
                            startActivity(intent)
                        }
                    }
                }
            })
            // This view appears whenever the adapter list is empty, for example after a search
            // with no matches.
            val emptyView = LayoutInflater.from(this@DrugstoreThirdpartyActivity).inflate(R.layout.item_no_data, null, false)
            emptyView.findViewById<TextView>(R.id.tvRemind).text = "\u6682\u65e0\u6570\u636e"
            this.setEmptyView(emptyView)
        }


    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume shows changes made in the edit or batch-add screens, but it
        // also drops any pages appended by load-more.
        refresh()
    }
}
