/*
 * Shows knowledge-base search results in a paged list and opens a tapped result's detail page in a
 * web screen. The search text starts from the fragment's key argument and is re-read from the
 * search field on every query. An editor action resets to page 1 before querying. Each result
 * either replaces or appends to the adapter depending on the page number, and finishSmart then
 * runs. A tapped item first fetches its detail URL through the view model and only then routes to
 * the web activity.
 */
package com.health.exk.home.v2.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.base.http.utils.HomeNetUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.health.commonlibrary.databinding.ItemNoDataBinding
import com.health.exk.home.R
import com.health.exk.home.databinding.FragmentKnowledgeInsideBinding
import com.health.exk.home.model.HomeViewModel
import com.health.exk.home.v2.adapter.KnowledgeInsideAdapter
import com.hjq.bar.OnTitleBarListener

/**
 * 知识库搜索结果页。
 */
class KnowledgeInsideFragment : SmartRecFragment() {
    /**
     * Obtained through HomeNetUtils and cast to HomeViewModel on first access.
     */
    private val homeViewModel: HomeViewModel by lazy {
        HomeNetUtils.getViewModel(this, HomeViewModel::class.java) as HomeViewModel
    }

    private val binding: FragmentKnowledgeInsideBinding by viewBinding(
        FragmentKnowledgeInsideBinding::bind
    )

    /**
     * Built on first access in initView; the empty view shows "暂无记录" whenever the list has no
     * items.
     */
    private val adapter by lazy {
        KnowledgeInsideAdapter().apply {
            val emptyBinding = ItemNoDataBinding.inflate(layoutInflater)
            emptyBinding.tvRemind.text = "暂无记录"
            setEmptyView(emptyBinding.root)
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) ?: return@setOnItemClickListener
                val id = item.safeId
                // A blank id shows a toast instead, so no detail request is sent with an empty id.
                if (id.isBlank()) {
                    ToastUtils.showShort("未获取到详情ID")
                    return@setOnItemClickListener
                }
                // Navigation happens only inside the callback, once the view model supplies a
                // detail URL; the route gets that URL plus a fixed title and a flag to show the
                // title bar.
                homeViewModel.queryKnowledgeInsideDetail(id) { detailUrl ->
                    ARouter.getInstance()
                        .build("/com/health/exk/home/aty/WebActivity")
                        .withString("url", detailUrl)
                        .withString("title", "知识库")
                        .withBoolean("showTitle", true)
                        .navigation()
                }
            }
        }
    }

    /**
     * Read once from arguments; a missing argument falls back to the empty default.
     */
    private val requestKey by lazy {
        arguments?.getString(ARG_KEY) ?: DEFAULT_KEY
    }
    /**
     * Last key sent to the view model; query rewrites it from the search field each time.
     */
    private var searchKey: String = DEFAULT_KEY

    override fun getLayoutId(): Int = R.layout.fragment_knowledge_inside

    override fun initView(view: View) {
        binding.titleBar.run { BarUtils.addMarginTopEqualStatusBarHeight(this) }
        binding.titleBar.title = "知识库"
        binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View) {
                activity?.finish()
            }

            override fun onRightClick(v: View) = Unit
            override fun onTitleClick(v: View) = Unit
        })

        // query reads the field, not requestKey, so prefilling the field is what makes it search
        // the passed key.
        binding.etSearch.setText(requestKey)
        searchKey = requestKey
        binding.recList.adapter = adapter
        binding.recList.setHasFixedSize(true)

        // Any editor action restarts the search from the first page
        binding.etSearch.setOnEditorActionListener { v, _, _ ->
            searchKey = v.text?.toString()?.trim().orEmpty().ifBlank { DEFAULT_KEY }
            // Resetting to 1 makes query replace the list rather than append to it.
            pageNo = 1
            query()
            true
        }
        super.initView(view)
    }

    override fun query() {
        // Trims the field text, so "  diet " becomes "diet"; a blank field becomes the empty
        // default.
        searchKey = binding.etSearch.text?.toString()?.trim().orEmpty().ifBlank { DEFAULT_KEY }
        homeViewModel.queryKnowledgeInside(
            page = pageNo,
            pageSize = DEFAULT_PAGE_SIZE,
            key = searchKey
        ) {
            val records = it?.safeRows.orEmpty()
            // Page 1 replaces the list and later pages append: with a page size of 8, two full
            // pages leave 16 items.
            if (pageNo > 1) {
                adapter.addData(records)
            } else {
                adapter.setList(records)
            }
            finishSmart()
        }
    }

    override fun invalidate() {}

    override fun lazyLoad() {}

    companion object {
        /**
         * Stores key under ARG_KEY so requestKey can read it back when it is first used.
         */
        fun instance(key: String = DEFAULT_KEY): KnowledgeInsideFragment {
            return KnowledgeInsideFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY, key)
                }
            }
        }

        private const val ARG_KEY = "key"

        private const val DEFAULT_KEY = ""
        private const val DEFAULT_PAGE_SIZE = 8
    }
}
