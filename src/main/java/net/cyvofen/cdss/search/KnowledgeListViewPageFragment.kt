/*
 * Shows search results as a tab strip over a pager with one KnowledgeListItemFragment per
 * category. initView reads the keyword argument, builds one child per DataConvertCenter.titlesTemp
 * entry and loads them into the pager. The search button sends the typed text to every child and
 * calls requestData on each. Counts arriving on the LIVE_KEY_ITEM_NUM bus rewrite the matching tab
 * title and post to handler, which redraws the tabs. Create it through args so the keyword reaches
 * initView.
 */
package net.cyvofen.cdss.search

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseFragment
import com.base.bus.LiveEventBus
import com.base.util.click
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import net.cyvofen.cdss.R
import net.cyvofen.cdss.adapter.FragmentViewPagerAdapter
import net.cyvofen.cdss.databinding.FragmentKnowledgeListViewPageBinding
import net.cyvofen.cdss.entity.CDSSKnowledgeItemNumEntity
import net.cyvofen.cdss.utils.CDSSConfig
import net.cyvofen.cdss.utils.DataConvertCenter

class KnowledgeListViewPageFragment : BaseFragment() {
    val binding by viewBinding(FragmentKnowledgeListViewPageBinding::bind)

    /**
     * Indexed by the same position as titlesTemp and fragments, so its order and count of 12 must
     * match titlesTemp or the observer labels the wrong tab or goes out of range.
     */
    val titles: ArrayList<String> = arrayListOf("综合", "疾病", "药品", "检验", "检查", "手术", "护理", "法律法规", "文献", "临床路径", "用血","膳⻝健康")

    /**
     * Only the initial query; later searches pass the edited text straight to the children and
     * leave this unchanged.
     */
    var keyword = ""

    val fragments = arrayListOf<KnowledgeListItemFragment>()

    // Redraws the tab titles; the observer below coalesces updates into a single message
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Handler() binds to the looper of the thread that builds the fragment, which must be
            // the main thread because this touches views.
            binding.loadTabLayout(titles)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_knowledge_list_view_page
    }

    override fun initView(view: View) {
        keyword = arguments?.getString("keyword") ?: ""
        binding.etSearch.setText(keyword)
        binding.tvSearch.click {
            val s = binding.etSearch.text.toString()
            fragments.forEach {
                it.keyword = s
                it.requestData()
            }
        }

        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)

        // On phone the left button closes the host activity; otherwise the back view is removed.
        if (CDSSConfig.isPhone) {
            binding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View?) {
                    activity?.finish()
                }

                override fun onTitleClick(v: View?) {

                }

                override fun onRightClick(v: View?) {

                }
            })
        } else {
            binding.titleBar.removeView(binding.titleBar.leftView)
        }

        //加载数量
        LiveEventBus
            .get()
            .with(LIVE_KEY_ITEM_NUM, CDSSKnowledgeItemNumEntity::class.java)
            .observe(this) {
                // The base label always comes from titlesTemp, so a new count replaces the old one
                // instead of appending. For example, num 5 at a position gives "label(5)", and a
                // later 0 restores "label".
                val raw = DataConvertCenter.titlesTemp[it.position]
                if (it.num > 0.toLong()) {
                    titles[it.position] = "$raw(${it.num})"
                } else {
                    titles[it.position] = "$raw"
                }
                // Dropping pending messages first means a burst of counts causes one redraw, which
                // reads the latest titles.
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessage(1)
            }

        // Each child gets the initial keyword and its index as position, in titlesTemp order.
        DataConvertCenter.titlesTemp.forEachIndexed { index, s ->
            fragments.add(KnowledgeListItemFragment.args(keyword, index))
        }

        binding.load(fragments)
    }

    override fun lazyLoad() {
    }

    private fun FragmentKnowledgeListViewPageBinding.load(fragments: List<BaseFragment>) {
        val adapter =
            FragmentViewPagerAdapter(childFragmentManager, fragments)

        vpContent.adapter = adapter
        adapter.notifyDataSetChanged()
        // A limit equal to the child count keeps every tab alive, so all children receive searches
        // and report counts.
        vpContent.setOffscreenPageLimit(fragments.size)
        vpContent.currentItem = 0
    }

    private fun FragmentKnowledgeListViewPageBinding.loadTabLayout(fragmentTitles: List<String>) {
        tabLayout.setViewPager(vpContent, fragmentTitles.toTypedArray())
        tabLayout.notifyDataSetChanged()
        tabLayout.invalidate()
    }

    override fun invalidate() {
    }

    fun search() {

    }

    companion object {
        fun args(keyword: String): KnowledgeListViewPageFragment {
            val args = Bundle()
            val fragment = KnowledgeListViewPageFragment()
            args.putString("keyword", keyword)
            fragment.arguments = args
            return fragment
        }

        /**
         * Payload is a CDSSKnowledgeItemNumEntity carrying position and num.
         */
        const val LIVE_KEY_ITEM_NUM = "LIVE_KEY_ITEM_NUM"
    }
}
