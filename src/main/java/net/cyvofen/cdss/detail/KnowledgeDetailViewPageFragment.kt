/*
 * Shows the detail of one knowledge item as swipeable pages. The arguments carry a JSON string
 * that becomes the request type and id. The view model's detail callback gives the raw response
 * text, which sets the title bar. A converter picked by the request type splits that response into
 * three parallel lists. One KnowledgeInfoFragment page is built per title, or a single page when
 * there are no titles, and the pages go into the ViewPager and its tab strip.
 */
package net.cyvofen.cdss.detail

import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.http.utils.HomeNetUtils
import com.base.util.gone
import com.base.util.visible
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.OnTitleBarListener
import net.cyvofen.cdss.R
import net.cyvofen.cdss.adapter.FragmentViewPagerAdapter
import net.cyvofen.cdss.databinding.FragmentKnowledgeViewPageBinding
import net.cyvofen.cdss.entity.CDSSKnowledgeArgsEntity
import net.cyvofen.cdss.entity.CDSSKnowledgeInfoArgsEntity
import net.cyvofen.cdss.entity.DataSubModule
import net.cyvofen.cdss.http.CDSSViewModel
import net.cyvofen.cdss.utils.CDSSConfig
import net.cyvofen.cdss.utils.DataConvertCenter
import org.json.JSONObject

class KnowledgeDetailViewPageFragment: BaseFragment() {

    val binding: FragmentKnowledgeViewPageBinding by viewBinding(FragmentKnowledgeViewPageBinding::bind)

    /**
     * Parsed once, on first access in initView. A missing or empty "json" argument gives a default
     * entity instead of parsing.
     */
    val argsEntity by lazy {
        val json = arguments?.getString("json") ?: ""
        if(json.isEmpty()) CDSSKnowledgeArgsEntity() else GsonUtils.fromJson(json, CDSSKnowledgeArgsEntity::class.java)
    }

    /**
     * The `as` cast throws if the host activity is not a ComponentActivity. It also throws if the
     * fragment is detached when this is first read.
     */
    val cdssViewModel: CDSSViewModel by lazy {
        HomeNetUtils.getViewModel(activity as ComponentActivity, CDSSViewModel::class.java)
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_knowledge_view_page

    override fun initView(view: View) {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)

        // Only phones get a back action on the left button, and it closes the whole activity. On
        // other devices the left view is removed from the title bar.
        if (CDSSConfig.isPhone) {
            // 左侧，返回键
            binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(view: View?) {
                    activity?.finish()
                }

                override fun onRightClick(view: View?) {
                }

                override fun onTitleClick(view: View?) {
                }
            })
        } else {
            binding.titleBar.removeView(binding.titleBar.leftView)
        }

        // A null response skips the block, so no pages are loaded and the pager stays empty.
        cdssViewModel.detail(argsEntity.klType, argsEntity.id) {
            val titles = arrayListOf<String>()
            val subTitles = arrayListOf<ArrayList<String>>()
            val subContent = arrayListOf<ArrayList<ArrayList<DataSubModule>>>()
            it?.let {content ->
                try {
                    val contentJson = JSONObject(content)
                    // The response must hold a "data" object, or the cast throws. Any such failure
                    // is only logged, so the pager is never filled. "title" is optional and leaves
                    // the bar's title unchanged when absent.
                    val contentInfoJson = contentJson.get("data") as JSONObject
                    if (contentInfoJson.has("title")) { // 顶部标题
                        val title = contentInfoJson.get("title").toString()
                        binding.titleBar.setTitle(title)
                    }
                    // The lists are filled in place. Index i of subTitles and subContent belongs
                    // to titles[i].
                    DataConvertCenter.get(argsEntity.klType).convert(titles, subTitles, subContent, contentJson)
                    loadSubFragments(titles, subTitles, subContent)
                } catch (ex: Exception) {
                    LogUtils.e("ex : ${ex.message}")
                }

            }
        }
    }

    private fun loadSubFragments(titles: ArrayList<String>, subTitles: ArrayList<ArrayList<String>>, subContent: ArrayList<ArrayList<ArrayList<DataSubModule>>>) {

        val fragments = arrayListOf<BaseFragment>()
        val defaultSubTitles = arrayListOf<String>()
        val defaultSubContent = arrayListOf(arrayListOf<DataSubModule>())

        // With no titles there is a single page and, in load, no tabs. For example, empty titles
        // and subTitles with one content list give a page with no subtitles and subContent[0]. If
        // all three lists are empty, the page gets a default entity.
        if (titles.isEmpty()) {
            var cdssKnowledgeInfoArgsEntity = CDSSKnowledgeInfoArgsEntity()
            if (subTitles.isEmpty()) {
                if (subContent.isNotEmpty()) {
                    cdssKnowledgeInfoArgsEntity = CDSSKnowledgeInfoArgsEntity(defaultSubTitles, subContent[0])
                }
            } else {
                cdssKnowledgeInfoArgsEntity = CDSSKnowledgeInfoArgsEntity(subTitles[0], subContent[0])
            }
            // Each page gets its data as a JSON string rather than as objects.
            fragments.add(KnowledgeInfoFragment.args(GsonUtils.toJson(cdssKnowledgeInfoArgsEntity)))
        } else {
            titles.forEachIndexed { index, _ ->
                val subTitle = if (subTitles.size > index) subTitles[index] else arrayListOf()
                val subContent = if (subContent.size > index) subContent[index] else arrayListOf()
                val cdssKnowledgeInfoArgsEntity = CDSSKnowledgeInfoArgsEntity(subTitle, subContent)
                LogUtils.d("cdssKnowledgeInfoArgsEntity : $cdssKnowledgeInfoArgsEntity")
                fragments.add(KnowledgeInfoFragment.args(GsonUtils.toJson(cdssKnowledgeInfoArgsEntity)))
            }
        }

        load(binding, fragments, titles)
    }

    private fun load(binding: FragmentKnowledgeViewPageBinding, fragments: List<BaseFragment>, fragmentTitles: List<String>) {
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragments)
        binding.vpContent.adapter = adapter
        // An empty title list hides the tab strip, which matches the single-page case above.
        if (fragmentTitles.isEmpty()) {
            binding.tabLayout.gone()
        } else {
            binding.tabLayout.visible()
            binding.tabLayout.setViewPager(binding.vpContent, fragmentTitles.toTypedArray())
        }
        adapter.notifyDataSetChanged()
        // The limit equals the page count, so every page stays created while swiping. One page
        // gives a limit of 1.
        binding.vpContent.setOffscreenPageLimit(fragments.size)
        binding.vpContent.setCurrentItem(0)

    }

    override fun invalidate() {
    }

    override fun lazyLoad() {
    }


    companion object {
        /**
         * Stores the JSON under "json", the key argsEntity reads.
         */
        fun args(json: String): KnowledgeDetailViewPageFragment {
            val fragment = KnowledgeDetailViewPageFragment()
            val args = Bundle()
            args.putString("json", json)
            fragment.arguments = args
            return fragment
        }
    }
}
