package net.cyvofen.familydoctor.residentsigninfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per sign record, in the order of fragmentList; the tabs carry the dates.
 */
class SignInfoPageAdapter(fm: FragmentManager, val fragmentList: List<ResidentSignInfoFragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragmentList.size

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getPageTitle(position: Int): CharSequence = fragmentList[position].time
}
