/*
 * Lists knowledge sub-modules that are passed in as JSON. The companion args stores the JSON
 * string in the arguments bundle, and the lazy args property parses it into DataSubModule items on
 * first access. initView then attaches the adapter and hands it the list.
 */
package net.cyvofen.cdss.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import net.cyvofen.cdss.R
import net.cyvofen.cdss.adapter.KnowledgeContentAdapter
import net.cyvofen.cdss.databinding.FragmentKnowledgeContentBinding
import net.cyvofen.cdss.entity.DataSubModule

class KnowledgeContentFragment : BaseFragment(){

    companion object {
        fun args(
            json: String,
        ): KnowledgeContentFragment {
            val bundle = Bundle()
            val fragment = KnowledgeContentFragment()
            bundle.putString("json", json)
            fragment.arguments = bundle
            return fragment
        }
    }

    val binding by viewBinding<KnowledgeContentFragment, FragmentKnowledgeContentBinding>(FragmentKnowledgeContentBinding::bind)
    /**
     * Built lazily because requireContext needs the fragment to be attached. The inflated
     * placeholder, with its text set to a no-data message, is shown when the list is empty.
     */
    val mKnowledgeContentAdapter: KnowledgeContentAdapter by lazy {
        KnowledgeContentAdapter().apply {
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_no_data, null, false).apply {
                    findViewById<TextView>(R.id.tvRemind).text = "暂无数据"
                }
            setEmptyView(view)
        }
    }
    val args: ArrayList<DataSubModule> by lazy {
        val json = arguments?.getString("json") ?: ""
        // Blank or missing JSON yields an empty list, which makes the adapter show its empty view.
        if (json.isNotBlank()) {
            GsonUtils.fromJson<ArrayList<DataSubModule>>(json, object : TypeToken<ArrayList<DataSubModule>>() {}.type)
        } else {
            arrayListOf()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_knowledge_content
    }

    override fun invalidate() {

    }

    override fun initView(view: View) {
        binding.recContent.adapter = mKnowledgeContentAdapter
        // Reading args here triggers the one-time parse, and later reads reuse the same list.
        mKnowledgeContentAdapter.setList(args)
    }

    override fun lazyLoad() {

    }


}
