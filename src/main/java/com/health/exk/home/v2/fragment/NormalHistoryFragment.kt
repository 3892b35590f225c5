/*
 * Search page variant that embeds a ZxConsulFragment as its result list and forwards query() to
 * it.
 */
package com.health.exk.home.v2.fragment

import android.view.View

import com.health.exk.home.R

class NormalHistoryFragment : ConsulHistorySearchFragment() {
    lateinit var historyFragment: ZxConsulFragment
    override fun initView(view: View)
    {
        super.initView(view)
        // historyFragment is lateinit, so query() must not run before initView.
        historyFragment = ZxConsulFragment.newInstance(serviceType.toString(), "", 1)
        childFragmentManager.beginTransaction()
            .add(R.id.fr_content, historyFragment)
            .show(historyFragment)
            .show(historyFragment)
            .commit()
    }

    override fun query() {
        historyFragment.request()
    }
}
