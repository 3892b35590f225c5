/*
 * Serves a fixed list of fragments to a ViewPager by position. getItem returns the same stored
 * instance each time.
 */
package com.health.exk.home.v2.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class VpFragmentAdapter(val fm: FragmentManager, val fragmentList: List<Fragment>) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(i: Int): Fragment {
        return fragmentList[i]
    }
}
