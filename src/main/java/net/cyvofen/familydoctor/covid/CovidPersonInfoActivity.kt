/*
 * Declares an activity whose setup hooks are empty and whose layout id is 0.
 */
package net.cyvofen.familydoctor.covid

import com.base.base.BaseActivity

class CovidPersonInfoActivity : BaseActivity() {
    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
    }


}
