/*
 * Feeds a ViewPager2 with a list of fragments created in advance. Callers hand that list over
 * through setList, and the page count and each page come straight from it.
 */
package com.health.exk.home.referral.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.base.BaseFragment

class ReferralPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = arrayListOf<BaseFragment>()

    /**
     * Replaces the stored pages with a copy of the given list's contents. Nothing here notifies
     * the pager of the change.
     */
    fun setList(list: ArrayList<BaseFragment>) {
        fragments.clear()
        fragments.addAll(list)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance rather than creating a new one, so each position maps to the
        // fragment supplied through setList.
        return fragments[position]
    }

}
