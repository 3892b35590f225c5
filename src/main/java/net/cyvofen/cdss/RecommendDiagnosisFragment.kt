/*
 * Shows suspected diagnoses for a CDSS request in a list whose rows expand and collapse on tap.
 * The arguments carry a JSON CDSSArgsEntity and, optionally, an event key. initView() sets up the
 * title bar, the list and the search button, then requests diagnoses for the argument JSON. It
 * also sends a new request whenever a String is posted on LiveEventBus under the event key. Each
 * response replaces the adapter's list and expands its first item.
 */
package net.cyvofen.cdss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.base.http.utils.HomeNetUtils
import com.base.util.click
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener

import net.cyvofen.cdss.adapter.RecommedDiagnosisAdapter
import net.cyvofen.cdss.databinding.FragmentRecommendDiagnosisBinding
import net.cyvofen.cdss.entity.CDSSArgsEntity
import net.cyvofen.cdss.http.CDSSViewModel
import net.cyvofen.cdss.utils.DataConvertCenter

/**
 * 疑似诊断
 */
class RecommendDiagnosisFragment : BaseFragment() {

    companion object {

        fun args(json: String): RecommendDiagnosisFragment {
            return RecommendDiagnosisFragment().apply {
                arguments = Bundle().apply {
                    putString("json", json)
                }
            }
        }

        /**
         * Use this variant when another screen will post new request JSON on LiveEventBus under
         * eventKey; the other factory leaves mEventKey as an empty string.
         */
        fun args(json: String, eventKey: String): RecommendDiagnosisFragment {
            return RecommendDiagnosisFragment().apply {
                arguments = Bundle().apply {
                    putString("json", json)
                    putString("eventKey", eventKey)
                }
            }
        }

    }

    /**
     * Lazy because requireContext() needs an attached fragment; the inflated view is shown when
     * the list has no items.
     */
    val mRecommedDiagnosisAdapter by lazy {
        RecommedDiagnosisAdapter(childFragmentManager).apply {
            val emptyView =
                LayoutInflater.from(requireContext()).inflate(R.layout.item_no_data, null, false)
            emptyView.findViewById<TextView>(R.id.tvRemind).text = "暂无数据"
            setEmptyView(emptyView)
            // A tap flips that row's subShow flag and redraws the whole list, toggling its
            // expanded part.
            setOnItemClickListener { adapter, view, position ->
                LogUtils.d("onItemClick position : $position")
                val item = data[position]
                item.subShow = !item.subShow
                notifyDataSetChanged()
            }
        }
    }

    val cdssViewModel: CDSSViewModel by lazy {
        HomeNetUtils.getViewModel(this, CDSSViewModel::class.java)
    }

    val binding: FragmentRecommendDiagnosisBinding by viewBinding(FragmentRecommendDiagnosisBinding::bind)

    val mCDSSEntity by lazy {
        generateCDSSArgs(arguments?.getString("json") ?: "")
    }

    val mEventKey by lazy {
        arguments?.getString("eventKey") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_diagnosis
    }

    override fun initView(view: View) {
        binding.apply {
            BarUtils.addMarginTopEqualStatusBarHeight(titleBar)
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    // Back closes the whole host activity, not just this fragment.
                    activity?.finish()
                }

                override fun onTitleClick(v: View?) {
                }

                override fun onRightClick(v: View?) {
                }
            })
            recContent.adapter = mRecommedDiagnosisAdapter
            tvSearch.click {
                DataConvertCenter.start2SearchKnowledgeList(
                    etSearch.text.toString(),
                    childFragmentManager
                )
            }
        }
        // Each posted String is parsed the same way as the argument JSON, and its result replaces
        // the current list.
        LiveEventBus.get().with(mEventKey, String::class.java).observe(subscriptionLifecycleOwner, {
            val cdssArgsEntity = generateCDSSArgs(it)
            requestCDSS(cdssArgsEntity)
        })
        requestCDSS(mCDSSEntity)
    }

    private fun requestCDSS(mCDSSEntity: CDSSArgsEntity) {
        cdssViewModel.apply {
            diagnosis(mCDSSEntity) {
                LogUtils.d("suspectedDiagnosis it : $it")
                // A null response or null data keeps the current list; an empty list is still
                // passed on and clears it.
                val data = it?.data ?: return@diagnosis
                if (data.isNotEmpty()) {
                    // Only the first diagnosis starts expanded.
                    data[0].subShow = true
                }
                mRecommedDiagnosisAdapter.setList(data)
            }
        }
    }

    /**
     * Non-blank input is parsed by Gson into CDSSArgsEntity; blank input gives a fixed default
     * with 1 first, -1 last and nulls between.
     */
    private fun generateCDSSArgs(json: String): CDSSArgsEntity {
        if (json.isNotBlank()) {
            return GsonUtils.fromJson(json, CDSSArgsEntity::class.java)
        }
        return CDSSArgsEntity(
            1,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            -1
        )
    }

    override fun invalidate() {
    }

    override fun lazyLoad() {
    }

}
