/*
 * Shows one page-able tab of knowledge-base search results. initView reads the keyword, fires the
 * first request and wires the refresh layout so that pull-to-refresh and load-more adjust pageNo
 * and call requestData. requestData turns the tab position into a type code and asks CDSSViewModel
 * for that page. On page 1 it replaces the list and broadcasts the total; on later pages it
 * appends. Clicks on an item route by kl_type to a web page, a knowledge detail or nothing.
 */
package net.cyvofen.cdss.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import net.cyvofen.cdss.R
import net.cyvofen.cdss.adapter.KnowledgeSearchListAdapter
import net.cyvofen.cdss.databinding.FragmentKnowledgeListItemBinding
import net.cyvofen.cdss.entity.CDSSKnowledgeItemNumEntity
import net.cyvofen.cdss.http.CDSSViewModel
import net.cyvofen.cdss.utils.DataConvertCenter

class KnowledgeListItemFragment : BaseFragment() {

    val binding: FragmentKnowledgeListItemBinding by viewBinding()
    val cdssViewModel: CDSSViewModel by lazy {
        // Built on first access with activity!!, so that access must happen while the fragment is
        // attached to an activity, or it throws.
        HomeNetUtils.getViewModel(activity!!, CDSSViewModel::class.java)
    }
    /**
     * One-based page cursor shared by the refresh listener, the load-more listener and
     * requestData's result callback.
     */
    private var pageNo = 1
    val mKnowledgeSearchListAdapter by lazy {
        KnowledgeSearchListAdapter().apply {
            val itemView =
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_no_data, null, false)
            itemView.findViewById<TextView>(R.id.tvRemind).text = "暂无数据"
            setEmptyView(itemView)
            // Types "12", "13" and "7" open lawUrl in a web detail, type "8" does nothing, and any
            // other type opens the knowledge detail by id.
            setOnItemClickListener { _, _, position ->
                data[position].let {
                    //类型 8 不跳转
                    if (it.kl_type.equals("8")) return@let
                    //类型 12、13、7 打开网页详情
                    if (it.kl_type.equals("12")
                        || it.kl_type.equals("13")
                        || it.kl_type.equals("7")) {
                        // A null or blank lawUrl only logs an error, so the click does nothing
                        // visible.
                        it.lawUrl?.takeIf { url -> !url.isNullOrBlank() }?.let { url ->
                            DataConvertCenter.start2WebDetail(url, it.name?:"", childFragmentManager)
                        } ?: kotlin.run {
                            LogUtils.e("${it.name} lawUrl is null")
                        }
                        return@let
                    }
                    //其他类型打开知识库详情
                    DataConvertCenter.start2KnowledgeDetail(
                        it.kl_type ?: "",
                        it.id.toString(),
                        requireActivity().supportFragmentManager
                    )
                }
            }
        }
    }
    /**
     * Falls back to -1 when no arguments were set, and requestData would then send "-1" as the
     * type.
     */
    val position by lazy { arguments?.getInt("position") ?: -1 }
    var keyword: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_knowledge_list_item
    }

    companion object {
        /**
         * Factory that stores keyword and position in the arguments, where initView and position
         * read them back.
         */
        fun args(keyword: String, position: Int) = KnowledgeListItemFragment().also {
            val bundle = Bundle()
            bundle.putString("keyword", keyword)
            bundle.putInt("position", position)
            it.arguments = bundle
        }
    }

    override fun initView(view: View) {
        keyword = arguments?.getString("keyword") ?: ""
        requestData()
        binding.recItem.adapter = mKnowledgeSearchListAdapter

        val refreshHeader = MaterialHeader(requireContext()).setShowBezierWave(false)
        binding.smartRefreshLayout.setRefreshHeader(refreshHeader)

        val refreshFooter = BallPulseFooter(requireContext()).setAnimatingColor(
            ResourcesCompat.getColor(resources, R.color.main_blue, null)
        )
        binding.smartRefreshLayout.setRefreshFooter(refreshFooter)
        // Load-more stays off while the results do not fill the screen.
        binding.smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before requestData so that the response replaces the list instead of
                // appending to it.
                pageNo = 1
                requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo += 1
                requestData()
            }
        })
    }

    fun requestData() {
        // Tab positions 10 and 11 map to type codes "12" and "13"; any other position is sent as
        // its own number, for example 3 becomes "3".
        cdssViewModel.knowledgeSearchList(
            if (position == 10) "12" else if (position == 11) "13" else position.toString(),
            keyword,
            pageNo
        ) { entity ->
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .finishLoadMore()
            // A null entity leaves the list and the refresh state as they are.
            entity?.let {
                if (pageNo == 1) {
                    // The total is posted only for page 1, tagged with this tab's position, so a
                    // listener can show the count for each tab.
                    LiveEventBus.get()
                        .with("LIVE_KEY_ITEM_NUM")
                        .post(CDSSKnowledgeItemNumEntity(position, it.data.total))
                    mKnowledgeSearchListAdapter.setList(it.data.data)
                } else {
                    mKnowledgeSearchListAdapter.addData(it.data.data)
                }
            }
        }
    }

    override fun lazyLoad() {
    }

    override fun invalidate() {
    }
}
