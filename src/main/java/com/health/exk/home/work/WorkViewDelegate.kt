/*
 * Hands out a new WorkFragment whatever name is asked for, and supplies no standalone view.
 */
package com.health.exk.home.work

import android.view.View
import androidx.fragment.app.Fragment
import com.health.commonlibrary.base.IViewDelegate

class WorkViewDelegate : IViewDelegate {
    override fun getFragment(name: String?): Fragment {
        return WorkFragment()
    }

    override fun getView(name: String?): View? {
        return null
    }
}
