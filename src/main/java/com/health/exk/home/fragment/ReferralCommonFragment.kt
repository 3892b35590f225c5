/*
 * Overrides each BaseFragment hook with an empty body, and getLayoutId returns 0.
 */
package com.health.exk.home.fragment

import android.view.View
import com.base.base.BaseFragment

class ReferralCommonFragment : BaseFragment() {

    override fun getLayoutId(): Int {
       return 0
    }

    override fun lazyLoad() {

    }

    override fun initView(view: View) {
    }

    override fun invalidate() {
    }

}
