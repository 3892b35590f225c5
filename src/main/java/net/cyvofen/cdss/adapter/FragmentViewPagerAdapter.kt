/*
 * Backs a fragment pager with a fixed list: the page count is the list size, and each position
 * returns the fragment at that same index.
 */
package net.cyvofen.cdss.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentViewPagerAdapter(
    val fm: FragmentManager,
    val fragmentList: List<Fragment>
) : FragmentPagerAdapter(fm, 0) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

}
