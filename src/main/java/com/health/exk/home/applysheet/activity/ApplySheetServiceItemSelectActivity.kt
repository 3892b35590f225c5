/*
 * Lets the user pick one service item for an apply sheet and return it to the caller as an
 * activity result. Category clicks and search-box edits both go through renderServiceItems. That
 * method either clears the list or asks the view model for up to PAGE_SIZE items matching the
 * keyword. Each request bumps a shared token and records the latest keyword, so callbacks from
 * older requests are dropped. Clicking an item that is not among the items passed in through the
 * intent finishes the page with that item as result extras.
 */
package com.health.exk.home.applysheet.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.bean.RecordList
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.applysheet.adapter.ApplySheetServiceCategoryAdapter
import com.health.exk.home.applysheet.adapter.ApplySheetServiceItemSelectAdapter
import com.health.exk.home.bean.ApplySheetServiceCategory
import com.health.exk.home.bean.ApplySheetServiceItem
import com.health.exk.home.databinding.HomeAtyApplySheetServiceItemSelectBinding
import com.health.exk.home.model.HomeViewModel
import java.io.Serializable

/**
 * 文件描述：申请单选择服务项目页面
 */
class ApplySheetServiceItemSelectActivity : BaseActivity() {

    private val binding by viewBinding<HomeAtyApplySheetServiceItemSelectBinding>()
    private val mViewModel: HomeViewModel by lazy { HomeNetUtils.getViewModel(this, HomeViewModel::class.java) }

    /**
     * The categories carry empty item lists. Only index 0 ever loads data; with no keyword, the
     * other two just show the empty view.
     */
    private val categoryList = listOf(
        ApplySheetServiceCategory("单项项目", emptyList()),
        ApplySheetServiceCategory("组合项目", emptyList()),
        ApplySheetServiceCategory("套餐项目", emptyList())
    )
    private var selectedCategoryIndex = 0
    /**
     * Items the caller already added, read once from the launching intent. A missing or
     * differently typed extra yields an empty list, so no item is blocked.
     */
    private val selectedItems: List<ApplySheetServiceItem> by lazy {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        intent?.getSerializableExtra(EXTRA_SELECTED_ITEMS) as? ArrayList<ApplySheetServiceItem> ?: emptyList()
    }
    /**
     * Incremented for every request. Together with latestKeyword, it lets a callback tell whether
     * it still belongs to the newest request.
     */
    private var requestToken = 0L
    private var latestKeyword = ""

    private val mCategoryAdapter by lazy {
        ApplySheetServiceCategoryAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectedCategoryIndex = position
                selectedIndex = position
                // Reuses the current search text, so switching category re-renders with whatever
                // keyword is typed. Any non-blank keyword hides the category list, so clicks
                // normally arrive with a blank one.
                renderServiceItems(binding.etSearch.text.toString().trim())
            }
        }
    }

    private val mItemAdapter by lazy {
        ApplySheetServiceItemSelectAdapter().apply {
            addedItems = selectedItems
            setEmptyView(createEmptyView("暂无治疗项目"))
            setOnItemClickListener { _, _, position ->
                val item = data.getOrNull(position) ?: return@setOnItemClickListener
                // Duplicates are judged by the item's matches method against the caller's list. A
                // match only shows a toast and keeps the page open.
                if (selectedItems.any { it.matches(item) }) {
                    ToastUtils.showShort("该项目已添加")
                    return@setOnItemClickListener
                }
                finishWithResult(item)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.home_aty_apply_sheet_service_item_select

    override fun initView() {
        binding.titleBar.setTitle("治疗项目")
        binding.rvCategories.adapter = mCategoryAdapter
        binding.rvCategories.layoutManager = LinearLayoutManager(this)
        binding.rvServiceItems.adapter = mItemAdapter
        binding.rvServiceItems.layoutManager = LinearLayoutManager(this)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                renderServiceItems(s?.toString().orEmpty().trim())
            }
        })
        // Returning true for search or done consumes the keyboard action. The search already runs
        // on every text change, so there is nothing left to trigger.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
        }
    }

    override fun initData() {
        mCategoryAdapter.setList(categoryList)
        mCategoryAdapter.selectedIndex = selectedCategoryIndex
        // Starts with a blank keyword, which with the default category index 0 loads the
        // unfiltered single-item list.
        renderServiceItems("")
    }

    /**
     * For example, a blank keyword with category 1 clears the list without a request, while the
     * keyword "abc" in any category requests "abc" and hides the categories.
     */
    private fun renderServiceItems(keyword: String) {
        latestKeyword = keyword
        updateCategoryVisibility(showCategory = keyword.isBlank())

        if (keyword.isBlank()) {
            if (selectedCategoryIndex == CATEGORY_SINGLE) {
                requestServiceItems("")
            } else {
                mItemAdapter.setList(emptyList())
                mItemAdapter.setEmptyView(createEmptyView("暂无治疗项目"))
            }
        } else {
            requestServiceItems(keyword)
        }
    }

    private fun updateCategoryVisibility(showCategory: Boolean) {
        if (showCategory) {
            binding.rvCategories.visible()
        } else {
            binding.rvCategories.gone()
        }
    }

    private fun requestServiceItems(keyword: String) {
        // This local copy is captured by both callbacks so each can compare its own number with
        // the field. With requests 3 and 4 in flight, a late reply to 3 sees the field at 4 and is
        // ignored.
        val requestToken = ++this.requestToken
        mItemAdapter.setEmptyView(createEmptyView("暂无治疗项目"))

        // Responses from outdated requests or keywords are ignored
        mViewModel.findApplySheetServiceItemList(keyword, 1, PAGE_SIZE,
            { data ->
                if (requestToken != this.requestToken || keyword != latestKeyword) return@findApplySheetServiceItemList
                renderRequestResult(data)
            },
            {
                // A failure of the current request clears the list, leaving only the empty view.
                if (requestToken != this.requestToken || keyword != latestKeyword) return@findApplySheetServiceItemList
                mItemAdapter.setList(emptyList())
            }
        )
    }

    private fun renderRequestResult(data: RecordList<ApplySheetServiceItem>) {
        mItemAdapter.setList(data.records)
    }

    private fun finishWithResult(item: ApplySheetServiceItem) {
        val intent = Intent().apply {
            // The whole item is sent along with its id, name and price as separate extras, so a
            // caller can read either form.
            putExtra(EXTRA_ITEM, item as Serializable)
            putExtra(EXTRA_ITEM_ID, item.serviceItemId)
            putExtra(EXTRA_ITEM_NAME, item.serviceName)
            putExtra(EXTRA_ITEM_PRICE, item.price)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun createEmptyView(text: String) = ItemNoDataBinding.inflate(layoutInflater).apply {
        tvRemind.text = text
    }.root

    companion object {
        const val EXTRA_ITEM = "item"
        const val EXTRA_ITEM_ID = "itemId"
        const val EXTRA_ITEM_NAME = "itemName"
        const val EXTRA_ITEM_PRICE = "itemPrice"
        const val EXTRA_SELECTED_ITEMS = "selectedItems"

        private const val CATEGORY_SINGLE = 0
        /**
         * Only page 1 is ever requested, so at most this many items are shown.
         */
        private const val PAGE_SIZE = 1000
    }
}
