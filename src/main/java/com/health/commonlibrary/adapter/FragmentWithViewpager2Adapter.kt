/*
 * ViewPager2 adapter backed by a mutable list of BaseFragment instances that hands out the stored
 * instance for each position. Item ids are the fragments' hash codes, and fragmentHashCodes
 * mirrors mFragments in the same order so that containsItem can tell the state adapter which old
 * fragments are still present. Each mutator updates both lists and then calls
 * notifyDataSetChanged.
 */
package com.health.commonlibrary.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.base.BaseFragment

/**
 * @Description viewpager2配合Fragment的使用
 *
 */
class FragmentWithViewpager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val mFragments: ArrayList<BaseFragment> = arrayListOf();
    private val fragmentHashCodes = arrayListOf<Long>()
    override fun getItemCount(): Int {
        return mFragments.size
    }
    /**
     * Returns the live list; editing it directly is not mirrored into fragmentHashCodes and is not
     * followed by a notify.
     */
    fun getFragments(): ArrayList<BaseFragment>{
        return mFragments;
    }
    fun offscreenPageLimit(): Int{
        // Lets every page stay alive, using 1 for an empty list instead of 0.
        return if(mFragments.isEmpty()) 1 else mFragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }

    fun setFragments(fragments: ArrayList<BaseFragment>) {
        mFragments.clear()
        fragmentHashCodes.clear()
        mFragments.addAll(fragments)
        for (item in fragments) {
            fragmentHashCodes.add(item.hashCode().toLong())
        }
        notifyDataSetChanged()
    }

    fun removeFragment(position: Int) {
        mFragments.removeAt(position)
        fragmentHashCodes.removeAt(position)
        notifyDataSetChanged()
    }

    fun removeAll() {
        mFragments.clear()
        fragmentHashCodes.clear()
        notifyDataSetChanged()
    }

    fun addFragment(fragment: BaseFragment) {
        mFragments.add(fragment)
        fragmentHashCodes.add(fragment.hashCode().toLong())
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Uses the same hash-code rule as fragmentHashCodes, so getItemId and containsItem agree
        // for every fragment in the list.
        return mFragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragmentHashCodes.contains(itemId)
    }
}
