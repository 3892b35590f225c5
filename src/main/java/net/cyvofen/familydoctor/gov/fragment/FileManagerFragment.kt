/*
 * Builds a three-tab document screen with a search box. fillTitles and fillContents give the base
 * class the tab labels and three FileManagerSubFragment pages. Typing in the search field asks
 * GovModel to search, and afterSearchKey puts successful results into a separate list that is
 * shown only while the field has text. An "afterUpdateFolder" event moves the pager to the second
 * tab. Each call of switchSelectStatus with position 0, other than the very first call, reloads
 * the first page three seconds later.
 */
package net.cyvofen.familydoctor.gov.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.mvrx.UniqueOnly
import com.base.bus.LiveEventBus
import com.health.commonlibrary.utils.MavericksViewModelUtils
import com.hjq.bar.OnTitleBarListener

import net.cyvofen.familydoctor.R
import net.cyvofen.familydoctor.gov.adapter.FileManageAdapter
import net.cyvofen.familydoctor.gov.model.GovModel
import net.cyvofen.familydoctor.gov.model.GovState

class FileManagerFragment : BaseSwitchTitleFragment() {

    companion object {
        /**
         * Stores the position in the arguments under ARG_PARAM1.
         */
        fun newInstance(position: Int): FileManagerFragment {
            val fragment = FileManagerFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, position)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_PARAM1 = "ARG_PARAM1"
    }

    /**
     * Titles are added in the same order as the pages in fillContents, so title index n labels
     * page n.
     */
    override fun fillTitles() {
        fragmentTitles.add("最近访问")
        fragmentTitles.add("我的文件")
        fragmentTitles.add("共享文件")
    }

    override fun fillContents() {
        // Subscribes to search results before the watcher below can start a search.
        afterSearchKey()
        // Observed with this fragment as lifecycle owner; any posted string moves the pager to
        // index 1, the "我的文件" tab.
        LiveEventBus.get().with("afterUpdateFolder", String::class.java).observe(this) {
            viewBinding.vpCharts.currentItem = 1
        }
        searchAdapter = FileManageAdapter()
        searchAdapter.setList(arrayListOf())
        // Shown when the result list is empty, with its reminder text blanked.
        searchAdapter.setEmptyView(LayoutInflater.from(requireContext()).inflate(
            R.layout.item_no_data,null,false
        ).apply {
            findViewById<TextView>(R.id.tvRemind).text = ""
        })
        viewBinding.recSearch.adapter = searchAdapter
        viewBinding.recSearch.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                activity?.finish()
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View) {
            }
        })
        viewBinding.llSearch.visibility = View.VISIBLE
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty key only hides the list and does not clear it, so old results show again
            // until the next search replaces them.
            override fun afterTextChanged(s: Editable?) {
                val key = s.toString()
                if (TextUtils.isEmpty(key)) {
                    viewBinding.recSearch.visibility = View.GONE
                } else {
                    govModel.searchFile(key)
                    viewBinding.recSearch.visibility = View.VISIBLE
                }
            }

        })
        fragments.add(FileManagerSubFragment.newInstance(0))
        fragments.add(FileManagerSubFragment.newInstance(1))
        fragments.add(FileManagerSubFragment.newInstance(2))
    }

    override fun fillPageTitle(): String {
        return "文档管理"
    }


    override fun switchSelectStatus(position: Int) {
        super.switchSelectStatus(position)
        // The count check skips the first call. A first onResume runs with count 0, so nothing is
        // scheduled and the count becomes 1. A later call with 0 posts refresh0 on the title bar
        // after 3000 ms.
        if (position == 0 && switchCount != 0) {
            viewBinding.titleBar.postDelayed({
                refresh0()
            }, 3000)
        }
        switchCount++
    }

    /**
     * Incremented on every call, whatever the position.
     */
    var switchCount = 0

    lateinit var searchAdapter: FileManageAdapter

    private fun afterSearchKey(){
        // UniqueOnly with a fixed id keeps a value already delivered under that id from being
        // redelivered when the view restarts.
        govModel.onEach(GovState::searchFile, UniqueOnly("/doctorapi/xk/file/search")) {
            val data = MavericksViewModelUtils.filterSuccess(it, {}, {}, {})
            // Failed or non-origin-success responses leave the current list unchanged.
            data?.takeIf { it.isOriginSuccess() }?.let {
                searchAdapter.setList(it.getObject())
            }
        }
    }

    val govModel: GovModel = GovModel(GovState())

    fun refresh0() {
        // Index 0 holds a FileManagerSubFragment, as added in fillContents.
        val file = fragments[0] as FileManagerSubFragment
        file.refresh()
    }

    /**
     * Becoming visible through this callback, setUserVisibleHint or onResume counts as a switch to
     * tab 0.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            switchSelectStatus(0)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            switchSelectStatus(0)
        }
    }

    override fun onResume() {
        super.onResume()
        switchSelectStatus(0)
    }
}
