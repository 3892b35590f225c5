/*
 * Screen whose layout id is supplied to BaseActivity through getLayoutId, with view binding over
 * that layout; the initView and initData hooks do nothing.
 */
package com.health.exk.home.referral

import by.kirich1409.viewbindingdelegate.viewBinding
import com.base.base.BaseActivity
import com.health.exk.home.R
import com.health.exk.home.databinding.HomeApplyInfoActivityBinding

class ApplyInfoActivity : BaseActivity(){
    // Bound to the activity's root content view
    private val binding:HomeApplyInfoActivityBinding by viewBinding(HomeApplyInfoActivityBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.home_apply_info_activity
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
