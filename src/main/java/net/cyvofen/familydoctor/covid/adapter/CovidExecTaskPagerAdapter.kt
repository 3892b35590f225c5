/*
 * Feeds a ViewPager2 from a list of BaseFragment instances passed to setList, one page per
 * fragment.
 */
package net.cyvofen.familydoctor.covid.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.base.BaseFragment

class CovidExecTaskPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = ArrayList<BaseFragment>()

    /**
     * Replaces the whole page list and then refreshes the pager. createFragment hands back the
     * stored instance at that position rather than building a new one.
     */
    fun setList(list: List<BaseFragment>) {
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
