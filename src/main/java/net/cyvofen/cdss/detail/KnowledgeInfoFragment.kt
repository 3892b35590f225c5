/*
 * Shows a knowledge entry passed in as JSON, with a list of mapping tabs above a ViewPager of
 * KnowledgeContentFragment pages. There is one page per mapping, or a single page when there are
 * no mappings. Tapping a mapping and swiping the pager keep each other in step through the
 * adapter's selectIndex. Instances come from the companion args(json), which stores the JSON under
 * "json" for the lazy args property to parse.
 */
package net.cyvofen.cdss.detail

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.util.trueVisible
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import net.cyvofen.cdss.R
import net.cyvofen.cdss.adapter.FragmentViewPagerAdapter
import net.cyvofen.cdss.adapter.KnowledgeInfoMappingAdapter
import net.cyvofen.cdss.databinding.FragmentKnowledgeInfoBinding
import net.cyvofen.cdss.entity.CDSSKnowledgeInfoArgsEntity

class KnowledgeInfoFragment : BaseFragment() {

    val binding: FragmentKnowledgeInfoBinding by viewBinding(FragmentKnowledgeInfoBinding::bind)
    override fun getLayoutId() = R.layout.fragment_knowledge_info

    /**
     * A missing or blank "json" argument yields a default-constructed entity instead of parsing.
     */
    val args : CDSSKnowledgeInfoArgsEntity by lazy {
        arguments?.getString("json")?.let {
            if(it.isNotBlank()){
                GsonUtils.fromJson(it,CDSSKnowledgeInfoArgsEntity::class.java)
            }else
                CDSSKnowledgeInfoArgsEntity()
        }?:CDSSKnowledgeInfoArgsEntity()
    }

    override fun initView(view: View) {

        LogUtils.d("args : $args")
        binding.recMapping.adapter=mKnowledgeInfoMappingAdapter
        mKnowledgeInfoMappingAdapter.setList(args.mappings)
        // The mapping list is shown only when there is at least one mapping.
        binding.recMapping.trueVisible(CollectionUtils.isNotEmpty(args.mappings))
        val origin = ArrayList<BaseFragment>()
        LogUtils.d("args.contents : ${args.contents}")
        // With no mappings, exactly one page is built, from contents[0] or from an empty list if
        // contents is empty.
        if(CollectionUtils.isEmpty(args.mappings)){
            //内容没有按照分类的不用分tab加载
            val json = GsonUtils.toJson(if(args.contents.isNotEmpty()) args.contents[0] else ArrayList<Any>())
            origin.add(KnowledgeContentFragment.args(json))
        }else{
            //内容按照分类来加载
            args.mappings.forEachIndexed { index, s ->
                val json = GsonUtils.toJson(if(args.contents.size>index) args.contents[index]else ArrayList<Any>())
                origin.add(KnowledgeContentFragment.args(json))
            }
        }
        binding.load(origin)
    }


    private fun FragmentKnowledgeInfoBinding.load(fragments: List<BaseFragment>) {

        FragmentViewPagerAdapter(childFragmentManager, fragments).also {
            vp.adapter = it
            it.notifyDataSetChanged()
        }
        // Keeps every page alive off screen so switching tabs does not rebuild them, with at least
        // 1 even for an empty list.
        vp.offscreenPageLimit = if (fragments.size == 0) 1 else fragments.size
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping highlights the mapping at the same index, mirroring the click listener
            // below.
            override fun onPageSelected(position: Int) {
                mKnowledgeInfoMappingAdapter.selectIndex = position
                mKnowledgeInfoMappingAdapter.notifyDataSetChanged()
            }

        })
        vp.setCurrentItem(0)

    }

    companion object{
        fun args(json : String) : KnowledgeInfoFragment{
            val bundle = Bundle()
            val fragment = KnowledgeInfoFragment()
            bundle.putString("json",json)
            fragment.arguments=bundle
            return fragment
        }
    }

    /**
     * A click selects that mapping and moves the pager to the same position, which relies on
     * initView building one page per mapping.
     */
    val mKnowledgeInfoMappingAdapter : KnowledgeInfoMappingAdapter by lazy {
        KnowledgeInfoMappingAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                selectIndex = position
                binding.vp.setCurrentItem(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun invalidate() {

    }

    override fun lazyLoad() {

    }

}
