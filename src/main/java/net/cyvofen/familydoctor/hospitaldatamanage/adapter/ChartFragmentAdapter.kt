/*
 * Feeds a ViewPager from a fixed fragment list: the page count is the list size, and each position
 * returns the fragment at that index.
 */
package net.cyvofen.familydoctor.hospitaldatamanage.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ChartFragmentAdapter(val fm: FragmentManager, val fragmentList: List<Fragment>) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
