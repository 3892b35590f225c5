/*
 * Activity that only supplies the activity_work layout; its view and data setup do nothing.
 */
package com.health.exk.home.work

import com.base.base.BaseActivity
import com.health.exk.home.R

class WorkActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_work
    }

    override fun initView() {
    }

    override fun initData() {
    }

}
